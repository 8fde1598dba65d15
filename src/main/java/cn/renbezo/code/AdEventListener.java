/*
 * onDownloadConfirm passes on the callback through which the user's confirmation of a download is
 * answered.
 */
package cn.renbezo.code;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

// The caller's listener of a native ad: clicks, and the download the user is asked to confirm.
public interface AdEventListener {
    void onAdClicked();

    void onDownloadConfirm(DownloadConfirmCallBack callBack);
}
