/*
 * Wraps a download-confirm callback: cancel and confirm are each passed first to the wrapped
 * callback, then trigger the ad's report callback unless reporting was suppressed at construction.
 */
package cn.renbezo.code;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

public class DownloadConfirmWrapper implements DownloadConfirmCallBack {

    public final DownloadConfirmCallBack delegate;

    public boolean skipReport = false;

    public ReportCallback callbackNotifier;

    public DownloadConfirmWrapper(DownloadConfirmCallBack actualCallBack) {
        // With this constructor no report callback is set, so only the passing-on happens.
        this.delegate = actualCallBack;
    }

    public DownloadConfirmWrapper(DownloadConfirmCallBack actualCallBack, NativeAdObject baseAdObject) {
        this.delegate = actualCallBack;
        // Suppression is read once here; later changes to AdSdk's flag do not affect this wrapper.
        skipReport = AdSdk.isReportSuppressed();
        if (baseAdObject != null) {
            callbackNotifier = baseAdObject.getReportCallback();
        }
    }

    @Override
    public void onCancel() {
        if (this.delegate != null) {
            this.delegate.onCancel();
        }
        if (callbackNotifier != null) {
            if (!skipReport) {
                callbackNotifier.report();
            }
        }
    }

    @Override
    public void onConfirm() {
        if (this.delegate != null) {
            this.delegate.onConfirm();
        }
        if (callbackNotifier != null) {
            if (!skipReport) {
                callbackNotifier.report();
            }
        }
    }
}
