/*
 * Creates one AdLoader from AdSdk.appContext on the first getLoader call and returns that same
 * instance afterward.
 */
package cn.renbezo.code;

public class AdLoaderHolder {
    public static final AdLoaderHolder instance = new AdLoaderHolder();

    public AdLoader loader;

    public AdLoader getLoader(){
        if (loader == null) {
            loader = new AdLoader(AdSdk.appContext);
        }
        return loader;
    }
}
