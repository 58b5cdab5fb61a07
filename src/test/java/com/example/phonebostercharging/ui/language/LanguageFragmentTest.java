package com.example.phonebostercharging.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.ui.setting.SettingFragment;
import com.example.phonebostercharging.ui.setting.SettingFragmentTest;
import com.example.phonebostercharging.utils.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.render.DynamicLayoutHelper;
import language.LanguageViewHolder;

/** The language list, opened from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageFragmentTest {

    @Test
    public void pickingALanguageStoresItAndRestartsTheMainScreen() throws Exception {
        MainActivity main = SettingFragmentTest.openMain();
        RecyclerView list = openLanguages(main);
        assertEquals(12, list.getAdapter().getItemCount());
        LanguageFragment language = (LanguageFragment) SettingFragmentTest.currentScreen(main);
        assertEquals("Language", ((TextView) ((DynamicLayoutHelper) language.binding.fourth).fourth).getText().toString());

        LanguageViewHolder french = (LanguageViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("French", ((TextView) french.binding.fourth).getText().toString());
        french.itemView.performClick();

        assertEquals("fr", SharePreferenceUtil.instance.getString("language_current_code", null));
        assertEquals("French", SharePreferenceUtil.instance.getString("language_current_name", null));
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());

        // The list opened again ticks the picked language only.
        list = openLanguages(SettingFragmentTest.openMain());
        assertEquals(View.GONE, tick(list, 0).getVisibility());
        assertEquals(View.VISIBLE, tick(list, 1).getVisibility());
    }

    private static RecyclerView openLanguages(MainActivity main) {
        ((SettingFragment) SettingFragmentTest.currentScreen(main)).binding.tvLanguage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) ((LanguageFragment) SettingFragmentTest.currentScreen(main)).binding.third;
    }

    private static ImageView tick(RecyclerView list, int position) {
        return (ImageView) ((LanguageViewHolder) list.findViewHolderForAdapterPosition(position)).binding.third;
    }
}
