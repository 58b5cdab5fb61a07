package app.vungle;

import a0.s;

import android.content.Context;

import ad.cache.i0_2;
import ad.cache.k0_2;

import gh.o;

public final class NativeAdHolder {

	/**
	 *  The placement ID for network ad instances to load ads from.
	 */
	public final String placementId;

	/**
	 *  The Vungle native ad instance.
	 */
	public final i0_2 nativeAd;

	/**
	 *  The layout container for the native ad.
	 */
	public final k0_2 nativeAdLayout;

	/**
	 * The Vungle container for the native ad's media content.
	 */
	public final o mediaView;

	/**
	 * The ad, layout and media view are all created from the same context. useCloseDelay only sets
	 * the layout's p flag.
	 */
	public NativeAdHolder(final Context context, final String placementId, boolean useCloseDelay) {
		this.placementId = placementId;
		this.nativeAd = new i0_2(context, placementId);
		this.nativeAdLayout = new k0_2(context);
		nativeAdLayout.p = useCloseDelay;
		this.mediaView = new o(context);
	}

	@Override
	public final String toString() {
		// Lists each field as name=value, separated by " # " and closed with "] ". The holder's
		// hashCode is included.
		return s.o(" [")
			.append("placementId=").append(this.placementId)
			.append(" # ").append("nativeAdLayout=").append(this.nativeAdLayout)
			.append(" # ").append("mediaView=").append(this.mediaView)
			.append(" # ").append("nativeAd=").append(this.nativeAd)
			.append(" # ").append("hashcode=").append(this.hashCode())
			.append("] ").toString();
	}
}
