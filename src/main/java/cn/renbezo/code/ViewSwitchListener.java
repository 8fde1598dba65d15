/*
 * Hears the end of a view switch and whether it succeeded.
 */
package cn.renbezo.code;

public interface ViewSwitchListener {
    void onFinished(boolean succeed);
}
