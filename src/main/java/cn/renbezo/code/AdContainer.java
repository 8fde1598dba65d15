/*
 * The listener is fixed at construction, while boundView stays null until a rendered ad view is
 * set.
 */
package cn.renbezo.code;

// Holds the native ad view once its page has rendered; listener hears how the rendering went.
public class AdContainer {
    public final AdListener listener;
    public AdView boundView;

    public AdContainer(AdListener listener) {
        this.listener = listener;
    }
}
