// Stand-in for PictureSelector's Language (com.luck.picture.lib; not served on Maven Central).
package com.luck.picture.lib.language;

public enum Language {
    /** Follow the device language. */
    SYSTEM_LANGUAGE
}
