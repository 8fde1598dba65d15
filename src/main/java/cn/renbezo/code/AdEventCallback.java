package cn.renbezo.code;

// The events of an ad request.
public interface AdEventCallback {
}
