/*
 * Keeps the config ad request its events belong to; it adds no methods of its own.
 */
package cn.renbezo.code;

// The event callback of a config ad request.
public class RequestEventCallback implements AdEventCallback {
    public final ConfigAdRequest request;

    public RequestEventCallback(ConfigAdRequest request) {
        this.request = request;
    }
}
