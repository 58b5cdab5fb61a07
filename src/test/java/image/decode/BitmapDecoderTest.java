/*
 * Tests of the size BitmapDecoder computes for a source image and of the bitmaps it decodes.
 * computeSize takes the asked width and height, the source width and height and a scale type, and
 * returns the width to decode to. decode turns encoded bytes into a bitmap of that size.
 */
package image.decode;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.ImageView.ScaleType;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BitmapDecoderTest {

    @Test
    public void sizeKeepsTheAspectUnlessFitXyOrNothingIsAsked() {
        // When nothing is asked, the width stays 400. FIT_XY takes an asked width as it is and
        // keeps the source width when none is given. With CENTER_INSIDE, one given side fixes the
        // other through the 4:3 aspect, so a height of 150 gives a width of 200.
        assertEquals(400, BitmapDecoder.computeSize(0, 0, 400, 300, ScaleType.CENTER_INSIDE));
        assertEquals(400, BitmapDecoder.computeSize(0, 100, 400, 300, ScaleType.FIT_XY));
        assertEquals(200, BitmapDecoder.computeSize(200, 100, 400, 300, ScaleType.FIT_XY));
        assertEquals(200, BitmapDecoder.computeSize(0, 150, 400, 300, ScaleType.CENTER_INSIDE));
        assertEquals(200, BitmapDecoder.computeSize(200, 0, 400, 300, ScaleType.CENTER_INSIDE));
    }

    @Test
    public void centerCropCoversTheBoxAndOtherTypesFitInIt() {
        // For a 100 × 100 box and a 400 × 200 source, CENTER_CROP scales by the larger ratio,
        // max(100/400, 100/200) = 0.5, giving width 200. CENTER_INSIDE uses the smaller ratio,
        // 0.25, giving 100; for a 200 × 400 source, 0.25 gives 50.
        assertEquals(200, BitmapDecoder.computeSize(100, 100, 400, 200, ScaleType.CENTER_CROP));
        assertEquals(100, BitmapDecoder.computeSize(100, 100, 400, 200, ScaleType.CENTER_INSIDE));
        assertEquals(50, BitmapDecoder.computeSize(100, 100, 200, 400, ScaleType.CENTER_INSIDE));
    }

    @Test
    public void decodeScalesToTheAskedWidthAndKeepsTheNaturalSizeOtherwise() throws Exception {
        byte[] png = png(400, 300);
        // Asking for width 200 of a 400 × 300 image keeps the aspect and yields 200 × 150; with
        // nothing asked, the natural size comes back.
        Bitmap scaled = new BitmapDecoder(200, 0, ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, 0, 0).decode(png);
        assertEquals(200, scaled.getWidth());
        assertEquals(150, scaled.getHeight());
        Bitmap natural = new BitmapDecoder(0, 0, ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, 0, 0).decode(png);
        assertEquals(400, natural.getWidth());
        assertEquals(300, natural.getHeight());
    }

    /**
     * Encodes an all-black RGB image of the given size as PNG bytes with javax.imageio, for decode
     * to read.
     */
    private static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
