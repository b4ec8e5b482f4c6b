// Stand-in for PictureSelector's CropEngine (com.luck.picture.lib; not served on Maven Central); every caller passes null.
package com.luck.picture.lib.engine;

public interface CropEngine {
}
