package cn.renbezo.code;

import java.util.ArrayList;

public class ViewSwitchCallback implements ViewSwitchListener {
    public final SplashAdContainer ownerRef;
    public final int stepIndex;

    public ViewSwitchCallback(SplashAdContainer splashAdContainer, int stepIndex) {
        this.ownerRef = splashAdContainer;
        this.stepIndex = stepIndex;
    }

    @Override
    public void onFinished(boolean succeed) {
        ownerRef.prepareSwitch();
        boolean isDirectSkip = AdHelper.isDirectSkip(ownerRef.adInfo);
        boolean needClearState = true;
        ArrayList invisibleViews = new ArrayList<>();
        if(isDirectSkip) {
            if (SplashAdContainer.hasSkipView(ownerRef)) {
                invisibleViews.add(ownerRef.skipView);
                needClearState = false;
            }
            if (SplashAdContainer.hasBottomBar(ownerRef)) {
                invisibleViews.add(ownerRef.bottomBar.rootView);
                needClearState = false;
            }
        }
        AdHelper.startTransition(ownerRef, ownerRef.adInfo, (int) (stepIndex * 0.05F), null);
        ownerRef.switchViews(invisibleViews, needClearState);
    }
}
