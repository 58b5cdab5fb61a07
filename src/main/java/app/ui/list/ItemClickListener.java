/*
 * One click handler shared by AppItemAdapter rows and a HomeFragment settings icon, with kind
 * deciding how owner and item are cast when the click arrives. A kind that does not match the
 * owner and item it was built with fails only at click time, with ClassCastException.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;

import ai.BooleanCallback;
import com.example.phonebostercharging.model.MyApplicationInfo;
import com.example.phonebostercharging.ui.home.HomeFragment;
import languagedata.LanguageModel;

// kind 0: app item, 1: home settings icon, otherwise: language item
public final class ItemClickListener implements View.OnClickListener
{
    public final int kind;
    /**
     * AppItemAdapter for kinds 0 and 2, HomeFragment for kind 1.
     */
    public final Object owner;
    /**
     * MyApplicationInfo, ImageView or LanguageModel, matching the kind.
     */
    public final Object item;

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final AppItemAdapter appItemAdapter = (AppItemAdapter)this.owner;
                final MyApplicationInfo myApplicationInfo = (MyApplicationInfo)this.item;
                // Read at click time; a null callback ignores the tap, and only the package name
                // is passed.
                final BooleanCallback onItemClick = appItemAdapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(myApplicationInfo.packageName);
                }
                return;
            }
            case 1: {
                HomeFragment.Companion.changeSystemSettings((HomeFragment)this.owner, (ImageView)this.item);
                return;
            }
            default: {
                final AppItemAdapter appItemAdapter2 = (AppItemAdapter)this.owner;
                final LanguageModel languageModel = (LanguageModel)this.item;
                final BooleanCallback onItemClick2 = appItemAdapter2.onItemClick;
                if (onItemClick2 != null) {
                    // Unlike kind 0, passes the whole LanguageModel to the same callback.
                    onItemClick2.invoke(languageModel);
                }
                return;
            }
        }
    }
    
    public ItemClickListener(final Object owner, final Object item, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
}
