/*
 * An eager singleton. tracker starts null and stays null until someone assigns it, so callers must
 * check it.
 */
package cn.renbezo.code;

// Holds the app's ViewTracker.
public class ViewTrackerManager {
    public static final ViewTrackerManager instance = new ViewTrackerManager();

    public ViewTracker tracker;

    public static ViewTrackerManager getInstance() {
        return instance;
    }

    public ViewTracker getTracker() {
        return tracker;
    }
}
