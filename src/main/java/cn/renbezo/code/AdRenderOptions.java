package cn.renbezo.code;

// How the app wants an ad drawn in its page.
public class AdRenderOptions {
}
