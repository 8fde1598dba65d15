package cn.renbezo.code;

import android.view.View;

public class ClickForwarder implements View.OnClickListener {
    public final ClickTarget mOwner;

    public ClickForwarder(ClickTarget impl) {
        this.mOwner = impl;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickTarget.handleClick(this.mOwner);
    }
}
