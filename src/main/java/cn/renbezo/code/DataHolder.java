/*
 * Holds one DataSource reference, set at construction and never reassigned.
 */
package cn.renbezo.code;

public class DataHolder {
    public final DataSource source;

    public DataHolder(DataSource dataSource) {
        this.source = dataSource;
    }
}
