package com.bytedance.msdk.api;

// Stands in for the mediation SDK's eCPM info of a shown ad (an outside ad service, not rebuilt).
public class GMAdEcpmInfo {
    public String preEcpm;

    public GMAdEcpmInfo(String preEcpm) {
        this.preEcpm = preEcpm;
    }

    public String getPreEcpm() {
        return preEcpm;
    }
}
