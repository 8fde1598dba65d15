/*
 * States a DownloadTask can report; only completion is defined.
 */
package cn.renbezo.code;

public enum DownloadState {
    COMPLETED
}
