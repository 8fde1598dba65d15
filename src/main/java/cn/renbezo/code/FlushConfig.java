/*
 * A plain holder of four flush settings; every field starts at zero.
 */
package cn.renbezo.code;

public class FlushConfig {
    public int bulkSize;
    public int interval;
    public int forceGzip;
    public long maxCacheSize;
}
