/*
 * Plain data: video, logo and landingPage may be null, and directSkip defaults to false.
 */
package cn.renbezo.code;

// An ad's material, as the ad network handed it.
public class AdMaterial {
    public VideoMaterial video;
    public String logo;
    // the page a click on the ad opens
    public String landingPage;
    // the splash's skip view and bottom bar stay out of its view switch
    public boolean directSkip;
}
