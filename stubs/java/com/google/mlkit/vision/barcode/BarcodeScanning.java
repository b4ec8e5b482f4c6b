// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning); there is no camera, so no frame reaches the scanner.
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.interfaces.Detector;

import java.lang.reflect.Proxy;

/** Makes barcode scanners. */
public class BarcodeScanning {

    /** A scanner for the given formats; it answers its type and close, and has no frames to process. */
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return (BarcodeScanner) Proxy.newProxyInstance(BarcodeScanner.class.getClassLoader(),
                new Class<?>[]{BarcodeScanner.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getDetectorType":
                            return Detector.TYPE_BARCODE_SCANNING;
                        case "close":
                            return null;
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "BarcodeScanner(formats=" + options.getFormats() + ")";
                        default:
                            // Every other call, process included, throws here, unlike ML Kit's
                            // scanner, whose process returns a Task with the barcodes it found.
                            throw new UnsupportedOperationException("no camera frames: " + method.getName());
                    }
                });
    }
}
