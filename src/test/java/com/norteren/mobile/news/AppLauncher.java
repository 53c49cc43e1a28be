package com.norteren.mobile.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.mobile.news.activities.SplashActivity;
import com.norteren.news.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the app in Robolectric as Android would. It starts the stand-in news
 * server, points the app at it through http.proxyHost/http.proxyPort, launches the launcher
 * activity from the launcher intent, lets the main looper run, goes through the first-run guide,
 * the home tabs and a headline as a user would, follows each activity that gets started, writes a
 * PNG of each screen to target/screens and prints its name and visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    public static void main(String[] args) throws Exception {
        Result[] result = new Result[1];
        // Robolectric's main thread never ends and inherits this thread's daemon flag.
        Thread t = new Thread(() -> result[0] = new JUnitCore().run(AppLauncher.class));
        t.setDaemon(true);
        t.start();
        t.join();
        for (Failure f : result[0].getFailures()) System.err.println(f.getTestHeader() + ": " + f.getTrace());
        // the stand-in server's threads would keep the JVM alive
        System.exit(!result[0].wasSuccessful() || result[0].getRunCount() == 0 ? 1 : 0);
    }

    @Test
    public void start() throws Exception {
        TestServer.start();
        dir.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(intent);
        while (activity != null && screen < 20) {
            run();
            show(activity, activity.getClass().getSimpleName());
            act(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : launch(next);
        }
    }

    /**
     * What a user does on a screen: on the first-run guide, goes to its last page and taps into
     * home; on home, opens each tab of the menu, then the first headline.
     */
    private void act(Activity activity) throws Exception {
        View enter = activity.findViewById(R.id.caidian_home_button);
        ViewPager guide = (ViewPager) activity.findViewById(R.id.pager);
        if (activity instanceof SplashActivity && guide != null) {
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            run();
            enter = activity.findViewById(R.id.caidian_home_button);
            show(activity, "Guide");
            enter.performClick();
        } else if (activity instanceof HomeActivity) {
            ListView menu = (ListView) activity.findViewById(R.id.menu_list_view);
            for (int i = 1; i <= menu.getAdapter().getCount(); i++) {
                int tab = i % menu.getAdapter().getCount();
                menu.performItemClick(menu.getAdapter().getView(tab, null, menu), tab, tab);
                run();
                show(activity, "HomeTab" + tab);
            }
            ListView list = ((PullToRefreshListView) activity.findViewById(R.id.listView)).getRefreshableView();
            int first = list.getHeaderViewsCount();
            list.performItemClick(list.getAdapter().getView(first, null, list), first, first);
        }
    }

    private static void run() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private final File dir = new File("target/screens");
    private int screen = 0;

    private void show(Activity activity, String name) throws Exception {
        File png = new File(dir, ++screen + "-" + name + ".png");
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<String>();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getName() + " (" + png.getPath() + ")");
        System.out.println("   " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
