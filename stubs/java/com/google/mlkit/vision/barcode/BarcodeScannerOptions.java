// Stand-in for ML Kit's BarcodeScannerOptions (com.google.mlkit:barcode-scanning).
package com.google.mlkit.vision.barcode;

/** Which barcode formats a scanner looks for (a bit set of Barcode.FORMAT_* values). */
public class BarcodeScannerOptions {
    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public int getFormats() {
        return formats;
    }

    public static class Builder {
        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int f : moreFormats) {
                formats |= f;
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
