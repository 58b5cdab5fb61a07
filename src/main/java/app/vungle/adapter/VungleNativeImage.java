/*
 * Describes a native-ad image by URI only: getDrawable returns null and the scale is fixed at 1.0,
 * so consumers must load the image from the URI.
 */
package app.vungle.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class VungleNativeImage extends NativeAd.Image {
    public Uri uri;

    @Override
    public final Drawable getDrawable() {
        return null;
    }

    @Override
    public final double getScale() {
        return 1.0;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    public VungleNativeImage(Uri uri) {
        this.uri = uri;
    }
}
