package com.kwad.sdk.api;

// Stands in for the video network SDK's play config (an outside ad service, not rebuilt): orientation and sound.
public class KsVideoPlayConfig {
    public boolean landscape;
    public boolean soundEnabled;

    public static class Builder {
        public final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder showLandscape(boolean landscape) {
            config.landscape = landscape;
            return this;
        }

        public Builder videoSoundEnable(boolean soundEnabled) {
            config.soundEnabled = soundEnabled;
            return this;
        }

        public KsVideoPlayConfig build() {
            return config;
        }
    }
}
