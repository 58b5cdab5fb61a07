package ad.render;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.test.core.app.ApplicationProvider;

import com.neko.charging.booster.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicLayoutHelperTest {

    @Test
    public void bindTakesTheToolbarsBackButtonAndTitle() {
        Context context = ApplicationProvider.getApplicationContext();
        View toolbar = LayoutInflater.from(context).inflate(R.layout.layout_toolbar, null, false);

        DynamicLayoutHelper binding = DynamicLayoutHelper.bind(toolbar);

        assertSame(toolbar, binding.getConstraintLayout());
        assertSame(toolbar.findViewById(R.id.imgBack), binding.third);
        assertSame(toolbar.findViewById(R.id.tvTitle), binding.fourth);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        Context context = ApplicationProvider.getApplicationContext();
        ConstraintLayout toolbar = new ConstraintLayout(context);
        ImageView back = new ImageView(context);
        back.setId(R.id.imgBack);
        toolbar.addView(back);

        NullPointerException error = assertThrows(NullPointerException.class, () -> DynamicLayoutHelper.bind(toolbar));
        assertTrue(error.getMessage(), error.getMessage().endsWith("id/tvTitle"));
    }
}
