/*
 * Drives a RecyclerView in one of two fixed layouts chosen by the constructor's mode: app rows
 * built from a PlayableCache binding and wrapped in AppItemViewHolder, or language rows inflated
 * from item_language and wrapped in LanguageViewHolder. onCreateViewHolder and onBindViewHolder
 * branch on the same mode test, so every holder that reaches binding was made by the matching
 * branch and the casts there hold. Rows come from BaseListAdapter.getItem, which must hold
 * MyApplicationInfo in mode 0 and LanguageModel otherwise. Taps go through ItemClickListener,
 * which reads onItemClick back from this adapter when the row is tapped.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ad.render.DynamicLayoutHelper;
import adapters.BaseListAdapter;
import app.playable.PlayableCache;
import ai.BooleanCallback;
import com.example.phonebostercharging.custom.widget.CustomImageViewRounded;
import com.example.phonebostercharging.model.MyApplicationInfo;
import com.neko.charging.booster.pro.R;
import extensions.ViewUtils;
import language.LanguageViewHolder;
import languagedata.LanguageModel;
import locale.LocaleHolder;

import java.util.Locale;
import java.util.Objects;

// mode 0 lists apps, any other mode lists languages
public final class AppItemAdapter extends BaseListAdapter
{
    /**
     * Kept from the constructor; binding uses each row view's own context instead.
     */
    public final Context context;
    /**
     * Fixed at construction, so the row layout never changes for the adapter's lifetime; the
     * view-type argument n of onCreateViewHolder is ignored.
     */
    public final int mode;
    /**
     * Receives a package name for app rows and the whole LanguageModel for language rows; while it
     * is null, taps do nothing.
     */
    public BooleanCallback onItemClick;
    
    public AppItemAdapter(final Context context, final int mode) {
        super();
        this.mode = mode;
        this.context = context;
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        if (this.mode == 0) {
            return new AppItemViewHolder(PlayableCache.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
        else {
            // Each required child is looked up in turn, and missingId is advanced just before each
            // lookup so that the exception names the first absent view; for example, with
            // imgThumbnail found but imgTick absent, the message names imgTick.
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language, viewGroup, false);
            int missingId = R.id.imgThumbnail;
            final CustomImageViewRounded customImageViewRounded = (CustomImageViewRounded)ViewBindings.findChildViewById(inflate, R.id.imgThumbnail);
            if (customImageViewRounded != null) {
                missingId = R.id.imgTick;
                final ImageView view = (ImageView)ViewBindings.findChildViewById(inflate, R.id.imgTick);
                if (view != null) {
                    missingId = R.id.tvNational;
                    final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.tvNational);
                    if (textView != null) {
                        return new LanguageViewHolder(new DynamicLayoutHelper((ConstraintLayout)inflate, customImageViewRounded, view, textView, 21));
                    }
                }
            }
            final String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        if (this.mode == 0) {
            final AppItemViewHolder appItemViewHolder = (AppItemViewHolder)viewHolder;
            // Throws ClassCastException if the list holds anything but MyApplicationInfo in this
            // mode.
            final MyApplicationInfo myApplicationInfo = (MyApplicationInfo)super.getItem(n);
            final String packageName = myApplicationInfo.packageName;
            final Context context = appItemViewHolder.itemView.getContext();
            final CustomImageViewRounded customImageViewRounded2 = (CustomImageViewRounded)appItemViewHolder.binding.payload;
            ViewUtils.loadThumbnail(packageName, context, customImageViewRounded2);
            final TextView nameView = (TextView)appItemViewHolder.binding.pendingKeys;
            final String packageName2 = myApplicationInfo.packageName;
            final Context context2 = appItemViewHolder.itemView.getContext();
            nameView.setText(ViewUtils.getDisplayName(packageName2, context2));
            // Hidden on every bind here, while AppListAdapter wires the same view as a delete
            // button.
            final ImageView imageView3 = (ImageView)appItemViewHolder.binding.preloadTimes;
            ViewUtils.hide(imageView3);
            // Each bind replaces the row's listener, so a recycled row always reports the app it
            // currently shows.
            appItemViewHolder.itemView.setOnClickListener((View.OnClickListener)new ItemClickListener(this, myApplicationInfo, 0));
        }
        else {
            final LanguageViewHolder languageViewHolder = (LanguageViewHolder)viewHolder;
            // Throws ClassCastException if the list holds anything but LanguageModel in this mode.
            final LanguageModel languageModel = (LanguageModel)super.getItem(n);
            final CustomImageViewRounded customImageViewRounded = (CustomImageViewRounded)languageViewHolder.binding.second;
            ViewUtils.setImage(customImageViewRounded, languageModel.flagResId);
            ((TextView)languageViewHolder.binding.fourth).setText(languageModel.displayName);
            // The tick marks the current language: it shows only when this code equals the
            // language of LocaleHolder's locale; with no locale set, Objects.equals compares
            // against null, so the tick shows only for a null code.
            final String languageCode = languageModel.languageCode;
            final Locale currentLocale = LocaleHolder.getLocale();
            if (Objects.equals(languageCode, currentLocale == null ? null : currentLocale.getLanguage())) {
                final ImageView imageView = (ImageView)languageViewHolder.binding.third;
                ViewUtils.show(imageView);
            }
            else {
                // Hidden explicitly because a recycled holder may still show the tick from an
                // earlier row.
                final ImageView imageView2 = (ImageView)languageViewHolder.binding.third;
                ViewUtils.hide(imageView2);
            }
            // Kind 2 makes ItemClickListener pass the whole LanguageModel rather than a string.
            languageViewHolder.itemView.setOnClickListener((View.OnClickListener)new ItemClickListener(this, languageModel, 2));
        }
    }
}
