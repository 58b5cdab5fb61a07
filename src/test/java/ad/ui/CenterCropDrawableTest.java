/*
 * Checks the source rectangle CenterCropDrawable cuts from its bitmap once its bounds are set.
 */
package ad.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CenterCropDrawableTest {

    @Test
    public void smallerBitmapIsCroppedToTheBoundsAspect() {
        // A 100x100 bitmap in 200x100 bounds keeps full width and a 50-high band at top 25; a
        // 100x50 bitmap in 100x100 bounds keeps a 50-wide band at left 25.
        assertEquals(new Rect(0, 25, 100, 75), crop(100, 100, 200, 100));
        assertEquals(new Rect(25, 0, 75, 50), crop(100, 50, 100, 100));
    }

    @Test
    public void largerBitmapGivesItsBoundsSizedCentre() {
        // A 300x300 bitmap larger than 200x100 bounds gives a bounds-sized rect centred in it:
        // left (300-200)/2 = 50, top (300-100)/2 = 100.
        assertEquals(new Rect(50, 100, 250, 200), crop(300, 300, 200, 100));
    }

    private static Rect crop(int bitmapWidth, int bitmapHeight, int width, int height) {
        CenterCropDrawable drawable = new CenterCropDrawable(
                Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888), null);
        drawable.setBounds(0, 0, width, height);
        return drawable.sourceRect;
    }
}
