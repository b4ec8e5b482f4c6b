// Stand-in for PictureSelector's WindowAnimStyle (com.luck.picture.lib; not served on Maven Central): open/close animations.
package com.luck.picture.lib.style;

public class WindowAnimStyle {
    /** Animation resources (0 for none) played when the picker opens and when it closes. */
    public final int enterAnim;
    public final int exitAnim;

    public WindowAnimStyle(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }
}
