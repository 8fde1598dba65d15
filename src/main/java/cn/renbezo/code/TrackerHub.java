/*
 * A process-wide singleton; process only stores the array, replacing the previous one, and never
 * reads it.
 */
package cn.renbezo.code;

import org.json.JSONArray;

// Holds the triggers the SDK config hands on.
public class TrackerHub {
    public static final TrackerHub instance = new TrackerHub();

    public JSONArray triggers;

    public void process(JSONArray triggers) {
        this.triggers = triggers;
    }
}
