/*
 * Both result methods default to doing nothing, so an implementer overrides only the one it uses.
 */
package cn.renbezo.code;

public interface ResultCallback {
    default void onResult(Object result) {
    }

    default void onResult(boolean ok) {
    }
}
