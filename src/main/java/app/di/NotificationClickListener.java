/*
 * Handles clicks on NotificationActivity's buttons; kind picks the behaviour. Kind 0 cancels the
 * notification with id 19 and closes the activity. Any other kind opens MainActivity with
 * notification extras and then closes. Both paths end the notification screen.
 */
package app.di;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.NotificationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {
    public final int kind;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity activity, int id) {
        super();
        kind = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                {
                    NotificationActivity activity = this.activity;
                    int state = NotificationActivity.STATE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // getSystemService can return null, so the cancel is guarded.
                    NotificationManager manager =
                            (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (manager != null) {
                        // Cancels only the notification with id 19; if none is showing, the call
                        // does nothing.
                        manager.cancel(19);
                    }
                    activity.finish();
                    return;
                }
            default:
                {
                    NotificationActivity activity = this.activity;
                    int state = NotificationActivity.STATE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intent intent = new Intent(activity, MainActivity.class);
                    // MainActivity receives "battery" as the notification type and false for the
                    // permission flag.
                    intent.putExtra("key_type_notification", "battery");
                    intent.putExtra("key_show_permission", false);
                    activity.startActivity(intent);
                    // Finishing after startActivity leaves MainActivity in place of the
                    // notification screen.
                    activity.finish();
                    return;
                }
        }
    }
}
