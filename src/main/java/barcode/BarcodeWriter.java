package barcode;

import com.google.zxing.BarcodeFormat;

import java.util.Map;

import matrix.BitGrid;

/** Writes a UPC-A barcode. */
public interface BarcodeWriter {
    BitGrid encodeUpcA(String contents, BarcodeFormat format, int width, int height, Map hints);
}
