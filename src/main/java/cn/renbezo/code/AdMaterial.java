package cn.renbezo.code;

// An ad's material, as the ad network handed it.
public class AdMaterial {
    public VideoMaterial video;
    public String logo;
}
