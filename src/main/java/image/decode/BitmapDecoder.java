package image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public final class BitmapDecoder {
    public final int height;

    /**
     * Scale type in which the needed size of the bitmap will be calculated.
     */
    public final ImageView.ScaleType scaleType;
    public final int width;

    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_INSIDE;
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_4444;
    public final Bitmap.Config config;
    public final int maxWidth;
    public final int maxHeight;

    /**
     * The arguments are assigned crosswise: the first two become width and height, and the last
     * two become maxWidth and maxHeight.
     */
    public BitmapDecoder(int maxWidth, int maxHeight, ImageView.ScaleType scaleType, Bitmap.Config config, int width, int height) {
        this.config = config;
        this.width = maxWidth;
        this.height = maxHeight;
        this.scaleType = scaleType;
        this.maxWidth = width;
        this.maxHeight = height;
    }

    /**
     * Computes the destination width and height based on the image width, height and the supplied maxWidth and
     * maxHeight. When using {@link ImageView.ScaleType#FIT_XY} if only one dimension is set, the other will be set to the image
     * size in that dimension. If both dimensions are set both will be honored. And for other {@link ImageView.ScaleType}s the
     * dimension will be set to the value of the defined dimension (including 0) on the first pass and calculated in
     * order to not distort the image on the second pass.
     */
    public static int computeSize(int mReqWidth, int mReqHeight, int mBitmapWidth, int mBitmapHeight, ImageView.ScaleType mScaleType) {
        // When no size is requested, the natural size is kept.
        if (mReqWidth == 0 && mReqHeight == 0) {
            return mBitmapWidth;
        }

        if (mScaleType == ImageView.ScaleType.FIT_XY) {
            return mReqWidth == 0 ? mBitmapWidth : mReqWidth;
        }

        // When only one side is given, that side is kept and the other follows the aspect ratio.
        // For example, 200x0 on a 400x300 bitmap gives 200x150.
        if (mReqWidth == 0) {
            double ratio = (double) mReqHeight / (double) mBitmapHeight;
            return (int) (mBitmapWidth * ratio);
        }

        if (mReqHeight == 0) {
            return mReqWidth;
        }

        double ratio = (double) mBitmapHeight / (double) mBitmapWidth;

        // CENTER_CROP grows the result to cover the box; other types shrink it to fit. For
        // example, 100x100 on a 400x200 bitmap gives 200x100 here and 100x50 otherwise.
        if (mScaleType == ImageView.ScaleType.CENTER_CROP) {
            return (mReqWidth * ratio < (double) mReqHeight) ? (int) ((double) mReqHeight / ratio) : mReqWidth;
        }

        return (mReqWidth * ratio > (double) mReqHeight) ? (int) ((double) mReqHeight / ratio) : mReqWidth;
    }

    public final Bitmap decode(final byte[] data) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        if ((width == 0) && (height == 0)) {
            options.inPreferredConfig = config;
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } else {
            // If we have to resize this image, first get the natural bounds.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int actualWidth = options.outWidth;
            int actualHeight = options.outHeight;

            // Then compute the dimensions we would ideally like to decode to.
            int desiredWidth = computeSize(width, height, actualWidth, actualHeight, scaleType);
            // Swapping the width and height arguments reuses the same routine for the height.
            int desiredHeight = computeSize(height, width, actualHeight, actualWidth, scaleType);

            // Decode to a raw image first
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = config;
            int mMaxWidth = maxWidth;
            int mMaxHeigth = maxHeight;
            double widthScaleRatio = (double) actualWidth / desiredWidth;
            double heightScaleRatio = (double) actualHeight / desiredHeight;
            // The smaller ratio keeps the decoded image at least the desired size in both
            // dimensions.
            double sampleSizeRatio = Math.min(widthScaleRatio, heightScaleRatio);

            // Caps are matched long side to long side, so orientation does not matter, and they
            // can only raise the ratio. For example, 4000x3000 with caps 1000x2000 gives min(2, 3)
            // = 2.
            if (mMaxWidth > 0 && mMaxHeigth > 0) {
                double maxMax = Math.max(actualWidth, actualHeight);
                double maxMin = Math.max(mMaxWidth, mMaxHeigth);

                double minMax = Math.min(actualWidth, actualHeight);
                double minMin = Math.min(mMaxWidth, mMaxHeigth);

                double maRatio = maxMax / maxMin;
                double miRatio = minMax / minMin;

                sampleSizeRatio = Math.max(sampleSizeRatio, Math.min(maRatio, miRatio));
            }

            // Largest power of two not above the ratio
            float realSampleSize = 1.0F;
            // The sample size is a power of two, so a ratio of 5.3 becomes 4.
            while (realSampleSize * 2.0F <= sampleSizeRatio) {
                realSampleSize *= 2.0F;
            }

            options.inSampleSize = (int) realSampleSize;
            final Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);

            // If necessary, scale down to the maximal acceptable size.
            if ((tempBitmap != null) && ((tempBitmap.getWidth() > desiredWidth) || (tempBitmap.getHeight() > desiredHeight))) {
                bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                // createScaledBitmap may return its input unchanged; recycling it then would free
                // the result.
                if (bitmap != tempBitmap) {
                    tempBitmap.recycle();
                }
            } else {
                bitmap = tempBitmap;
            }
        }
        return bitmap;
    }
}
