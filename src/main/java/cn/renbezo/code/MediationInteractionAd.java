/*
 * Handles callbacks for interaction ads loaded through BaseAdLoader: loaded lists go to
 * handleLoadedAds and errors to dispatchError. While the loader is active, clicks and shows are
 * reported through AdHelper before reaching the app's listener. A click that AdUtils judges a
 * duplicate only runs view tracking again. The first show for a slot also calls onAdShow on the
 * listener and may fire a native ad's report callback, depending on click mode, interaction type
 * and download status.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.view.View;

import java.util.List;

public class MediationInteractionAd extends BaseAdLoader implements InteractionAdListener {

    public final AdStrategy strategy = new DefaultAdStrategy();

    public MediationInteractionAd(boolean rv) {
        super(rv);
    }

    @Override
    public void onAdsLoaded(AdRequest adLifecycle, List ads) {
        handleLoadedAds(ads);
    }

    @Override
    public void onAdClick(LoadedAd ad) {
        if (isActive()) {
            // Duplicate clicks skip reporting and the listener but still call reportViewShown.
            if (AdUtils.isDuplicateEvent(strategy, ad, 1)) {
                reportViewShown(ad);
            } else {
                AdHelper.reportClick(AdSdk.appContext, slotId, AdUtils.getAdSource(ad), strategy, ad);

                if (listener != null) {
                    ((InteractionAdListener)listener).onAdClick(ad);
                }
                reportViewShown(ad);
            }
        }
    }

    /**
     * Tracks the ad's view in mode 3 against its hosting activity, falling back to
     * activityProvider when the view has none; ads that are not ViewAd and any throwable are
     * ignored, so tracking never breaks the click or show path.
     */
    public final void reportViewShown(LoadedAd ad) {
        try {
            if (ad instanceof ViewAd) {
                View view = ((ViewAd) ad).getAdView();
                Activity activity = ViewUtils.findActivity(view);
                if (activity == null && activityProvider != null) {
                    activity = activityProvider.getActivity();
                }
                if (activity != null && view != null) {
                    ViewTracker reporter = ViewTrackerManager.getInstance().getTracker();
                    if (reporter != null) {
                        reporter.track(activity, slotId, view, 3);
                    }
                }
            }
        } catch (Throwable ignored) {
        }

    }

    @Override
    public void onAdShow(LoadedAd ad) {
        if (isActive()) {
            // markShown decides whether this is the first show; reportShow below runs on every
            // active show, but the listener and report callback run only on the first.
            boolean firstShow = AdUtils.markShown(slotId);
            if (request != null) {
                AdUtils.recordShow(request.records, slotId);
            }
            AdHelper.reportShow(AdSdk.appContext, slotId, AdUtils.getAdSource(ad), strategy, ad);

            if (firstShow) {
                if (listener != null) {
                    ((InteractionAdListener)listener).onAdShow(ad);
                }
                try {
                    if (ad instanceof NativeAdObject) {
                        int clickMode = ((NativeAdObject) ad).getClickMode();
                        // With alwaysReport off and click mode 1, a download ad (type 2) is not
                        // reported while other types are; with click mode 2, a download ad reports
                        // only when its download status is nonzero. With alwaysReport on, or any
                        // other click mode, the callback reports every time.
                        if (!AdSdk.alwaysReport && (clickMode == 2 || clickMode == 1)) {
                            int interactionType = ad.getInteractionType();
                            ReportCallback adCallbackListener = ((NativeAdObject) ad).reportCallback;
                            if (interactionType == 2) {
                                if (ad.getDownloadStatus() != 0 && clickMode != 1) {
                                    if (adCallbackListener != null) {
                                        adCallbackListener.report();
                                    }
                                }
                            } else {
                                if (adCallbackListener != null) {
                                    adCallbackListener.report();
                                }
                            }
                        } else {
                            ReportCallback adCallbackListener = ((NativeAdObject) ad).reportCallback;
                            if (adCallbackListener != null) {
                                adCallbackListener.report();
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    @Override
    public void onError(int stage,int errorCode, String errorMsg) {
        dispatchError(stage,errorCode, errorMsg);
    }

}
