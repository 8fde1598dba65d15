/*
 * Ad view contract built on InteractiveAd that adds access to the material, the title, the eCPM
 * and a listener, and restates both registerViewForInteraction overloads.
 */
package cn.renbezo.code;

import android.view.ViewGroup;

import java.util.List;

public interface AdViewBridge extends InteractiveAd {

    AdMaterial getMaterial();

    void setTitle(String title);

    double getEcpm();

    void setAdListener(AdEventListener listener);

    @Override
    void registerViewForInteraction(ViewGroup viewGroup, List clickViews);

    @Override
    void registerViewForInteraction(ViewGroup viewGroup, List clickViews, List creativeViews);
}
