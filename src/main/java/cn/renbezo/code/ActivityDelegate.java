/*
 * Screen logic that AdActivity creates from a class name and drives in a fixed order: setActivity
 * first, then onBeforeCreate before the activity's own onCreate and onAfterCreate after it, with
 * the remaining calls following the activity's callbacks.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

// The screen logic that AdActivity hosts: each lifecycle call of the activity is forwarded here.
public abstract class ActivityDelegate {

    public abstract void setActivity(Activity activity);

    public abstract void onBeforeCreate(Bundle state, Intent intent);

    public abstract void onAfterCreate(Bundle state, Intent intent);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onStop();

    public abstract void onSaveInstanceState(Bundle state);

    // true when the delegate has handled back itself
    public abstract boolean onBackPressed();

    public abstract void onDestroy();
}
