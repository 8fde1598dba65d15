package cn.renbezo.code;

import android.view.ViewGroup;

import java.util.List;

public interface AdViewBridge extends InteractiveAd {

    AdMaterial getMaterial();

    void setTitle(String str);

    double getEcpm();

    void setAdListener(AdEventListener listener);

    @Override // cn.renbezo.code.InteractiveAd
    void registerViewForInteraction(ViewGroup viewGroup, List list);

    @Override // cn.renbezo.code.InteractiveAd
    void registerViewForInteraction(ViewGroup viewGroup, List list, List list2);
}
