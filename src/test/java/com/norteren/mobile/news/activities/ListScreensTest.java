/*
 * Starts each CommonNewsListActivity subclass with the extras its callers pass and checks the news
 * it loads. start fixes the intent's component and calls run(300). title and ids read the shown
 * title and the set of loaded news ids. The tests cover a channel list with its subscribe button,
 * hot and recommended news with their startActivity helpers, a special topic and search results.
 */
package com.norteren.mobile.news.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norteren.mobile.news.HomeScreens;
import com.norteren.mobile.news.R;
import com.norteren.mobile.news.entities.NewsChannel;
import com.norteren.mobile.news.entities.NewsMeta;
import com.norteren.mobile.news.entities.SpecialTopic;
import com.norteren.mobile.news.ui.CommonNewsListView;
import com.norteren.mobile.news.utils.Utils;
import com.norteren.mobile.ui.views.TitleView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The CommonNewsListActivity screens, each started the way its caller starts it. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest extends HomeScreens {

    private static <T extends Activity> T start(Class<T> screen, Intent intent) throws Exception {
        // setClass changes and returns the given intent, so the caller's extras reach the screen.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
        run(300);
        return activity;
    }

    /** The title the screen's base class holds: the one bar the screen shows. */
    private static String title(Activity activity) {
        return ((TitleView) activity.findViewById(R.id.title)).getTitle().getText().toString();
    }

    private static Set<Long> ids(List<?> news) {
        // A set ignores order and duplicates, so lists are compared only by which ids they hold.
        // Any item that is not a NewsMeta makes the cast throw.
        Set<Long> ids = new HashSet<Long>();
        for (Object n : news) {
            ids.add(((NewsMeta) n).getId());
        }
        return ids;
    }

    @Test
    public void channelListShowsTheChannelAndTogglesItsSubscription() throws Exception {
        final ChannelListActivity activity = start(ChannelListActivity.class,
                new Intent().putExtra(ChannelListActivity.CHANNEL_KEY, "国内"));
        assertTrue(waitFor(() -> activity.getListView().getData().size() > 0));
        for (Object n : activity.getListView().getData()) {
            assertEquals("国内", ((NewsMeta) n).getChannel());
        }
        assertEquals("国内", title(activity));
        // the first row has a picture: its title stands beside it, not below it
        ListView list = activity.getListView().getListView();
        // getChildAt(getHeaderViewsCount()) is the first laid-out data row, but only while the
        // list is scrolled to the top.
        View row = list.getChildAt(list.getHeaderViewsCount());
        View icon = row.findViewById(R.id.news_list_item_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // A title top above the icon's bottom means the two overlap vertically. A title placed
        // below the icon would start at or past that bottom.
        assertTrue(row.findViewById(R.id.news_list_item_title).getTop() < icon.getBottom());

        assertFalse(activity.subscribeButton.isSelected());
        activity.subscribeButton.performClick();
        assertTrue(activity.subscribeButton.isSelected());
        assertTrue(NewsChannel.DOMESTIC.isChannelSubscribed(activity));
        final String device = Utils.getDeviceUniqueID(activity);
        // Subscribing to the channel shows up on the server as the quoted id "1" for this device.
        assertTrue(waitFor(() -> serverSubscriptions(device).contains("\"1\"")));
    }

    @Test
    public void hotNewsShowsDataAndItsHelperOpensIt() throws Exception {
        final HotNewsActivity activity = start(HotNewsActivity.class, new Intent());
        assertTrue(waitFor(() -> activity.getListView().getData().size() > 0));
        // The helper is called with null and must still start HotNewsActivity.
        HotNewsActivity.startActivity(activity, null);
        assertEquals(HotNewsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recommendedNewsActivityShowsDataAndItsHelperOpensIt() throws Exception {
        final RecommendedNewsActivity activity = start(RecommendedNewsActivity.class, new Intent());
        assertTrue(waitFor(() -> activity.getListView().getData().size() > 0));
        assertEquals(activity.getString(R.string.main_recommend), title(activity));
        RecommendedNewsActivity.startActivity(activity, null);
        assertEquals(RecommendedNewsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void specialTopicShowsItsFreshNews() throws Exception {
        SpecialTopic topic = SpecialTopic.fromJson(new JSONObject().put("id", "401").put("title", "秋季安全专题"));
        final SpecialTopicActivity activity = start(SpecialTopicActivity.class,
                new Intent().putExtra("TOPIC_KEY", (Parcelable) topic));
        // the topic's news in stubs/newsserver/data/topics.json
        final Set<Long> expected = new HashSet<Long>(Arrays.asList(10001L, 10027L, 10028L, 10014L));
        // The loaded ids must equal exactly these four, in any order.
        assertTrue(waitFor(() -> expected.equals(ids(activity.getListView().getData()))));
        // a topic shorter than a page has no more pages, yet it still refreshes by pulling down
        assertEquals(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH, activity.getListView().getMode());
    }

    @Test
    public void searchResultScreenListsTheKeywordsNews() throws Exception {
        final SearchResultActivity activity = start(SearchResultActivity.class,
                new Intent().putExtra("SearchResultKeyWordKey", "马拉松"));
        final CommonNewsListView list = activity.getListView();
        // The keyword's results must be exactly news 10014.
        assertTrue(waitFor(() -> ids(list.getData()).equals(new HashSet<Long>(Arrays.asList(10014L)))));
    }
}
