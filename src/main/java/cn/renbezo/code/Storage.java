package cn.renbezo.code;

import android.content.Context;

public class Storage {

    public static void put(Context context, String key, Long value) {
        context.getSharedPreferences("ad_sdk", Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
