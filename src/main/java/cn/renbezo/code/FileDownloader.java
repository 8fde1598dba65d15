/*
 * Takes a download item, records its checksum on the task's file spec, and clears the other files
 * in the target folder. It fetches the file over HTTP only when no matching local copy exists, and
 * keeps the file only if its checksum matches. The result goes into task.success, and the task is
 * told COMPLETED when notifyOnFinish is set.
 */
package cn.renbezo.code;

import android.content.Context;
import android.text.TextUtils;

import com.github.kevinsawicki.http.HttpRequest;

import java.io.File;

public class FileDownloader {
    public final DownloadTask task;
    public final Context context;


    /**
     * The data must be a DownloadItem; the cast is outside the try, so any other type throws
     * ClassCastException to the caller.
     */
    public void handleDownload(Object data) {
        boolean downloaded = false;

        DownloadItem item = (DownloadItem) data;
        task.fileSpec.checksum = item.checksum;
        File local = task.fileSpec.resolve(context);
        // This runs outside the try block and only removes siblings when the local file already
        // exists, so a first download into an empty folder deletes nothing.
        deleteOtherFiles(local);

        try {
            String expectedHash = item.checksum;
            String url = item.url;
            // An existing file with the expected hash is reused without a request. A null checksum
            // throws NullPointerException here, which the catch below absorbs, leaving downloaded
            // false.
            if (local.exists() && expectedHash.equals(Checksums.compute(local))) {
                // skip
            } else {
                File parent = local.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                HttpRequest request = HttpRequest.get(url);
                int code = request.code();
                // Any status other than 200 writes nothing, so the check below then sees either no
                // file or the old, mismatched one.
                if (code == 200) {
                    request.receive(local);
                }
            }
            // The hash is checked again so a fresh download is verified too, and an empty file is
            // rejected even before hashing. A file that fails is deleted, so the next call
            // downloads it again.
            if (local.exists() && local.length() > 0 && expectedHash.equals(Checksums.compute(local))) {
                downloaded = true;
            } else if (local.exists()) {
                local.delete();
            }
        } catch (Throwable th) {

        }

        // This is assigned on every path, including after a swallowed exception, where it is
        // false.
        task.success = downloaded;

        if (task.notifyOnFinish) {
            task.notifyState(DownloadState.COMPLETED);
        }
    }

    // Deletes every other file in the target file's folder.
    private void deleteOtherFiles(File target) {
        // Subfolders are included in the listing, but File.delete removes a directory only when it
        // is empty. Every error is ignored.
        try {
            if (target != null && target.exists()) {
                File parent = target.getParentFile();
                if (parent != null && parent.exists()) {
                    File[] arr = parent.listFiles();
                    if (null != arr && arr.length > 0) {
                        for (File file : arr) {
                            if (!(null == file || TextUtils.equals(file.getName(), target.getName())))
                                file.delete();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public FileDownloader(DownloadTask task, Context context) {
        this.task = task;
        this.context = context;
    }
}
