/*
 * Holds a native ad's data as a network gives it. Clicks on the registered views and download
 * confirmations are routed to the app's event listener. The listener is optional: with none set,
 * both are dropped.
 */
package cn.renbezo.code;

import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

import java.util.List;

// The SDK's native ad object, as a network hands it: its material, price, click mode and report callback.
public class NativeAdObject extends ViewAd implements AdViewBridge, View.OnClickListener {
    public AdMaterial material;
    public String title;
    public double ecpm;
    public int clickMode;
    public ReportCallback reportCallback;
    public AdEventListener listener;

    public int getClickMode() {
        return clickMode;
    }

    public ReportCallback getReportCallback() {
        return reportCallback;
    }

    @Override
    public AdMaterial getMaterial() {
        return material;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public double getEcpm() {
        return ecpm;
    }

    @Override
    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List clickViews) {
        // adView comes from ViewAd, and each call replaces it.
        adView = viewGroup;
        // Every list item must be a View, or the cast throws; an empty list registers nothing.
        for (Object view : clickViews) {
            ((View) view).setOnClickListener(this);
        }
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List clickViews, List creativeViews) {
        // Both lists get the same click handling, and the second call stores the same container
        // again.
        registerViewForInteraction(viewGroup, clickViews);
        registerViewForInteraction(viewGroup, creativeViews);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Every registered view ends here, and which view was tapped is not passed on.
            listener.onAdClicked();
        }
    }

    // the network asks before a download: the caller answers through a wrapper that reports the answer
    public void onDownloadConfirm(DownloadConfirmCallBack callBack) {
        // Without a listener, nothing answers the network's callback.
        if (listener != null) {
            listener.onDownloadConfirm(new DownloadConfirmWrapper(callBack, this));
        }
    }
}
