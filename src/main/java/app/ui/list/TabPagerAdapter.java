package app.ui.list;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.o;
import androidx.viewpager2.adapter.f_2;

public final class TabPagerAdapter extends f_2
{
    /**
     * Fixed at construction, so the page count never changes afterwards.
     */
    public final int mode;
    
    @Override
    public final int getItemCount() {
        // Mode 0 has two pages; any other mode has three.
        switch (this.mode) {
            case 0: {
                return 2;
            }
            default: {
                return 3;
            }
        }
    }
    
    public TabPagerAdapter(final p0_2 manager, final o lifecycle, final int mode) {
        super(manager, lifecycle);
        this.mode = mode;
    }
}
