/*
 * A single call sends the report, with no arguments and no result.
 */
package cn.renbezo.code;

// The network's report of an ad's show or download answer; the network hands it with the native ad.
public interface ReportCallback {
    void report();
}
