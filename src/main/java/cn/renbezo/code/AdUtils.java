package cn.renbezo.code;

public class AdUtils {
}
