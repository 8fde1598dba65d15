/*
 * Pairs a source URL with the checksum it must match. Both are fixed when the item is made.
 */
package cn.renbezo.code;

// One file to download: where from, and the hex digest it must have.
public class DownloadItem {
    public final String url;
    public final String checksum;

    public DownloadItem(String url, String checksum) {
        this.url = url;
        this.checksum = checksum;
    }
}
