// Stand-in for PictureSelector's StatusBarStyle (com.luck.picture.lib; not served on Maven Central).
package com.luck.picture.lib.style;

/** Styles the status bar of the library's own album screen, which the stand-in does not have. */
public class StatusBarStyle {
}
