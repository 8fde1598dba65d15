/*
 * Checks a cached resource file in the background. Off the main thread, it locates the file by
 * name and checksum and returns the ResourceInfo only when the file's checksum matches, deleting a
 * file that exists but does not match. Back on the main thread, a returned info makes the listener
 * receive state 2 for that info's id.
 */
package cn.renbezo.code;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;

public class FileVerifyTask extends AsyncTask {
    public final ResourceCallback listener;

    public FileVerifyTask(ResourceCallback listener) {
        this.listener = listener;
    }

    @Override
    public Object doInBackground(Object... params) {
        try {
            Context context = (Context) params[0];
            ResourceInfo info = (ResourceInfo) params[1];
            File file = ResourceFiles.locate(context, info.fileName, info.checksum);
            if (file != null && info.checksum.equals(Checksums.compute(file))) {
                return info;
            }
            if (file != null) {
                file.delete();
            }
        } catch (Exception ignored) {
        }
        // Null covers a missing file, a mismatch and any failure alike, and onPostExecute then
        // notifies nothing.
        return null;
    }

    @Override
    public void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        if (obj != null) {
            try {
                if (obj instanceof ResourceInfo) {
                    ResourceInfo info = (ResourceInfo) obj;
                    int id = info.id;
                    ResourceCallback callback = this.listener;
                    if (callback != null) {
                        // State 2 is the only state this task reports; a failed check produces no
                        // callback at all.
                        callback.onStateChanged(id, 2);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
