/*
 * Adapts AdCallback events onto a CountdownTimer: a result enables the timer, completion disables
 * it, and progress updates are ignored.
 */
package cn.renbezo.code;

public class CallbackAdapter implements AdCallback {
    public final CountdownTimer target;

    public CallbackAdapter(CountdownTimer target) {
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        this.target.setEnabled(true);
    }

    @Override
    public void onProgressUpdate(long loaded, long total) {
    }

    @Override
    public void onComplete() {
        this.target.setEnabled(false);
    }
}
