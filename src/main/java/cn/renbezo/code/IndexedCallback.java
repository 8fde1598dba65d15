/*
 * Keeps a fixed index and the latest result; a later setResult replaces an earlier one.
 */
package cn.renbezo.code;

// A callback that knows its index among its owner's loads and keeps what came back.
public class IndexedCallback {
    public final int index;
    public Object result;

    public IndexedCallback(int index) {
        this.index = index;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
