package zzscratch;

import android.app.Activity;
import android.view.LayoutInflater;

import com.norteren.mobile.news.activities.MicroBlogListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzMiscScratchTest {
    @Test
    public void opens() {
        System.out.println("A");
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        System.out.println("B");
        a.getLayoutInflater().inflate(com.norteren.mobile.news.R.layout.activity_settings, null);
        System.out.println("C");
    }
}
