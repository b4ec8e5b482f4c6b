// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer; not served on Maven Central): tracks the one playing view.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/** As in the library, only one player plays at a time: starting another one releases the previous. */
public final class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private boolean needMute;
    private GSYVideoView current;

    private GSYVideoManager() {}

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * The flag is only stored and nothing here reads it, whereas GSYVideoPlayer mutes playback
     * with it.
     */
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    /** Playback position in ms of the player that plays now, 0 when none does. */
    public long getCurrentPosition() {
        GSYVideoView player = current;
        return player == null ? 0 : player.getCurrentPositionWhenPlaying();
    }

    /** Called by a player that starts; the player that played before is released. */
    public void setCurrentPlayer(GSYVideoView player) {
        GSYVideoView previous = current;
        current = player;
        if (previous != null && previous != player) previous.release();
    }

    /** Called by a player that is released. */
    public void clearCurrentPlayer(GSYVideoView player) {
        if (current == player) current = null;
    }
}
