package cn.renbezo.code;

import android.content.Context;

public class AppConfig {
    public static Context appContext;
}
