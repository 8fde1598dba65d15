package com.qq.e.comm.compliance;

// Stands in for an ad network SDK's download-confirm callback (an outside ad service, not rebuilt): the user's
// answer to "download this app?".
public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
