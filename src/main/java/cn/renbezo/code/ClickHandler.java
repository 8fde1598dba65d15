/*
 * A no-argument click callback, used as a native ad view's click tracker.
 */
package cn.renbezo.code;

public interface ClickHandler {
    void onClick();
}
