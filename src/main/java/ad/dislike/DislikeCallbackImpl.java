/*
 * Passes a filter word chosen in the dislike dialog to the owner's interaction callback, and logs
 * every pick with its position and name.
 */
package ad.dislike;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;

import logging.Logger;

public  final class DislikeCallbackImpl implements  DislikeCallback {

 public final AdDislikeImpl owner;

 public DislikeCallbackImpl(AdDislikeImpl adDislikeImpl) {
     owner = adDislikeImpl;
 }
 
     public final void notifySelected(int i, FilterWord filterWord) {
         try {
             // A word that has second options is only logged and never reaches onSelected.
             if (!filterWord.hasSecondOptions()) {
                 TTAdDislike.DislikeInteractionCallback positive = owner.callback;
                 if (positive != null) {
                     positive.onSelected(i, filterWord.getName());
                 }
             }
             Logger.info("TTAdDislikeImpl", "onDislikeSelected: " + i + ", " + filterWord.getName());
         } catch (Throwable th) {
             Logger.error("TTAdDislikeImpl", "dislike callback selected error: ", th);
         }
     }
 
}
