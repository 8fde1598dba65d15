/*
 * loadLayout tells a ConfigAdapter whether a style config exists. applyLayout applies the layout
 * it is given and does not use the callback.
 */
package cn.renbezo.code;

// Picks and applies an ad's layout once its style config is there.
public class LayoutController {
    public StandardLayout layout;

    public void loadLayout(LayoutSpec spec, ResultCallback callback) {
        new ConfigAdapter(this, spec, callback).onResult(spec.style != null);
    }

    public void applyLayout(StandardLayout layout, ResultCallback callback) {
        layout.apply();
    }
}
