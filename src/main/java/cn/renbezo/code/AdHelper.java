package cn.renbezo.code;

import android.animation.Animator;
import android.view.View;

public class AdHelper {
    public static boolean isDirectSkip(AdMaterial material) {
        return material != null && material.directSkip;
    }

    // Fades the ad's container out over the given time
    public static void startTransition(View container, AdMaterial material, int duration, Animator.AnimatorListener listener) {
        container.animate().alpha(0F).setDuration(duration).setListener(listener);
    }
}
