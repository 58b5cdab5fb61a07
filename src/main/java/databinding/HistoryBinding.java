/*
 * Looks up the history screen's views by id from an inflated fragment_history tree and keeps them
 * in final fields, with the toolbar's two views grouped in a nested holder. inflate is the only
 * way in, since the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.melrovik.libads.NativeAdMediumView;
import com.neko.charging.booster.pro.R;

/**
 * Binding of layout fragment_history, the charge history screen: toolbar, native ad, the last
 * charge's statistics, the three charge counters with their pie chart, and the day tabs and pages.
 */
public final class HistoryBinding {
    public final LinearLayoutCompat root;
    public final Toolbar toolbar;
    public final NativeAdMediumView nativeAdMediumView;
    public final TextView tvTimeSinceLastFullCharge;
    public final TextView tvTimeChargeDuration;
    public final TextView tvQuality;
    public final TextView tvChargeType;
    public final TextView tvCountNormal;
    public final TextView tvCountHealthy;
    public final TextView tvCountOvercharged;
    public final PieChart pieChart;
    public final ImageView imgThumbnailPieChart;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * findViewById returns null for an absent id, and nothing here checks for it, so a missing
     * view surfaces later as a NullPointerException at its first use.
     */
    private HistoryBinding(LinearLayoutCompat root) {
        this.root = root;
        // If the toolbar id is absent, the Toolbar constructor calls findViewById on null and
        // construction fails here.
        this.toolbar = new Toolbar(root.findViewById(R.id.toolbar));
        this.nativeAdMediumView = root.findViewById(R.id.nativeAdMediumView);
        this.tvTimeSinceLastFullCharge = root.findViewById(R.id.tvTimeSinceLastFullCharge);
        this.tvTimeChargeDuration = root.findViewById(R.id.tvTimeChargeDuration);
        this.tvQuality = root.findViewById(R.id.tvQuality);
        this.tvChargeType = root.findViewById(R.id.tvChargeType);
        this.tvCountNormal = root.findViewById(R.id.tvCountNormal);
        this.tvCountHealthy = root.findViewById(R.id.tvCountHealthy);
        this.tvCountOvercharged = root.findViewById(R.id.tvCountOvercharged);
        this.pieChart = root.findViewById(R.id.pieChart);
        this.imgThumbnailPieChart = root.findViewById(R.id.imgThumbnailPieChart);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    public static HistoryBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to apply to. The
        // inflated root must be a LinearLayoutCompat or the cast throws.
        return new HistoryBinding((LinearLayoutCompat) inflater.inflate(R.layout.fragment_history, null, false));
    }

    /** The toolbar include (layout_toolbar_center): back button and centred title. */
    public static final class Toolbar {
        public final ImageView imgBack;
        public final TextView textViewCenter;

        /**
         * Searches only inside the toolbar view, so a matching id elsewhere on the screen is not
         * picked up.
         */
        Toolbar(View root) {
            this.imgBack = root.findViewById(R.id.imgBack);
            this.textViewCenter = root.findViewById(R.id.textViewCenter);
        }
    }
}
