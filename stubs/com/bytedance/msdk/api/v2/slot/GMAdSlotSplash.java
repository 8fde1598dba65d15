package com.bytedance.msdk.api.v2.slot;

// Stands in for the mediation SDK's splash slot (an outside ad service, not rebuilt): the size, timeout and
// mute a splash ad loads with.
public class GMAdSlotSplash {
    public int width;
    public int height;
    public int timeOut;
    public boolean muted;

    public static class Builder {
        public final GMAdSlotSplash slot = new GMAdSlotSplash();

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            slot.timeOut = timeOut;
            return this;
        }

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public GMAdSlotSplash build() {
            return slot;
        }
    }
}
