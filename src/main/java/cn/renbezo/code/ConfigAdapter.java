/*
 * On a successful result, picks a layout for the owner from the spec's aspect ratio and style,
 * applies it, and then reports true to the wrapped callback. On a failed result, it only passes
 * false on. A null callback is allowed on both paths.
 */
package cn.renbezo.code;

public class ConfigAdapter implements ResultCallback {
    public final LayoutController owner;
    public final LayoutSpec params;
    public final ResultCallback callback;

    public ConfigAdapter(LayoutController owner, LayoutSpec params, ResultCallback callback) {
        this.owner = owner;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean ret) {
        if (ret) {
            LayoutController target = this.owner;
            LayoutSpec source = this.params;
            float aspect = source.aspect;
            // An aspect from 0.14 to 0.16 inclusive gets StandardLayout. For example, 0.15 takes
            // the else branch, while 0.2 or NaN gets a scaled layout with factor 0.28, because
            // every comparison with NaN is false.
            if (!(aspect >= 0.14F && aspect <= 0.16F)) {
                // Style type 102 picks the wide variant; all other style types get ScaledLayout.
                if (AdUtils.getStyleType(source.style) == 102) {
                    target.layout = new WideScaledLayout(source.container, source.style, source.size, 0.28F);
                } else {
                    target.layout = new ScaledLayout(source.container, source.style, source.size, 0.28F);
                }
            } else {
                target.layout = new StandardLayout(source.container, source.style, source.size);
            }
            // The callback is handed to applyLayout and is then also called with true directly
            // below.
            target.applyLayout(target.layout, this.callback);
            if (null != this.callback) {
                this.callback.onResult(true);
            }
        } else {
            if (null != this.callback) {
                this.callback.onResult(false);
            }
        }
    }
}
