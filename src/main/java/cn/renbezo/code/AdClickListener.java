package cn.renbezo.code;

import android.content.Intent;
import android.net.Uri;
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
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(material.landingPage));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                view.getContext().startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }
}
