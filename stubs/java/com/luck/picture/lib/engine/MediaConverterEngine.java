// Stand-in for PictureSelector's MediaConverterEngine (com.luck.picture.lib; not served on Maven Central).
package com.luck.picture.lib.engine;

/** Converts picked media; the stand-in always hands back plain files it copied, so it calls no converter. */
public interface MediaConverterEngine {
}
