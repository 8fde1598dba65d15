package cn.renbezo.code;

import android.os.Handler;
import android.os.Looper;
import org.json.JSONObject;

public class AdUtils {
    // Runs the task on the main thread
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static int getStyleType(JSONObject style) {
        return style.optInt("styleType");
    }
}
