package cn.renbezo.code;

// A reward video's config, as the app registered it.
public class AdConfig {
    // true: the video starts muted
    public boolean muted;
    // reported once when the video starts
    public String showReportUrl;
}
