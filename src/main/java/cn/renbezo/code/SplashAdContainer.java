/*
 * A frame layout holding a splash ad's material, skip view and bottom bar, plus a switching flag.
 * prepareSwitch sets the flag; switchViews hides the listed views and clears the flag only when
 * asked to. finishStep hands the step index to a new ViewSwitchCallback and reports it as
 * succeeded.
 */
package cn.renbezo.code;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.List;

// The splash ad's views, with its skip view and bottom bar.
public class SplashAdContainer extends FrameLayout {
    public AdMaterial adInfo;
    public View skipView;
    public BottomBar bottomBar;
    public boolean switching;

    public static class BottomBar {
        public View rootView;
    }

    public SplashAdContainer(Context context) {
        super(context);
    }

    // The ad's step is over: its views switch
    public void finishStep(int stepIndex) {
        // The callback is told of success at once and is not kept afterwards.
        new ViewSwitchCallback(this, stepIndex).onFinished(true);
    }

    public void prepareSwitch() {
        switching = true;
    }

    // The listed views stay out of the switch, invisible
    public void switchViews(List<View> invisibleViews, boolean clearState) {
        for (View view : invisibleViews) {
            view.setVisibility(INVISIBLE);
        }
        if (clearState) {
            switching = false;
        }
    }

    public static boolean hasSkipView(SplashAdContainer container) {
        return container.skipView != null;
    }

    public static boolean hasBottomBar(SplashAdContainer container) {
        // A bar without a root view counts as absent.
        return container.bottomBar != null && container.bottomBar.rootView != null;
    }
}
