package cn.renbezo.code;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AdUtils {

    public static boolean canOpenDeepLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return context != null && context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    public static void openDeepLink(Context context, String packageName, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
