// Stand-in for PictureSelector's OnPermissionDescriptionListener (com.luck.picture.lib; not served on Maven Central).
package com.luck.picture.lib.interfaces;

/** Explains a permission while the library's album asks for it; the system picker the stand-in uses needs none. */
public interface OnPermissionDescriptionListener {
}
