/*
 * activityProvider is null until BaseActivityAd's constructor sets it.
 */
package cn.renbezo.code;

// Ad data that a page shows; the page hands it itself, as the provider of its activity.
public class AdDataSource {
    public BaseActivityAd activityProvider;
}
