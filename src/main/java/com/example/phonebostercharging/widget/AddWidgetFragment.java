/*
 * Screen with widget and shortcut buttons, four rows with add labels, a further section and a
 * medium native ad. onCreateView inflates the layout, looks up every required child in a fixed
 * order, and groups them into WidgetAddBinding; it throws with the name of the first missing view.
 * onViewCreated then fills the toolbar, starts the native ad, and attaches a WidgetClickListener
 * with kinds 0 to 5 to the back icon and five text views. pinWidget maps a type string to one of
 * four widget provider classes and asks the launcher to pin it, or opens the guide screen when
 * pinning is unavailable. initViews creates the ad manager and preloads an ad.
 */
package com.example.phonebostercharging.widget;

import ad.render.DynamicLayoutHelper;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.solnenia.TemplateCacheHelper;
import app.ads2.AdHelper;
import app.playable.PlayableCache;

import databinding.WidgetAddBinding;

import com.melrovik.libads.NativeAdMediumView;
import com.melrovik.libads.NativeAdsManager;
import com.neko.charging.booster.pro.R;

import androidx.viewbinding.ViewBindings;

import records.AdRecordStore;

import rows.RowBinding;

import kotlin.jvm.internal.Intrinsics;

import app.widget.hilt.AbstractAddWidgetHiltFragment;
import app.widget.hilt.WidgetClickListener;

public final class AddWidgetFragment extends AbstractAddWidgetHiltFragment {
   public static final int DEFAULT_VALUE = 0;
   /**
    * The four type strings are the keys that pinWidget matches against; a string equal to none of
    * them leaves componentName and the callback intent null.
    */
   public final String fullWidgetType = "widget_full";
   /**
    * These three are assigned in the constructor rather than here, and final means each is set
    * exactly once there.
    */
   public final String coolingWidgetType;
   public final String batteryWidgetType;
   public final String romWidgetType;
   /**
    * Set in onCreateView and read in onViewCreated, which throws if it is still null.
    */
   public WidgetAddBinding binding;

   @Override
   public void initData() {
   }

