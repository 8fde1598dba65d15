package cn.renbezo.code;

import android.content.Context;
import android.text.TextUtils;

import com.github.kevinsawicki.http.HttpRequest;

import java.io.File;

public class FileDownloader {
    public final DownloadTask holder;
    public final Context context;


    public void handleDownload(Object data) {
        boolean r = false;

        DownloadItem d = (DownloadItem) data;
        holder.fileSpec.checksum = d.checksum;
        File local = holder.fileSpec.resolve(context);
        openRecver(local);

        try {
            String expectedHash = d.checksum;
            String url = d.url;
            if (local.exists() && expectedHash.equals(Checksums.compute(local))) {
                // skip
            } else {
                File parent = local.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                HttpRequest get = HttpRequest.get(url);
                int code = get.code();
                if (code == 200) {
                    get.receive(local);
                }
            }
            if (local.exists() && local.length() > 0 && expectedHash.equals(Checksums.compute(local))) {
                r = true;
            } else if (local.exists()) {
                local.delete();
            }
        } catch (Throwable th) {

        }

        DownloadTask.onResult(holder, r);

        DownloadTask impl = holder;
        DownloadListener downloader = impl.listener;
        if (impl.notifyOnFinish) {
            impl.notifyState(DownloadState.COMPLETED);
        }
    }

    // Deletes every other file in the target file's folder.
    private void openRecver(File dir) {
        try {
            if (dir != null && dir.exists()) {
                File parent = dir.getParentFile();
                if (parent != null && parent.exists()) {
                    File[] arr = parent.listFiles();
                    if (null != arr && arr.length > 0) {
                        for (File file : arr) {
                            if (!(null == file || TextUtils.equals(file.getName(), dir.getName())))
                                file.delete();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public FileDownloader(DownloadTask impl, Context context2) {
        this.holder = impl;
        this.context = context2;
    }
}
