package expressad;

import com.bytedance.sdk.openadsdk.FilterWord;

/** Told what happens in an express ad's dislike dialog. */
public interface DislikeListener {
    void markFilterSelected(FilterWord filterWord);

    void enableClose();

    void disableClose();

    void onDialogDismiss();
}
