/*
 * Sends every view click to the static ClickTarget.handleClick with the target stored at
 * construction, whatever view was clicked.
 */
package cn.renbezo.code;

import android.view.View;

public class ClickForwarder implements View.OnClickListener {
    public final ClickTarget target;

    public ClickForwarder(ClickTarget target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ClickTarget.handleClick(this.target);
    }
}
