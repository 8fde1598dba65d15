/*
 * Mutable ad fields read through two getters; source is read directly.
 */
package cn.renbezo.code;

// An ad a network loaded: its source and how it acts on a click.
public class LoadedAd {
    public String source;
    public int interactionType;
    public int downloadStatus;

    public int getInteractionType() {
        return interactionType;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }
}
