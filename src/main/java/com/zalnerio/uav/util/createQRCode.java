package com.zalnerio.uav.util;

import android.graphics.Bitmap;

/** The QR picture of a text, drawn by QRCodeUtil; QR codes are square, so the smaller side is used. */
public class createQRCode {

    public static Bitmap createQRCode(String content, int width, int height) {
        return QRCodeUtil.INSTANCE.createQRCode(content, Math.min(width, height));
    }
}
