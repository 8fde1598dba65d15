package cn.renbezo.code;

public interface ResponseHandler {
    Object parseConfig(Object o);

    String getCacheKey();

    long getTimeout();

    int getPriority();

    String getHeaders();
}
