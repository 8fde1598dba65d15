/*
 * BooleanListener that ignores every change and keeps no reference to the host it receives.
 */
package cn.renbezo.code;

/**
 * 空操作监听器。
 */
public class NoOpListener implements BooleanListener {
    public NoOpListener(Host host) {
    }

    @Override
    public void onChanged(boolean value) {
    }
}
