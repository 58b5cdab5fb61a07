/*
 * Bundles three unrelated roles into one class; each role is set up by its own constructor and
 * reuses the four untyped fields. Built from a DiskCache and an Entry2, it is an edit handle:
 * getFile hands out the entry's first temporary file under the cache lock, and commit reports
 * success to DiskCache.completeEdit. Built from an Activity, it drives a TopProxyLayout kept in
 * writtenFlags and a MuteControl kept in diskCache, and skips each call whose field is still null.
 * Built from an owner and a flag, it wraps a KeyValueStore whose contents getMetadata copies. Each
 * method casts the fields to its own role's types, so call a method only on an instance built by
 * the constructor of that role.
 */
package app.disk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.w_2;

import com.bytedance.sdk.openadsdk.component.reward.top.TopLayoutDislike2;
import com.bytedance.sdk.openadsdk.component.reward.top.TopProxyLayout;
import com.bytedance.sdk.openadsdk.core.j_2;
import com.bytedance.sdk.openadsdk.core.s;

import keyvalue.KeyValueStore;

import playable.MuteControl;

import res.ResourceHelper;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class Editor {

    public boolean isNew;
    /**
     * Holds an Entry2 in the edit role, the Activity in the top-bar role, and an
     * AtomicMarkableReference to the KeyValueStore in the store role.
     */
    public Object entry;
    public Object diskCache;
    /**
     * Holds a boolean per cache value in the edit role, the TopProxyLayout in the top-bar role,
     * and an AtomicReference starting at null in the store role.
     */
    public Object writtenFlags;

    public Editor(Activity activity) {
        this.isNew = false;
        this.entry = activity;
    }

    public Editor(DiskCache diskCache, Entry2 entry) {
        this.diskCache = diskCache;
        this.entry = entry;
        // Flags are only allocated for an entry that is not yet readable; for a readable entry
        // this stays null, and getFile then skips marking value 0 as written.
        this.writtenFlags = entry.readable ? null : new boolean[diskCache.valueCount];
    }

    public final void commit() throws IOException {
        // Passes true as the success argument, so completeEdit treats this edit as finished rather
        // than aborted.
        DiskCache.completeEdit((DiskCache) this.diskCache, this, true);
    }

    public Editor(w_2 owner, boolean z) {

        this.diskCache = owner;
        this.writtenFlags = new AtomicReference<>(null);
        this.isNew = z;

        // The store is created with 8192 when z is true and 1024 otherwise, and its reference
        // starts unmarked.
        KeyValueStore store = new KeyValueStore(z ? 8192 : 1024);
        this.entry = new AtomicMarkableReference(store, false);
    }

    public final Map getMetadata() {
        KeyValueStore store = (KeyValueStore) ((AtomicMarkableReference) this.entry).getReference();
        synchronized (store) {
            // Copies the entries while holding the store's lock and returns a read-only snapshot,
            // so later changes to the store do not show up in the returned map.
            return Collections.unmodifiableMap(new HashMap(store.entries));
        }
    }

    public final void setText(String str, CharSequence charSequence) {
        if (((TopProxyLayout) this.writtenFlags) != null) {
            ((TopProxyLayout) this.writtenFlags).a(String.valueOf(str), charSequence);
        }
    }

    public final void setDislikeVisible(boolean z) {
        if (((TopProxyLayout) this.writtenFlags) != null) {
            ((TopProxyLayout) this.writtenFlags).setShowDislike(z);
        }
    }

    public final void clickDislike() {
        TopLayoutDislike2 topLayoutDislike2;
        // The dislike widget and its inner view e can each be absent, so every link in the chain
        // is checked before the click is performed.
        if (((TopProxyLayout) this.writtenFlags) != null && (topLayoutDislike2 = ((TopProxyLayout) this.writtenFlags).c) != null && topLayoutDislike2.e != null) {
            topLayoutDislike2.e.performClick();
        }
    }

    public final void adjustDislikeMargin(int i5) {
        if (((TopProxyLayout) this.writtenFlags) != null && ((TopProxyLayout) this.writtenFlags).getITopLayout() != null) {
            View findViewById = ((TopProxyLayout) this.writtenFlags).getITopLayout().findViewById(ResourceHelper.getId(s.a(), "tt_top_dislike"));
            // Acts only on a view that has been laid out (width above zero), is visible (0 is
            // View.VISIBLE) and has margin parameters that can be changed.
            if (findViewById != null && (findViewById.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) && findViewById.getWidth() > 0 && findViewById.getVisibility() == 0) {
                int[] iArr = new int[2];
                findViewById.getLocationOnScreen(iArr);
                int i6 = iArr[0];
                // Gap between the view's right edge and i5; for example, with i5 = 1080, a left
                // edge at 1000 and a width of 70, the gap is 10.
                float width = i5 - (findViewById.getWidth() + i6);
                // When the gap is below the threshold from j_2.a, the right margin grows by the
                // shortfall; with a gap of 10 and a threshold of 40, the margin grows by 30,
                // moving the view left.
                if (width < j_2.a((Activity) this.entry, 16.0f, true)) {

                    ((ViewGroup.MarginLayoutParams) findViewById.getLayoutParams()).rightMargin = (int) ((j_2.a((Activity) this.entry, 16.0f, true) - width) + ((ViewGroup.MarginLayoutParams) findViewById.getLayoutParams()).rightMargin);


                    // The changed margin only takes effect after a new layout pass, which this
                    // requests.
                    findViewById.requestLayout();
                }
            }
        }
    }

    /**
     * Mute state goes to both the top layout and the MuteControl held in diskCache, and each is
     * skipped independently when null.
     */
    public final void setSoundMuted(boolean z) {
        if (((TopProxyLayout) this.writtenFlags) != null) {
            ((TopProxyLayout) this.writtenFlags).setSoundMute(z);
        }
        if (((MuteControl) this.diskCache) != null) {
            ((MuteControl) this.diskCache).setSoundMute(z);
        }
    }

    public final void setShowSound2(boolean z) {
        if (((TopProxyLayout) this.writtenFlags) != null) {
            ((TopProxyLayout) this.writtenFlags).setShowSound(z);
        }
    }

    public final void hideDislike() {
        TopLayoutDislike2 topLayoutDislike2;
        if (((TopProxyLayout) this.writtenFlags) != null && (topLayoutDislike2 = ((TopProxyLayout) this.writtenFlags).c) != null) {
            // Visibility 4 is View.INVISIBLE, so the view keeps a 20-pixel slot in the layout
            // instead of collapsing.
            topLayoutDislike2.e.setWidth(20);
            topLayoutDislike2.e.setVisibility(4);
        }
    }

    public final void setShowSkip2(boolean z) {
        if (((TopProxyLayout) this.writtenFlags) != null) {
            ((TopProxyLayout) this.writtenFlags).setShowSkip(z);
        }
    }

    public final void setSkipEnabled(boolean z) {
        if (((TopProxyLayout) this.writtenFlags) != null) {
            ((TopProxyLayout) this.writtenFlags).setSkipEnable(z);
        }
    }

    public final File getFile() {
        // Locks the DiskCache so that the editor check and the flag write cannot interleave with
        // another thread completing or replacing the edit.
        synchronized ((DiskCache) this.diskCache) {
            Entry2 entry2 = (Entry2) this.entry;
            // Only the entry's current editor may obtain its file; a stale editor that was
            // replaced or completed gets IllegalStateException.
            if (entry2.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry2.readable) {
                ((boolean[]) this.writtenFlags)[0] = true;
            }

            // Returns the temporary file for value 0, not the clean one, so readers of the entry
            // do not see the write until the edit is completed.
            File file = entry2.dirtyFiles[0];
            ((DiskCache) this.diskCache).directory.mkdirs();
            return file;
        }
    }
}
