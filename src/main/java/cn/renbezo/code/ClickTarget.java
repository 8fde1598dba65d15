/*
 * Construction sets the frame's click listener, replacing any earlier one, and handleClick does
 * nothing when the view has no click tracker.
 */
package cn.renbezo.code;

// The native ad view's frame as a click area: a click tells the view's click tracker.
public class ClickTarget {
    public final NativeAdView adView;

    public ClickTarget(NativeAdView adView) {
        this.adView = adView;
        adView.frame.setOnClickListener(new ClickForwarder(this));
    }

    public static void handleClick(ClickTarget target) {
        ClickHandler clickTracker = target.adView.clickTracker;
        if (clickTracker != null) {
            clickTracker.onClick();
        }
    }
}
