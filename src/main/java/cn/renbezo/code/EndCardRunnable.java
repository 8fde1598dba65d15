/*
 * Puts the end card in place of the video, unless the page is closed or the current page is the
 * page itself.
 */
package cn.renbezo.code;

// The page's end card (its current page) shows in place of the video.
public class EndCardRunnable implements Runnable {
    public final RewardVideoView owner;

    public EndCardRunnable(RewardVideoView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The owner is never added into itself; playback stops only when the swap happens.
        if (!owner.closed && owner.currentPage != owner) {
            owner.videoView.stopPlayback();
            owner.addView(owner.currentPage);
        }
    }
}
