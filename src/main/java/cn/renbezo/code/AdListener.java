package cn.renbezo.code;

// The common base of the SDK's ad listeners, kept in one listener field.
public interface AdListener {
}
