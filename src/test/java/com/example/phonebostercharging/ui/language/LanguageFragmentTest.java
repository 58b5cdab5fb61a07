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

import com.example.phonebostercharging.App;
import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.ui.setting.SettingFragment;
import com.example.phonebostercharging.ui.setting.SettingFragmentTest;
import com.example.phonebostercharging.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import ad.render.DynamicLayoutHelper;
import language.LanguageViewHolder;

/** The language list, opened from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageFragmentTest {

    /** The next tests' apps start in English, without the language picked here. */
    @After
    public void restoreSystemLanguage() {
        Locale.setDefault(Locale.US);
        SharePreferenceUtil.instance = null;
    }

    @Test
    public void pickingALanguageAppliesAndStoresItAndRestartsTheMainScreen() throws Exception {
        // The preferences of this test's app, which a new process reads again (not an earlier test's).
        SharePreferenceUtil.instance = new SharePreferenceUtil(RuntimeEnvironment.getApplication());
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

        // The main screen started again runs in French, and its list ticks French only.
        list = openLanguagesIn("fr", SettingFragmentTest.openMain());
        assertEquals(View.GONE, tick(list, 0).getVisibility());
        assertEquals(View.VISIBLE, tick(list, 1).getVisibility());
        row(list, 11).itemView.performClick();
        assertEquals(View.VISIBLE, tick(openLanguagesIn("de", SettingFragmentTest.openMain()), 11).getVisibility());

        // A new process starts in the system's language, without static state, and runs App.onCreate.
        Locale.setDefault(Locale.US);
        RuntimeEnvironment.setQualifiers("en-rUS");
        SharePreferenceUtil.instance = null;
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(View.VISIBLE, tick(openLanguagesIn("de", SettingFragmentTest.openMain()), 11).getVisibility());
    }

    /** The language list of main, which runs in the given language, as does the default locale. */
    private static RecyclerView openLanguagesIn(String language, MainActivity main) {
        assertEquals(language, main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(language, Locale.getDefault().getLanguage());
        return openLanguages(main);
    }

    private static RecyclerView openLanguages(MainActivity main) {
        ((SettingFragment) SettingFragmentTest.currentScreen(main)).binding.tvLanguage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) ((LanguageFragment) SettingFragmentTest.currentScreen(main)).binding.third;
    }

    /** The row at position, scrolled into view. */
    private static LanguageViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (LanguageViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static ImageView tick(RecyclerView list, int position) {
        return (ImageView) row(list, position).binding.third;
    }
}
