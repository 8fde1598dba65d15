/*
 * What a request supplies: how to parse its config, plus its cache key, timeout, priority and
 * headers.
 */
package cn.renbezo.code;

public interface ResponseHandler {
    Object parseConfig(Object response);

    String getCacheKey();

    long getTimeout();

    int getPriority();

    String getHeaders();
}
