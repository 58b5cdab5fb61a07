package dislike;

import com.bytedance.sdk.openadsdk.FilterWord;

/** Told which reason the user picked in the dislike dialog. */
public interface DislikeCallback {
    void onFilterWordSelected(FilterWord filterWord);
}
