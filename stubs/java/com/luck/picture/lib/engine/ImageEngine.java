// Stand-in for PictureSelector's ImageEngine (com.luck.picture.lib; not served on Maven Central).
package com.luck.picture.lib.engine;

/** Loads thumbnails in the library's own album grid; the stand-in picks through the system picker, which needs none. */
public interface ImageEngine {
}
