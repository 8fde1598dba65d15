/*
 * A no-argument click callback.
 */
package cn.renbezo.code;

public interface ClickListener {
    void onClick();
}
