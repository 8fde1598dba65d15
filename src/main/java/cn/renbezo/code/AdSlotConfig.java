/*
 * Plain settings for one slot, read through isSoundMuted and getOrientation. Unset numbers stay 0,
 * except adCount, which defaults to one ad.
 */
package cn.renbezo.code;

// A slot's config as the app sets it: the network's app id and key, the slot, and how its ads load and play.
public class AdSlotConfig {
    public String appId;
    public String appKey;
    public String slotId;
    public int width;
    public int height;
    public long timeout;
    public boolean muted;
    public int adCount = 1;
    // 2: landscape, as Configuration.ORIENTATION_LANDSCAPE
    public int orientation;

    public boolean isSoundMuted() {
        return muted;
    }

    public int getOrientation() {
        return orientation;
    }
}
