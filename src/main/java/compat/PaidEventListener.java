package compat;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;

/** Navigates the NavController in target to the destination of a selected bottom-bar item. */
public final class PaidEventListener implements NavigationBarView.OnItemSelectedListener {
    public final Object target;

    public PaidEventListener(Object target) {
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, (NavController) target);
    }
}
