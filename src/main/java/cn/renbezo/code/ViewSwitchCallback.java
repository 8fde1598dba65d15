/*
 * When a view step finishes, prepares the splash container's switch, starts a transition and
 * passes a list of views to switchViews; the succeed flag is not read.
 */
package cn.renbezo.code;

import java.util.ArrayList;

public class ViewSwitchCallback implements ViewSwitchListener {
    public final SplashAdContainer container;
    public final int stepIndex;

    public ViewSwitchCallback(SplashAdContainer container, int stepIndex) {
        this.container = container;
        this.stepIndex = stepIndex;
    }

    @Override
    public void onFinished(boolean succeed) {
        container.prepareSwitch();
        boolean isDirectSkip = AdHelper.isDirectSkip(container.adInfo);
        boolean needClearState = true;
        ArrayList invisibleViews = new ArrayList<>();
        // In direct-skip mode, the skip view and the bottom bar root are listed when present, and
        // state clearing is turned off if either is listed; otherwise the list is empty and state
        // is cleared.
        if(isDirectSkip) {
            if (SplashAdContainer.hasSkipView(container)) {
                invisibleViews.add(container.skipView);
                needClearState = false;
            }
            if (SplashAdContainer.hasBottomBar(container)) {
                invisibleViews.add(container.bottomBar.rootView);
                needClearState = false;
            }
        }
        // stepIndex * 0.05 is truncated to int: 19 gives 0, 30 gives 1 and 50 gives 2.
        AdHelper.startTransition(container, container.adInfo, (int) (stepIndex * 0.05F), null);
        container.switchViews(invisibleViews, needClearState);
    }
}
