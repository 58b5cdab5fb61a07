/*
 * Declares one call that encodes contents into a BitMatrix of the given size.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/** Writes a UPC-A barcode. */
public interface BarcodeWriter {
    BitMatrix encodeUpcA(String contents, BarcodeFormat format, int width, int height, Map hints);
}
