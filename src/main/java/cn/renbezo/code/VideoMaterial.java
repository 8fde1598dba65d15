/*
 * Holds a video ad's media URL and cover image URL.
 */
package cn.renbezo.code;

public class VideoMaterial {
    public String videoUrl;
    public String coverUrl;
}
