/*
 * Checks the loading dialog helper on a started activity. Showing it twice returns the same
 * centred dialog, back does not close it, and dismissing it twice leaves it closed without error.
 */
package app.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewHolderTest {

    @Test
    public void loadingDialogShowsOnceStaysUpOnBackAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewHolder loading = new ViewHolder(activity, 18);

        Dialog dialog = loading.showDialog();
        assertTrue(dialog.isShowing());
        // A second show returns the dialog already up instead of building another.
        assertSame(dialog, loading.showDialog());
        assertEquals(Gravity.CENTER, dialog.getWindow().getAttributes().gravity);
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        loading.dismissDialog();
        assertFalse(dialog.isShowing());
        // Dismissing again while already closed must not throw.
        loading.dismissDialog();
        assertFalse(dialog.isShowing());
    }
}
