/*
 * A mutable static switch read through isVideoConfigEnabled; it is on by default, and any change
 * applies to the whole process.
 */
package cn.renbezo.code;

// Switches of the SDK's features.
public class AdFeatureFlags {
    // full-screen videos take orientation and sound from the slot's config
    public static boolean videoConfigEnabled = true;

    public static boolean isVideoConfigEnabled() {
        return videoConfigEnabled;
    }
}
