package cn.renbezo.code;

public class AdHelper {
}
