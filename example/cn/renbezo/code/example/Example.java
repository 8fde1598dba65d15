package cn.renbezo.code.example;

import android.content.Intent;

import cn.renbezo.code.AdActivity;
import cn.renbezo.code.AdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The host app's part: init the SDK once, then open the host Activity with a delegate.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        AdSdk.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(AdSdk.getContext(), AdActivity.class)
                .putExtra(AdActivity.EXTRA_DELEGATE, "cn.renbezo.code.ActivityProxy");
        AdActivity activity = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        System.out.println("delegate: " + activity.delegate + ", finishing: " + activity.isFinishing());
    }
}
