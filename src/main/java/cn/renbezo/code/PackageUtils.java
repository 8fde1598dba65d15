/*
 * Reads the installer package name. Any exception gives null, and an app with no recorded
 * installer also gets null.
 */
package cn.renbezo.code;

import android.content.Context;

public class PackageUtils {
    // The channel the app came through: the package that installed it.
    public static String getChannel(Context context) {
        try {
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }
}
