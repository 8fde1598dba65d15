/*
 * A base page whose lifecycle hooks do nothing; subclasses override only the ones they need.
 */
package cn.renbezo.code;

import android.content.Context;
import android.widget.FrameLayout;

// A page of a full-screen ad; the activity's pause, resume, stop and destroy reach it.
public class PageView extends FrameLayout {
    public PageView(Context context) {
        super(context);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }

    public void destroy() {
    }
}
