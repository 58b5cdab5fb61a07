package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.test.core.app.ApplicationProvider;

import com.neko.charging.booster.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationBindingTest {

    @Test
    public void inflateBindsTheNotificationScreenAsNotificationActivityReadsIt() {
        Context context = ApplicationProvider.getApplicationContext();

        b_2 binding = b_2.inflate(LayoutInflater.from(context));

        ConstraintLayout root = binding.getRootLayout();
        assertEquals(6, binding.mode);
        assertSame(root.findViewById(R.id.imgClose), binding.target);
        assertSame(root.findViewById(R.id.tvOptimize), binding.state);
        assertSame(root.findViewById(R.id.imageView10), binding.host);
    }
}
