// Stand-in for PictureSelector's OnEditorMediaListener (com.luck.picture.lib; not served on Maven Central); every caller passes null.
package com.luck.picture.lib.interfaces;

public interface OnEditorMediaListener {
}
