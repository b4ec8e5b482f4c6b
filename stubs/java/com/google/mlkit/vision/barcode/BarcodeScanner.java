// Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning; its Play-services engine is not available here).
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.List;

/** A barcode detector: finds the barcodes in camera frames. */
public interface BarcodeScanner extends Detector<List<Barcode>> {
}
