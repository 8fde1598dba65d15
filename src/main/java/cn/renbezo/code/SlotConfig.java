/*
 * A mutable holder the app fills; it keeps only the skip-button flag.
 */
package cn.renbezo.code;

// A reward video slot's config, as the app registered it.
public class SlotConfig {
    public boolean showSkipButton;
}
