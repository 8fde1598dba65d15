/*
 * Records the video's size and player on the controller, then starts playback and reports it; an
 * error is passed to onPlayError.
 */
package cn.renbezo.code;

import android.media.MediaPlayer;

// The proxy flow's player events: a prepared video starts, its start is reported and the progress
// ticks; an error ends it.
public class PlayerCallback implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    public final RewardVideoController controller;

    public PlayerCallback(RewardVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        controller.videoWidth = mp.getVideoWidth();
        controller.videoHeight = mp.getVideoHeight();
        // videoPrepared lets LayoutReadyTask stop polling and size the view.
        controller.videoPrepared = true;
        mp.start();
        controller.mediaPlayer = mp;
        RewardVideoController.onPlayStart(controller, mp);
        // The first progress refresh runs here, right after the start is reported.
        controller.refreshProgress();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        RewardVideoController.onPlayError(controller, what, extra);
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
