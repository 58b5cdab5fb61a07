package app.solnenia;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.test.core.app.ApplicationProvider;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplateCacheHelperTest {

    /** The chart pages take the layout's root from root and the chart from primary. */
    @Test
    public void lineChartBindingGivesTheRootAndItsChart() {
        TemplateCacheHelper binding =
                TemplateCacheHelper.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()));
        assertTrue(binding.root instanceof LinearLayoutCompat);
        assertTrue(binding.primary instanceof LineChart);
        assertSame(binding.root, ((LineChart) binding.primary).getParent());
    }
}
