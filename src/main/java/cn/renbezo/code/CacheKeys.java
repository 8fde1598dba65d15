/*
 * Cache key names; AD_CONFIG names the stored ad config.
 */
package cn.renbezo.code;

public interface CacheKeys {
    String AD_CONFIG = "adConfig";
}
