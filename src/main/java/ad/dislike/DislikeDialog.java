/*
 * Builds its whole layout in code as one vertical column: a title, a hidden back arrow, a hidden
 * second title, the list of reasons, and a hidden second list. The first list shows items through
 * its own DislikeOptionsAdapter, while secondaryAdapter starts empty and is filled with a reason's
 * options later. Clicks on the items go to DislikeItemClickListener, marked 0 for the first list
 * and 1 for the second. DislikeShowListener is attached to run when the dialog appears.
 */
package ad.dislike;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * Lists the dislike reasons of an ad. A reason with options opens them in the second list, with a back view and a
 * title; picking a reason tells dislikeCallback and closes the dialog.
 */
public final class DislikeDialog extends Dialog {
    public DislikeCallback dislikeCallback;
    public final List filterWords;
    public final DislikeOptionsAdapter secondaryAdapter;
    public final View backView;
    public final View secondaryTitleView;
    public final View primaryListView;
    public final View secondaryListView;

    public DislikeDialog(Context context, String title, List items) {
        super(context);
        filterWords = items;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        root.addView(titleView);
        TextView back = new TextView(context);
        back.setText("<");
        back.setVisibility(View.GONE);
        root.addView(back);
        backView = back;
        TextView secondaryTitle = new TextView(context);
        secondaryTitle.setText(title);
        secondaryTitle.setVisibility(View.GONE);
        root.addView(secondaryTitle);
        secondaryTitleView = secondaryTitle;
        ListView primary = new ListView(context);
        primary.setAdapter(new DislikeOptionsAdapter(context, items));
        primary.setOnItemClickListener(new DislikeItemClickListener(this, 0));
        root.addView(primary);
        primaryListView = primary;
        ListView secondary = new ListView(context);
        // Created with null, which the adapter turns into an empty list, so the hidden second list
        // starts with no rows.
        secondaryAdapter = new DislikeOptionsAdapter(context, null);
        secondary.setAdapter(secondaryAdapter);
        secondary.setOnItemClickListener(new DislikeItemClickListener(this, 1));
        secondary.setVisibility(View.GONE);
        root.addView(secondary);
        secondaryListView = secondary;
        // Back only swaps visibility, hiding the three second-level views and showing the first
        // list again. secondaryAdapter keeps its items.
        back.setOnClickListener(v -> {
            back.setVisibility(View.GONE);
            secondaryTitle.setVisibility(View.GONE);
            secondary.setVisibility(View.GONE);
            primary.setVisibility(View.VISIBLE);
        });
        setContentView(root);
        setOnShowListener(new DislikeShowListener(this));
    }
}
