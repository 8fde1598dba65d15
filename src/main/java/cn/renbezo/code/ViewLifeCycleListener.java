/*
 * Implementers receive the view on attach and on detach, and the holder itself on release.
 */
package cn.renbezo.code;

import android.view.View;

// Hears a view's attach and detach, and the release of its holder.
public interface ViewLifeCycleListener {
    void onAttached(View view);

    void onDetached(View view);

    void onRelease(ListenerHolder holder);
}
