package cn.renbezo.code;

// Hears an AdWebViewClient's page (the web renderer).
public interface WebViewListener {
}
