/*
 * Each newHolder call makes a fresh DataHolder that points back to this source.
 */
package cn.renbezo.code;

// A source of data; its holders keep a reference back to it.
public class DataSource {
    public DataHolder newHolder() {
        return new DataHolder(this);
    }
}
