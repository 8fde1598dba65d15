/*
 * A resource's path is filesDir/name/checksum, so a different digest gives a different file.
 */
package cn.renbezo.code;

import android.content.Context;

import java.io.File;

// Resource files live in one folder per name, each file named by its digest.
public class ResourceFiles {
    public static File locate(Context context, String name, String checksum) {
        // Only builds the path; the file may not exist yet.
        return new File(new File(context.getFilesDir(), name), checksum);
    }

    // Checks the resource's file off the main thread; the callback hears (id, 2) when it is intact.
    public static FileVerifyTask verify(Context context, ResourceInfo info, ResourceCallback callback) {
        FileVerifyTask task = new FileVerifyTask(callback);
        // The check starts at once, and the task is returned so callers keep a handle on it.
        task.execute(context, info);
        return task;
    }
}