   /**
    * On API 26 and up, when the launcher supports pinning, asks the system to pin the widget whose
    * type matches; otherwise navigates to the guide screen. For example, "widget_battery" selects
    * AppWidgetBattery for both the component and the callback broadcast.
    */
   public final void pinWidget(String type) {
      // getSystemService(Class) can return null, which is why the support check below tests
      // mAppWidgetManager before using it.
      Object systemService = this.requireActivity().getSystemService(AppWidgetManager.class);

      AppWidgetManager mAppWidgetManager = (AppWidgetManager) systemService;
      PendingIntent pinnedWidgetCallbackPendingIntent = null;
      ComponentName componentName = null;
      Intent pinnedWidgetCallbackIntent = null;

      // Intrinsics.areEqual is a null-safe equals, so a null type matches none of the four
      // branches and leaves both values null.
      if (Intrinsics.areEqual(type, this.fullWidgetType)) {
         componentName = new ComponentName(this.requireActivity(), AppWidgetFull.class);
         pinnedWidgetCallbackIntent = new Intent(this.requireActivity(), AppWidgetFull.class);
      }else if (Intrinsics.areEqual(type, this.coolingWidgetType)) {
         componentName = new ComponentName(this.requireActivity(), AppWidgetCooling.class);
         pinnedWidgetCallbackIntent = new Intent(this.requireActivity(), AppWidgetCooling.class);
      }else if (Intrinsics.areEqual(type, this.batteryWidgetType)) {
         componentName = new ComponentName(this.requireActivity(), AppWidgetBattery.class);
         pinnedWidgetCallbackIntent = new Intent(this.requireActivity(), AppWidgetBattery.class);
      }else if (Intrinsics.areEqual(type, this.romWidgetType)) {
         componentName = new ComponentName(this.requireActivity(), AppWidgetRom.class);
         pinnedWidgetCallbackIntent = new Intent(this.requireActivity(), AppWidgetRom.class);
      }

      if (pinnedWidgetCallbackIntent != null) {
         // The callback is an APPWIDGET_UPDATE broadcast to the same provider class, sent by the
         // system after a successful pin, so the new widget gets its first update.
         pinnedWidgetCallbackIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
      }

      // requestPinAppWidget and isRequestPinAppWidgetSupported exist only from API 26, so older
      // devices go straight to the guide screen.
      if (Build.VERSION.SDK_INT >= 26) {
         Bundle extras = new Bundle();
         extras.putString("ggg", "ggg");

         if ((mAppWidgetManager != null ? mAppWidgetManager.isRequestPinAppWidgetSupported() : false)) {
            if (pinnedWidgetCallbackIntent != null) {
               // With request code 0 and FLAG_UPDATE_CURRENT, a repeat call for the same provider
               // reuses that PendingIntent. FLAG_IMMUTABLE sets the mutability flag that newer
               // Android versions require.
               pinnedWidgetCallbackPendingIntent = PendingIntent.getBroadcast(this.requireActivity(), 0, pinnedWidgetCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            // For an unknown type, nothing is requested and no guide is shown; the method just
            // returns.
            if (componentName != null) {
               mAppWidgetManager.requestPinAppWidget(componentName, extras, pinnedWidgetCallbackPendingIntent);
            }
         } else {
            // The launcher cannot pin widgets, so the user is sent to the guide screen instead.
            this.navigateTo(R.id.action_addWidgetFragment_to_guideWidgetFragment);
         }
      } else {
         this.navigateTo(R.id.action_addWidgetFragment_to_guideWidgetFragment);
      }
   }

   public final void showAlreadyAddedMessage() {
      // A duration of 0 is Toast.LENGTH_SHORT.
      Toast.makeText((Context)this.requireContext(), (CharSequence)this.getString(R.string.this_widget_is_already_available), 0).show();
   }

   @Override
   public void initViews() {
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // The manager is stored in the inherited nativeAdManager field and read back through
      // getNativeAdManager for preloading on the next line.
      this.nativeAdManager = new NativeAdsManager(context, "YOUR_WIDGET_NATIVE_AD_UNIT_ID_1", "YOUR_WIDGET_NATIVE_AD_UNIT_ID_2", "YOUR_WIDGET_NATIVE_AD_UNIT_ID_3");
      this.preloadNativeAd(this.getNativeAdManager());

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_widget, null, false);
      // id always holds the id being looked up, so whichever check fails, the matching exit names
      // that view. For example, a missing tvTitleWidget reaches the view5 exit with id set to
      // R.id.tvTitleWidget.
      int id = R.id.btn_shortcut;
      Button btnShortcut = (Button)ViewBindings.findChildViewById(view, R.id.btn_shortcut);
      if (btnShortcut != null) {
         id = R.id.btn_widget;
         Button btnWidget = (Button)ViewBindings.findChildViewById(view, R.id.btn_widget);
         if (btnWidget != null) {
            id = R.id.nativeAdMediumView;
            NativeAdMediumView nativeAdMediumView = (NativeAdMediumView)ViewBindings.findChildViewById(view, R.id.nativeAdMediumView);
            if (nativeAdMediumView != null) {
               id = R.id.toolbar;
               View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
               if (toolbarView != null) {
                  // The toolbar is an included layout, bound as its own DynamicLayoutHelper before
                  // it is nested into WidgetAddBinding.
                  DynamicLayoutHelper toolbar = DynamicLayoutHelper.bind(toolbarView);
                  id = R.id.view1;
                  // view1 to view4 are rows that each contain their own bot_main and tvAdd, so
                  // those ids are searched inside each row rather than from the root, where the
                  // first match would always win.
                  View view1 = ViewBindings.findChildViewById(view, R.id.view1);
                  if (view1 != null) {
                     id = R.id.bot_main;
                     RelativeLayout botMain1 = (RelativeLayout) ViewBindings.findChildViewById(view1, R.id.bot_main);
                     if (botMain1 != null) {
                        id = R.id.tvAdd;
                        TextView tvAdd1 = (TextView)ViewBindings.findChildViewById(view1, R.id.tvAdd);
                        if (tvAdd1 != null) {
                           // Rows 1 to 4 are wrapped in RowBinding, TemplateCacheHelper,
                           // AdRecordStore and AdHelper in turn; onViewCreated later reads tvAdd,
                           // primary, tvAdd and tertiary from them to attach listeners.
                           RowBinding row = new RowBinding((ConstraintLayout)view1, botMain1, tvAdd1, 9);
                           id = R.id.view2;
                           View view2 = ViewBindings.findChildViewById(view, R.id.view2);
                           if (view2 != null) {
                              id = R.id.bot_main;
                              RelativeLayout botMain2 = (RelativeLayout) ViewBindings.findChildViewById(view2, R.id.bot_main);
                              if (botMain2 != null) {
                                 id = R.id.tvAdd;
                                 TextView tvAdd2 = (TextView)ViewBindings.findChildViewById(view2, R.id.tvAdd);
                                 if (tvAdd2 != null) {
                                    TemplateCacheHelper template = new TemplateCacheHelper((ConstraintLayout)view2, botMain2, tvAdd2, 10, null);
                                    id = R.id.view3;
                                    View view3 = ViewBindings.findChildViewById(view, R.id.view3);
                                    if (view3 != null) {
                                       id = R.id.bot_main;
                                       RelativeLayout botMain3 = (RelativeLayout) ViewBindings.findChildViewById(view3, R.id.bot_main);
                                       if (botMain3 != null) {
                                          id = R.id.tvAdd;
                                          TextView tvAdd3 = (TextView)ViewBindings.findChildViewById(view3, R.id.tvAdd);
                                          if (tvAdd3 != null) {
                                             AdRecordStore adRecord = new AdRecordStore((ConstraintLayout)view3, botMain3, tvAdd3, 10);
                                             id = R.id.view4;
                                             View view4 = ViewBindings.findChildViewById(view, R.id.view4);
                                             if (view4 != null) {
                                                id = R.id.bot_main;
                                                RelativeLayout botMain4 = (RelativeLayout) ViewBindings.findChildViewById(view4, R.id.bot_main);
                                                if (botMain4 != null) {
                                                   id = R.id.tvAdd;
                                                   TextView tvAdd4 = (TextView)ViewBindings.findChildViewById(view4, R.id.tvAdd);
                                                   if (tvAdd4 != null) {
                                                      AdHelper adHelper = new AdHelper((ConstraintLayout)view4, botMain4, tvAdd4);
                                                      id = R.id.view5;
                                                      // view5 is searched for btnMore, imWidget,
                                                      // tvDesGuide and tvTitleWidget, which are then
                                                      // wrapped in PlayableCache.
                                                      View view5 = ViewBindings.findChildViewById(view, R.id.view5);
                                                      if (view5 != null) {
                                                         id = R.id.btnMore;
                                                         TextView btnMore = (TextView)ViewBindings.findChildViewById(view5, R.id.btnMore);
                                                         if (btnMore != null) {
                                                            id = R.id.imWidget;
                                                            ImageView imWidget = (ImageView)ViewBindings.findChildViewById(view5, R.id.imWidget);
                                                            if (imWidget != null) {
                                                               id = R.id.tvDesGuide;
                                                               TextView tvDesGuide = (TextView)ViewBindings.findChildViewById(view5, R.id.tvDesGuide);
                                                               if (tvDesGuide != null) {
                                                                  id = R.id.tvTitleWidget;
                                                                  TextView tvTitleWidget = (TextView)ViewBindings.findChildViewById(view5, R.id.tvTitleWidget);
                                                                  if (tvTitleWidget != null) {
                                                                     PlayableCache playable = new PlayableCache((LinearLayout)view5, btnMore, imWidget, tvDesGuide, tvTitleWidget, 8);
                                                                     // Every lookup has succeeded by this point, so the
                                                                     // binding holds non-null views only.
                                                                     this.binding = new WidgetAddBinding((LinearLayoutCompat)view, btnShortcut, btnWidget, nativeAdMediumView, toolbar, row, template, adRecord, adHelper, playable);
                                                                     // The Hilt base's component context is made ready once binding is assigned.
                                                                     this.ensureComponentManager();
                                                                     WidgetAddBinding currentBinding = this.binding;
                                                                     if (currentBinding != null) {
                                                                        // This root becomes the fragment's view; because
                                                                        // inflate was given a null parent, the container's
                                                                        // layout params were not applied to it.
                                                                        LinearLayoutCompat root = (LinearLayoutCompat)currentBinding.root;
                                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                        return root;
                                                                     }

                                                                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                  }
                                                               }
                                                            }
                                                         }

                                                         // Exit for a missing child of view5; the name comes
                                                         // from id as last set above.
                                                         String resourceName = view5.getResources().getResourceName(id);
                                                         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                      }
                                                   }
                                                }
                                             }

                                             // Shared exit for a missing view4, a missing child of
                                             // view4, or a missing view5; when view4 itself is
                                             // null, the root's resources resolve the name.
                                             String resourceName = view4 != null ? view4.getResources().getResourceName(id) : view.getResources().getResourceName(id);
                                             throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                          }
                                       }
                                    }

                                    // Exit for a missing view3 or a missing child of view3.
                                    String resourceName = view.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                 }
                              }
                           }

                           // Exit for a missing view2 or a missing child of view2.
                           String resourceName = view.getResources().getResourceName(id);
                           throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                     }

                     // Exit for a missing bot_main or tvAdd inside view1.
                     String resourceName = view1.getResources().getResourceName(id);
                     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  }
               }
            }
         }
      }

      // Outermost exit, reached when btn_shortcut, btn_widget, nativeAdMediumView, toolbar or
      // view1 is missing.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      WidgetAddBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      NativeAdMediumView nativeAdMediumView = (NativeAdMediumView) currentBinding.nativeAdMediumView;
      Intrinsics.checkNotNullExpressionValue(nativeAdMediumView, "binding.nativeAdMediumView");
      // loadAndShowNativeMedium comes from the base class and fills this view with an ad.
      this.loadAndShowNativeMedium(nativeAdMediumView);

      // As the casts show, third and fourth of the toolbar helper are the back icon and the title
      // text.
      ImageView backIcon = (ImageView) ((DynamicLayoutHelper) this.binding.toolbar).third;
      backIcon.setImageResource(R.drawable.ic_back);
      TextView title = (TextView) ((DynamicLayoutHelper) this.binding.toolbar).fourth;
      title.setText(this.requireContext().getResources().getString(R.string.screen_widget));
      ImageView back = (ImageView) ((DynamicLayoutHelper) this.binding.toolbar).third;
      // Kind 5 goes to the back icon; kinds 0 to 4 below go to the PlayableCache view and the four
      // rows' text views, in that order.
      back.setOnClickListener(new WidgetClickListener(this,5));
      ((TextView) ((PlayableCache) this.binding.playable).preloadTimes).setOnClickListener(new WidgetClickListener(this,0));
      ((TextView) ((RowBinding) this.binding.row).tvAdd).setOnClickListener(new WidgetClickListener(this,1));
      ((TextView) ((TemplateCacheHelper) this.binding.template).primary).setOnClickListener(new WidgetClickListener(this,2));
      ((TextView) ((AdRecordStore) this.binding.adRecord).tvAdd).setOnClickListener(new WidgetClickListener(this,3));
      ((TextView) ((AdHelper) this.binding.adHelper).tertiary).setOnClickListener(new WidgetClickListener(this,4));
   }
   /**
    * Only the three type strings are set here; binding stays null until onCreateView.
    */
   public AddWidgetFragment() {
      this.coolingWidgetType = "widget_cooling";
      this.batteryWidgetType = "widget_battery";
      this.romWidgetType = "widget_rom";
   }
}
