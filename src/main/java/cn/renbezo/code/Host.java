/*
 * notifyChanged passes the value straight to the listener in place. The no-op default makes calls
 * before setup do nothing.
 */
package cn.renbezo.code;

// Tells its listener of an on/off value; until one is set, a listener that does nothing.
public class Host {
    public BooleanListener listener = new NoOpListener(this);

    public void notifyChanged(boolean value) {
        listener.onChanged(value);
    }
}
