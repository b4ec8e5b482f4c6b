// Stand-in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu.gsyvideoplayer; not served on Maven Central): empty player callbacks.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    /** The video is ready and starts to play; objects[0] is the title. */
    public void onPrepared(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
