/*
 * One callback per tracked event, with the activity, slot id, view and an integer event code.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.view.View;

// Tracks an ad's view in its activity; the app hands it to ViewTrackerManager, if it tracks views.
public interface ViewTracker {
    void track(Activity activity, String slotId, View view, int event);
}
