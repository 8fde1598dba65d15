/*
 * Receives the new value when a boolean changes.
 */
package cn.renbezo.code;

public interface BooleanListener {
    void onChanged(boolean value);
}
