/*
 * One flag, set by onShow and never cleared here.
 */
package cn.renbezo.code;

// Keeps whether an ad's video was shown.
public class VideoTracker {
    public boolean shown;

    public void onShow() {
        shown = true;
    }
}
