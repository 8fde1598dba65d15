/*
 * Creates the delegate class named in the Intent, hands it the activity, and then passes each
 * lifecycle callback on to it after the framework's own step. If the class cannot be loaded or
 * created, the activity finishes at once, and every later callback sees a null delegate and does
 * only the default.
 */
package cn.renbezo.code;

import android.app.Activity;
import android.os.Bundle;

// The host Activity: creates the ActivityDelegate named by EXTRA_DELEGATE and forwards its lifecycle to it.
public class AdActivity extends Activity {
    public static final String EXTRA_DELEGATE = "delegate";

    public ActivityDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // A missing extra makes Class.forName receive null and throw, and a wrong name or a
            // class that is not an ActivityDelegate throws too; all of these land in the catch.
            delegate = (ActivityDelegate) Class.forName(getIntent().getStringExtra(EXTRA_DELEGATE)).newInstance();
        } catch (Exception e) {
            // super.onCreate is still required on this path, because Android rejects an onCreate
            // that skips it.
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        delegate.setActivity(this);
        // onBeforeCreate runs before super.onCreate, so whatever the delegate does there comes
        // before the framework's create; onAfterCreate runs once that is done.
        delegate.onBeforeCreate(savedInstanceState, getIntent());
        super.onCreate(savedInstanceState);
        delegate.onAfterCreate(savedInstanceState, getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (delegate != null) {
            delegate.onStop();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (delegate != null) {
            delegate.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when there is no delegate or the delegate returns
        // false.
        if (delegate == null || !delegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            delegate.onDestroy();
        }
    }
}
