/*
 * Checks the home tab's headline list, its object cache, the pull header picture, the top banner
 * and the weather header, all fed by the local NewsServer and by FileUtils' cache files. Where a
 * test needs a fixed order between network answers and background work, it uses holdAsyncTasks.
 * That helper occupies AsyncTask's serial executor, so later tasks queue until the latch is
 * released and a server answer can land before a cache read or an image download. Expected values
 * come from serverJson wherever the app's display is compared with server data.
 */
package com.norteren.mobile.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norteren.mobile.news.activities.NewsActivity;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.loader.OnlineConfigLoader;
import com.norteren.mobile.news.utils.FileUtils;
import com.norteren.mobile.news.utils.NewsSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends HomeScreens {

    private static HomeFragment homeTab(HomeActivity activity) {
        // Whatever fragment sits in R.id.content; the cast fails if another tab is showing.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Holds AsyncTask's serial executor, so the cache and picture tasks queued behind it answer once it is released. */
    private static CountDownLatch holdAsyncTasks() {
        final CountDownLatch release = new CountDownLatch(1);
        // execute() runs on the default serial executor, so this task blocks that queue inside
        // release.await(); an interrupt simply ends the wait.
        new AsyncTask<Object, Object, Object>() {
            @Override
            protected Object doInBackground(Object... params) {
                try {
                    release.await();
                } catch (InterruptedException e) {
                }
                return null;
            }
        }.execute();
        return release;
    }

    private static ArrayList<NewsMeta> cachedNews(String title) throws Exception {
        // One item with id 1, the given title and time 1, built through NewsMeta.fromJson and
        // written to a cache file before launch.
        return new ArrayList<NewsMeta>(Arrays.asList(NewsMeta.fromJson(new JSONObject().put("id", 1).put("title", title).put("time", 1))));
    }

    @Test
    public void loadsSubscribedHeadlinesNewestFirstThenRefreshesAndSaysNoMore() throws Exception {
        HomeActivity activity = HomeActivityTest.launchHome();
        final HomeFragment home = homeTab(activity);
        assertTrue(waitFor(() -> home.newsAdapter.getData().size() > 0));
        List data = home.newsAdapter.getData();
        // Each row must come from a subscribed channel, and publish times must never rise from one
        // row to the next: 300, 200, 200 passes, while 200, 300 fails.
        for (int i = 0; i < data.size(); i++) {
            NewsMeta meta = (NewsMeta) data.get(i);
            assertTrue(NewsChannel.getChannelByName(meta.getChannel()).isChannelSubscribed(activity));
            assertTrue(i == 0 || ((NewsMeta) data.get(i - 1)).getPublishTime() >= meta.getPublishTime());
        }
        // The loaded list must also be written to the cache file.
        assertTrue(waitFor(() -> FileUtils.readObjectFromCache(activity, "HomeNewsMetaList.obj") != null));

        final long loaded = home.lastLoadTime;
        // The sleep makes sure the clock has moved on, so a completed pull-down refresh gives a
        // strictly larger lastLoadTime.
        Thread.sleep(5);
        new HomePullRefreshListener(home).onPullDownToRefresh(home.listView);
        assertTrue(waitFor(() -> home.lastLoadTime > loaded));

        // With nothing further to load, pulling up must show the no-more toast and leave the list
        // able to refresh only downward.
        new HomePullRefreshListener(home).onPullUpToRefresh(home.listView);
        assertEquals(activity.getString(R.string.toast_no_more), ShadowToast.getTextOfLatestToast());
        assertEquals(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH, home.listView.getMode());
    }

    @Test
    public void cacheAnsweringAfterTheServerAddsNoRows() throws Exception {
        FileUtils.saveObjectToCache(RuntimeEnvironment.getApplication(), "HomeNewsMetaList.obj", cachedNews("旧闻"));
        // The cache written above is read by a task queued behind this hold, so the server's
        // headlines fill the list first.
        CountDownLatch cache = holdAsyncTasks();
        final HomeFragment home = homeTab(HomeActivityTest.launchHome());
        assertTrue(waitFor(() -> home.newsAdapter.getData().size() > 0));
        int fresh = home.newsAdapter.getData().size();
        cache.countDown();
        run(500);
        // Once the late cache answer has run, the row count must be unchanged.
        assertEquals(fresh, home.newsAdapter.getData().size());
    }

    @Test
    public void withdrawnPullHeaderPictureDoesNotComeBack() throws Exception {
        String key = "umeng.config." + OnlineConfigLoader.KEY_HOME_PULL_REFRESH_BG;
        // Sets an online config value for the pull header picture through a system property before
        // launch.
        System.setProperty(key, "http://img.newscdn.example/get?name=n1.png");
        try {
            // Holds the executor so the picture's download stays queued.
            CountDownLatch download = holdAsyncTasks();
            HomeActivity activity = HomeActivityTest.launchHome();
            HomeFragment home = homeTab(activity);
            // The value is withdrawn and the config reloaded while the download is still waiting.
            System.setProperty(key, "");
            OnlineConfigLoader.instance(activity, true);
            run(100);
            Drawable plain = home.listView.getHeaderBackground();
            download.countDown();
            run(1500);
            // After the download is released, the header must keep the very same Drawable object
            // it had before.
            assertSame(plain, home.listView.getHeaderBackground());
        } finally {
            // Cleared in finally so later tests never see the property.
            System.clearProperty(key);
        }
    }

    @Test
    public void bannerShowsItsCachedNews() throws Exception {
        FileUtils.saveObjectToCache(RuntimeEnvironment.getApplication(), "HomeBannerNewsList.obj", cachedNews("缓存头条"));
        final HomeBanner banner = homeTab(HomeActivityTest.launchHome()).banner;
        assertTrue(waitFor(() -> "缓存头条".equals(banner.titleView.getText().toString())));
        // One cached news item gives one dot.
        assertEquals(1, banner.dotViews.length);
        assertNotNull(banner.viewPager.getAdapter());
    }

    @Test
    public void bannerShowsHeadNewsWithDotsAndOpensTappedOne() throws Exception {
        HomeActivity activity = HomeActivityTest.launchHome();
        final HomeBanner banner = homeTab(activity).banner;
        assertTrue(waitFor(() -> banner.newsList.size() > 0));
        // The banner must open on the server's first head news, with one dot per banner item.
        String first = serverJson("/ajax/news/headnews").getJSONArray("data").getJSONObject(0).getString("title");
        assertEquals(first, banner.titleView.getText().toString());
        assertEquals(banner.newsList.size(), banner.dotViews.length);

        // Tapping the first page's image must start NewsActivity with the banner list, this news
        // first.
        banner.viewPager.getChildAt(0).findViewById(R.id.image).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        ArrayList list = next.getParcelableArrayListExtra(NewsActivity.NEWS_LIST_KEY);
        assertEquals(first, ((NewsMeta) list.get(0)).getTitle());
    }

    @Test
    public void weatherHeaderShowsCityWeatherAndFollowsCityChange() throws Exception {
        HomeActivity activity = HomeActivityTest.launchHome();
        final TextView temperature = (TextView) homeTab(activity).weatherView.findViewById(R.id.temperature_view);
        // Temperature for region 110000, which the header must show without the test setting any
        // region.
        final String beijing = serverJson("/ajax/index/weather?id=110000").getJSONObject("data").getString("tem");
        assertTrue(waitFor(() -> beijing.equals(temperature.getText().toString())));

        // Only the stored region changes, and the header must notice, fetch the new region's
        // weather and also store its temperature in NewsSettings.
        NewsSettings.setCurrentRegionCode(activity, "310000");
        final String shanghai = serverJson("/ajax/index/weather?id=310000").getJSONObject("data").getString("tem");
        assertTrue(waitFor(() -> shanghai.equals(temperature.getText().toString())));
        assertEquals(shanghai, NewsSettings.currentTemperature(activity));
    }

    @Test
    public void tappingHeadlineOpensArticleAtItsPosition() throws Exception {
        HomeActivity activity = HomeActivityTest.launchHome();
        final HomeFragment home = homeTab(activity);
        assertTrue(waitFor(() -> home.newsAdapter.getData().size() > 1));
        // The extra 300 ms lets the list lay out its rows before a child view is taken.
        run(300);
        ListView list = (ListView) home.listView.getRefreshableView();
        int headers = list.getHeaderViewsCount();
        // The child index subtracts the first visible position. With 2 headers and first visible
        // 0, for example, child 3 at list position 3 is the second news row.
        list.performItemClick(list.getChildAt(headers + 1 - list.getFirstVisiblePosition()), headers + 1, 0);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        // The article opens at data position 1, not at the list position, and that row is then
        // marked read.
        assertEquals(1, next.getIntExtra(NewsActivity.NEWS_LIST_POSITION, -1));
        assertTrue(((NewsMeta) home.newsAdapter.getData().get(1)).isRead());
    }
}
