/*
 * Receives an ad load's result, its loaded-of-total progress and its completion.
 */
package cn.renbezo.code;

// An ad's load and play: its result, its progress and its end.
public interface AdCallback {
    void onResult(Object result);

    void onProgressUpdate(long loaded, long total);

    void onComplete();
}
