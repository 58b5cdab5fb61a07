package app.vungle;

import android.content.Context;

import ad.cache.NativeAdController;
import ad.cache.k0_2;

import view.NativeMediaView;

public final class NativeAdHolder {

	/**
	 *  The placement ID for network ad instances to load ads from.
	 */
	public final String placementId;

	/**
	 *  The Vungle native ad instance.
	 */
	public final NativeAdController nativeAd;

	/**
	 *  The layout container for the native ad.
	 */
	public final k0_2 nativeAdLayout;

	/**
	 * The Vungle container for the native ad's media content.
	 */
	public final NativeMediaView mediaView;

	/**
	 * The ad, layout and media view are all created from the same context. useCloseDelay only sets
	 * the layout's p flag.
	 */
	public NativeAdHolder(final Context context, final String placementId, boolean useCloseDelay) {
		this.placementId = placementId;
		this.nativeAd = new NativeAdController(context, placementId);
		this.nativeAdLayout = new k0_2(context);
		nativeAdLayout.p = useCloseDelay;
		this.mediaView = new NativeMediaView(context);
	}

	@Override
	public final String toString() {
		// Lists each field as name=value, separated by " # " and closed with "] ". The holder's
		// hashCode is included.
		return new StringBuilder(" [")
			.append("placementId=").append(this.placementId)
			.append(" # ").append("nativeAdLayout=").append(this.nativeAdLayout)
			.append(" # ").append("mediaView=").append(this.mediaView)
			.append(" # ").append("nativeAd=").append(this.nativeAd)
			.append(" # ").append("hashcode=").append(this.hashCode())
			.append("] ").toString();
	}
}
