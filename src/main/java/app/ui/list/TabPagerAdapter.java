/*
 * Supplies ViewPager2 pages for two screens picked by mode, with getItemCount and createFragment
 * agreeing on how many pages exist and which fragment sits at each position.
 */
package app.ui.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.phonebostercharging.ui.appmanager.SystemAppFragment;
import com.example.phonebostercharging.ui.appmanager.UserAppFragment;

import teltevik.ChargeTodayFragment;
import teltevik.TwoDaysAgoChartFragment;
import teltevik.YesterdayChartFragment;

public final class TabPagerAdapter extends FragmentStateAdapter
{
    /**
     * Only 0 is told apart; every other value gives the three-page layout.
     */
    public final int mode;
    
    @Override
    public final int getItemCount() {
        // Must match createFragment: ViewPager2 asks only for positions below this count, 0 to 1
        // in mode 0 and 0 to 2 otherwise.
        switch (this.mode) {
            case 0: {
                return 2;
            }
            default: {
                return 3;
            }
        }
    }

    /**
     * Mode 0 is the app manager's (user apps, system apps); any other mode is the charge
     * history's: today, yesterday and two days ago.
     */
    @Override
    public final Fragment createFragment(final int position) {
        // Each call builds a new fragment instance.
        switch (this.mode) {
            case 0: {
                // Any position but 0 gives the system list, which with a count of 2 means position
                // 1.
                return position == 0 ? new UserAppFragment() : new SystemAppFragment();
            }
            default: {
                switch (position) {
                    case 0: {
                        return new ChargeTodayFragment();
                    }
                    case 1: {
                        return new YesterdayChartFragment();
                    }
                    // Reached for position 2, the last one the count allows.
                    default: {
                        return new TwoDaysAgoChartFragment();
                    }
                }
            }
        }
    }
    
    public TabPagerAdapter(final FragmentManager manager, final Lifecycle lifecycle, final int mode) {
        super(manager, lifecycle);
        this.mode = mode;
    }
}
