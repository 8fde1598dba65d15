/*
 * Loading reports back through the given listener, not through a return value.
 */
package cn.renbezo.code;

// An ad a network loads for a coordinator; the network hands it in.
public abstract class AdItem {
    public abstract void load(AdLoadListener listener);
}
