/*
 * Wraps one MediaPlayer per play call. It prepares the URL asynchronously, attaches a surface once
 * the TextureView's texture exists, and forwards prepare and error events to the PlayerCallback.
 * pause marks the player as paused so the next onTick restarts it; release frees the player and
 * nulls it.
 */
package cn.renbezo.code;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

// Plays one video on a TextureView; its events go to the listener.
public class VideoPlayer implements TextureView.SurfaceTextureListener {
    public MediaPlayer player;
    public PlayerCallback listener;
    public boolean paused;

    public void play(TextureView view, String url) {
        // listener must be set before play, because it is registered here at once and also used on
        // failure.
        player = new MediaPlayer();
        player.setOnPreparedListener(listener);
        player.setOnErrorListener(listener);
        view.setSurfaceTextureListener(this);
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            // A bad URL or a bad player state reports MEDIA_ERROR_UNKNOWN with extra 0 through the
            // same error path.
            listener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void pause() {
        // paused is set only when playback was running, so onTick never starts a player that was
        // never playing.
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    // each progress tick: a video paused with the screen plays on
    public void onTick() {
        if (paused) {
            paused = false;
            player.start();
        }
    }

    public void stop() {
        try {
            // stop throws IllegalStateException in some player states; the exception is swallowed
            // here.
            player.stop();
        } catch (Exception ignored) {
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        player.setSurface(new Surface(texture));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returning true lets the view release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
