/*
 * Registers the views that should react to clicks, optionally with separate creative views.
 */
package cn.renbezo.code;

import android.view.ViewGroup;

import java.util.List;

// An ad whose views take clicks.
public interface InteractiveAd {
    void registerViewForInteraction(ViewGroup viewGroup, List clickViews);

    void registerViewForInteraction(ViewGroup viewGroup, List clickViews, List creativeViews);
}
