package cn.renbezo.code;

// The app's listener of an ad shown in an activity's page.
public interface ActivityAdListener extends AdListener {
}
