/*
 * Checks the stream transforms directly, without an activity. These are the calibration baseline
 * and its parcel round trip, the delayed emitter's value-dependent pacing on a virtual clock, and
 * the day count and threshold used for the rating prompt. Each transform is fed a fixed list of
 * items, or a subject for the timed case.
 */
package com.obtera.emfanalyser.domain.sequence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import com.obtera.emfanalyser.domain.settings.SharedPreferencesSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.schedulers.TestScheduler;
import rx.subjects.PublishSubject;

/** The stream rules under calibration, sound pacing and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class SequenceRulesTest {

    /**
     * Observable.from emits every item and completes on the calling thread, so the list is
     * complete once subscribe returns and no scheduler is needed.
     */
    @SafeVarargs
    private static <T, R> List<R> run(Observable.Transformer<T, R> transform, T... items) {
        List<R> out = new ArrayList<>();
        Observable.from(items).compose(transform).subscribe(item -> { out.add(item); });
        return out;
    }

    @Test
    public void baselineIsTheWindowMeanTakenOffFromTheCompletingSample() {
        BaselineTransform first = new BaselineTransform();
        // A window of three samples; while it is filling, samples pass through unchanged, as the
        // same array object.
        first.start(3);
        float[] raw = {1, 2, 3};
        assertSame(raw, run(first, raw).get(0));
        first.start(1); // ignored: the window in progress goes on
        // The state is written to a parcel, and the position is reset to 0 so createFromParcel
        // reads from the start. The restored transform must carry the one sample {1, 2, 3} already
        // counted.
        Parcel parcel = Parcel.obtain();
        first.saveState().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BaselineTransform restored = new BaselineTransform();
        restored.restoreState(BaselineTransform.SavedState.CREATOR.createFromParcel(parcel));

        // Window sum {1,2,3} + {2,4,6} + {3,6,9} = {6,12,18}, so the mean is {2,4,6}. The third
        // sample gives {3,6,9} - {2,4,6} = {1,2,3}, and later ones are offset the same way:
        // {10,10,10} gives {8,6,4}.
        List<float[]> out = run(restored, new float[]{2, 4, 6}, new float[]{3, 6, 9},
                new float[]{10, 10, 10});
        assertArrayEquals(new float[]{2, 4, 6}, out.get(0), 0f);
        // mean {2, 4, 6}, already taken off the sample that completes the window
        assertArrayEquals(new float[]{1, 2, 3}, out.get(1), 0f);
        assertArrayEquals(new float[]{8, 6, 4}, out.get(2), 0f);
    }

    @Test
    public void delayedEmitterSendsTheLatestValueSoonerAsItNearsTheMaximum() {
        TestScheduler clock = new TestScheduler();
        // A virtual clock with delays from 50 to 1500 ms, so time passes only through
        // advanceTimeBy.
        DelayedEmitter emitter = new DelayedEmitter(clock, 50, 1500);
        emitter.setUpperBound(100);
        PublishSubject<Float> values = PublishSubject.create();
        List<Float> out = new ArrayList<>();
        values.lift(emitter).subscribe(value -> { out.add(value); });

        // Only the latest value waiting is sent: 10 is dropped. With no earlier value sent, the
        // first emission waits the full 1500 ms.
        values.onNext(10f);
        values.onNext(50f);
        clock.advanceTimeBy(1499, TimeUnit.MILLISECONDS);
        assertTrue(out.isEmpty());
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(50f), out);
        // The wait depends on the last value sent, 50, which is half of 0..100.
        values.onNext(150f);
        // half the range: 1500 - 1450 / 2 = 775 ms
        clock.advanceTimeBy(774, TimeUnit.MILLISECONDS);
        assertEquals(1, out.size());
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(50f, 150f), out);
        values.onNext(0f);
        // 150 is clamped to the maximum: the shortest delay
        clock.advanceTimeBy(50, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(50f, 150f, 0f), out);

        try {
            emitter.setUpperBound(0);
            fail("equal bounds accepted");
        } catch (IllegalArgumentException expected) {
            // bounds 0..0 would divide by zero
        }
    }

    @Test
    public void ratingDaysCountWholeDaysFromTheFirstDateAndPassOnlyAboveTheMinimum() {
        SharedPreferencesSettings store = new SharedPreferencesSettings(
                RuntimeEnvironment.getApplication().getSharedPreferences("rules", 0));
        // Whole days are counted by truncation: 31 days less 1 ms counts 30, and exactly 31 days
        // counts 31. The first date seen is stored as the install date.
        long day = TimeUnit.DAYS.toMillis(1);
        long first = 1_600_000_000_000L;
        List<Long> days = run(new DateToDaysTransform(store), new Date(first),
                new Date(first + 31 * day - 1), new Date(first + 31 * day));
        assertEquals(Arrays.asList(0L, 30L, 31L), days);
        assertEquals(first, store.getInstallDate(0L));
        // Strictly greater: 30 does not pass a minimum of 30, and 31 does.
        assertEquals(Arrays.asList(false, true), run(new GreaterThanTransform(30L), 30L, 31L));
    }
}
