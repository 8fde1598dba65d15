/*
 * On a video click, opens the landing page of the controller's current ad, and does nothing
 * without material or a landing page.
 */
package cn.renbezo.code;

import android.text.TextUtils;
import android.view.View;

// A click on the video opens the ad's landing page.
public class AdClickListener implements View.OnClickListener {
    public final RewardVideoController controller;

    public AdClickListener(RewardVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        AdMaterial material = controller.adInfo;
        if (material != null && !TextUtils.isEmpty(material.landingPage)) {
            try {
                // A null package lets any app that handles the link open it, and a failure to
                // start one is swallowed.
                AdUtils.openDeepLink(view.getContext(), null, material.landingPage);
            } catch (Exception ignored) {
            }
        }
    }
}
