/*
 * Tests the gauges inflated from fragment_gauges. UnitValueView and XyzValuesView must show values
 * clamped to their limits. Saving and restoring the view hierarchy must bring back the unclamped
 * values. LightMetreView is drawn onto a Canvas that records the colour of each drawRect, and that
 * tells how many segments are lit for a given value and range.
 */
package com.obtera.emfanalyser.ui.view.gauge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obtera.emfanalyser.R;
import com.obtera.gauges.light.LightMetreView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gauges of fragment_gauges: readouts clamped to their limits, segments lit by value. */
@RunWith(RobolectricTestRunner.class)
public class GaugeViewsTest {

    /**
     * A Robolectric activity gives the context for inflating the layout.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

    private View gauges() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_gauges, null);
    }

    /**
     * Joins the measurement text and the three axis texts with spaces, and the trim drops the
     * leading space. The axis views' text carries its own X, Y or Z label, as in "50.0 X -10.0 Y
     * 5.0 Z 10.0".
     */
    private static String shown(View gauges) {
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.measurement, R.id.threeAxisX, R.id.threeAxisY, R.id.threeAxisZ}) {
            text.append(' ').append(((TextView) gauges.findViewById(id)).getText());
        }
        return text.toString().trim();
    }

    /** Counts the segments drawn in their own colour rather than darkened. */
    private static int lit(LightMetreView gauge) {
        List<Integer> drawn = new ArrayList<>();
        // onDraw is called directly with a Canvas that overrides only drawRect(Rect, Paint), so
        // only the segment rectangles are recorded, in drawing order.
        gauge.onDraw(new Canvas() {
            @Override
            public void drawRect(Rect rect, Paint paint) {
                drawn.add(paint.getColor());
            }
        });
        int[] colours = gauge.getColours();
        // Each colour must give exactly one rectangle, so the i-th drawn colour pairs with the
        // i-th segment.
        assertEquals(colours.length, drawn.size());
        int lit = 0;
        for (int i = 0; i < colours.length; i++) {
            // drawn holds Integer values, and comparing one with an int unboxes it, so the test
            // compares numbers, not references.
            if (drawn.get(i) == colours[i]) lit++;
        }
        return lit;
    }

    @Test
    public void readoutsShowValuesClampedToTheLimitsAndKeepTheValueItself() {
        View gauges = gauges();
        UnitValueView unit = gauges.findViewById(R.id.unit_value);
        XyzValuesView xyz = gauges.findViewById(R.id.xyz_value);
        // The value 80 is set before the upper limit of 50, and it shows as 50.0. The xyz values
        // -20, 5 and 30 under limits of -10 to 10 show as -10, 5 and 10.
        unit.setValue(80f);
        unit.setUpperLimit(50f);
        xyz.setLimits(-10f, 10f);
        xyz.setValue(new float[]{-20f, 5f, 30f});
        assertEquals("50.0 X -10.0 Y 5.0 Z 10.0", shown(gauges));

        SparseArray<Parcelable> state = new SparseArray<>();
        // The state is keyed by view id, and restoring it into a fresh inflation must show the raw
        // 80, -20, 5 and 30.
        gauges.saveHierarchyState(state);
        View recreated = gauges();
        recreated.restoreHierarchyState(state);
        assertEquals("80.0 X -20.0 Y 5.0 Z 30.0", shown(recreated));
    }

    @Test
    public void lightGaugeLightsEachSegmentTheValueExceeds() {
        // four colours over 0..200: a step of 50
        LightMetreView gauge = gauges().findViewById(R.id.light_gauge);
        // With a step of 50, the value 50 strictly exceeds only the first segment's start, 0, so
        // exactly one segment lights.
        gauge.setValue(50);
        assertEquals(1, lit(gauge));
        // A range of 100 makes the step 25, and 50 exceeds the starts 0 and 25 but not 50, so two
        // segments light.
        gauge.setRange(100);
        assertEquals(2, lit(gauge));
    }
}
