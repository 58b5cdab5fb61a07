/*
 * Shows or hides MainActivity's bottom navigation bar whenever the navigation destination changes.
 * The bar is shown for the history, home and setting destinations and hidden for every other one.
 * Showing goes through the activity. Hiding reads the activity's view binding directly.
 */
package app.di;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.neko.charging.booster.pro.databinding.ActivityMainBinding;
import extensions.ViewUtils;
import com.example.phonebostercharging.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.neko.charging.booster.pro.R;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavVisibilityListener implements NavController.OnDestinationChangedListener {
    /**
     * Activity whose binding and showBottomNavigation method are used for every destination
     * change.
     */
    public final MainActivity activity;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The controller is only null-checked and is not used further.
        Intrinsics.checkNotNullParameter(controller, "$noName_0");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // For example, homeFragment reaches the showBottomNavigation call, while any id other than
        // the three listed ones reaches the hide branch.
        int destinationId = destination.getId();
        // The bottom navigation is only kept on the top-level destinations
        if (destinationId != R.id.historyFragment) {
            if (destinationId != R.id.homeFragment) {
                if (destinationId != R.id.settingFragment) {
                    ActivityMainBinding binding = activity.binding;
                    // An unset binding throws UninitializedPropertyAccessException instead of
                    // hiding; the throw null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BottomNavigationView bottomNavigationView = (BottomNavigationView) binding.bottomNavigationView;
                    Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigationView");
                    ViewUtils.hide(bottomNavigationView);
                } else {
                    // Each of the three matching destinations calls the same show method.
                    activity.showBottomNavigation();
                }
            } else {
                activity.showBottomNavigation();
            }
        } else {
            activity.showBottomNavigation();
        }
    }

    public BottomNavVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }
}
