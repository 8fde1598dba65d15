package cn.renbezo.code;

// An ad view the SDK renders.
public interface AdView {
}
