/*
 * Describes one resource; resolve maps it to its file under the app's files folder.
 */
package cn.renbezo.code;

import android.content.Context;

import java.io.File;

// A resource file: its id, name and hex digest.
public class ResourceInfo {
    public final int id;
    public final String fileName;
    /**
     * Not final: changing it makes resolve point at a different file.
     */
    public String checksum;

    public ResourceInfo(int id, String fileName, String checksum) {
        this.id = id;
        this.fileName = fileName;
        this.checksum = checksum;
    }

    public File resolve(Context context) {
        return ResourceFiles.locate(context, fileName, checksum);
    }
}
