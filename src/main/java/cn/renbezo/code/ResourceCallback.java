/*
 * Reports a resource's state by its id.
 */
package cn.renbezo.code;

public interface ResourceCallback {
    // state 2: the resource file is there and intact.
    void onStateChanged(int id, int state);
}
