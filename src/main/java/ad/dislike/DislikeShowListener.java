/*
 * Writes a debug log when the dislike dialog is shown, but only if a dislike callback is attached;
 * nothing is called on the callback.
 */
package ad.dislike;

import android.content.DialogInterface;

import logging.Logger;

 public  final class DislikeShowListener implements DialogInterface.OnShowListener {

  
    public final DislikeDialog dialog;

    public DislikeShowListener(DislikeDialog dislikeInfoDialog) {
        dialog = dislikeInfoDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public void onShow(DialogInterface dialogInterface) {
        if (dialog.dislikeCallback != null) {
            Logger.debug("TTAdDislikeImpl", "onDislikeShow: ");
        }
    }
}
