/*
 * Handles taps on the dislike dialog's lists. With a nonzero mode the tapped adapter item is
 * reported and the dialog closes. With mode 0, a word that has second options switches the dialog
 * to its secondary list and keeps it open. Any other word is looked up in dialog.filterWords,
 * reported, and the dialog is dismissed.
 */
package ad.dislike;

import android.view.View;
import android.widget.AdapterView;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.Objects;

public  final class DislikeItemClickListener implements AdapterView.OnItemClickListener {

    public final DislikeDialog dialog;
    public final int mode;

    public DislikeItemClickListener(DislikeDialog dislikeInfoDialog,int clickMode) {
        mode = clickMode;
        dialog = dislikeInfoDialog;
    }
 
   @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Any nonzero mode takes this path; exceptions from the cast or the callback are dropped
        // so that dismiss still runs.
        if (mode != 0) {
            if (dialog.dislikeCallback != null) {
                try {
                    ((DislikeCallbackImpl) dialog.dislikeCallback).notifySelected(i, (FilterWord) adapterView.getAdapter().getItem(i));
                } catch (Throwable unused) {
                }
            }
            dialog.dismiss();
            return;
        }
        try {
            FilterWord filterWord = (FilterWord) adapterView.getAdapter().getItem(i);
            if (filterWord.hasSecondOptions()) {
                DislikeDialog dislikeInfoDialog = dialog;
                Objects.requireNonNull(dislikeInfoDialog);
                DislikeOptionsAdapter dislikeInfoAdapter = dislikeInfoDialog.secondaryAdapter;
                if (dislikeInfoAdapter != null) {
                    // The secondary list is filled with the chosen word's options before it is
                    // made visible.
                    dislikeInfoAdapter.setItems(filterWord.getOptions());
                }
                View view2 = dislikeInfoDialog.backView;
                if (view2 != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE: the back view, secondary title and
                    // secondary list appear while the primary list is hidden.
                    view2.setVisibility(0);
                }
                View view3 = dislikeInfoDialog.secondaryTitleView;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                View view4 = dislikeInfoDialog.primaryListView;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                View view5 = dislikeInfoDialog.secondaryListView;
                if (view5 != null) {
                    view5.setVisibility(0);
                }
                // Returns without dismissing so the user can pick from the secondary list;
                // notifySelected only logs here, because the word has second options.
                if (dialog.dislikeCallback != null) {
                    ((DislikeCallbackImpl) dialog.dislikeCallback).notifySelected(i, filterWord);
                    return;
                }
                return;
            }
        } catch (Throwable unused2) {
        }
        // Reached for a word without second options, or when reading the adapter item threw. The
        // word comes from dialog.filterWords at the same position, so that list must keep the
        // adapter's order.
        if (dialog.dislikeCallback != null) {
            try {
                ((DislikeCallbackImpl) dialog.dislikeCallback).notifySelected(i, (FilterWord) dialog.filterWords.get(i));
            } catch (Throwable unused3) {
            }
        }
        dialog.dismiss();
    }
}
