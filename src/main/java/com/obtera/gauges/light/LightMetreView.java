/*
 * Draws a bar of coloured segments, one per colour, lit up to the current value and dimmed beyond
 * it. The constructor reads the range, orientation and a colour array resource from XML
 * attributes. setColours rebuilds the segments, applyRange derives the value span per segment, and
 * applyRange or setValue recompute which segments are lit before requesting a redraw.
 * onSizeChanged supplies the padded bounds that onDraw splits into equal segments, laid out left
 * to right or bottom to top.
 */
package com.obtera.gauges.light;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.obtera.gauges.AttrIds;

public class LightMetreView extends View {
    /**
     * The padded drawing area, set only in onSizeChanged and empty until the first size change.
     */
    private final Rect bounds = new Rect();
    private final Paint paint = new Paint();
    private final Rect segmentRect = new Rect();
    private int[] colours = {};
    private int minValue;
    private int maxValue;
    private int orientation;
    private Segment[] segments = {};
    private int value;
    /**
     * The value span covered by each segment, computed in applyRange from the range and the
     * segment count.
     */
    private int valueStep;

    public LightMetreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setStyle(Paint.Style.FILL);
        Resources res = getResources();
        // Load attributes
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                AttrIds.Styleable.LightMetreView, 0, 0);
        // Any exception while reading attributes is logged and swallowed; values read before it
        // are kept, and the typed arrays are still recycled.
        try {
            this.minValue =
                    a.getInteger(AttrIds.Styleable.LightMetreView_default_min, 0);
            this.maxValue =
                    a.getInteger(AttrIds.Styleable.LightMetreView_default_max, 200);
            this.orientation =
                    a.getInteger(AttrIds.Styleable.LightMetreView_orientation, 0);

            // colours is a reference to a colour array
            int colourId =
                    a.getResourceId(AttrIds.Styleable.LightMetreView_colours, 0);
            // The colour array is not read while rendering in the layout editor.
            if (colourId > 0 && !isInEditMode()) {
                TypedArray colourArray = res.obtainTypedArray(colourId);
                try {
                    setColours(readColours(colourArray));
                } finally {
                    colourArray.recycle();
                }
            }
        } catch (Exception e) {
            Log.d("LightMetreView",Log.getStackTraceString(e));
        } finally {
            a.recycle();
        }
        // Runs after the colours are set so the step is divided among the loaded segments; with no
        // colour array the segment count is zero.
        applyRange(this.minValue, this.maxValue);
    }

    /**
     * An entry without a colour reads as the default 0.
     */
    private static int[] readColours(TypedArray a) {
        int count = a.length();
        int[] colours = new int[count];
        for (int i = 0; i < colours.length; i++) {
            colours[i] = a.getColor(i, 0);
        }
        return colours;
    }

    private static Segment[] createSegments(int[] colours) {
        Segment[] segments = new Segment[colours.length];
        for (int i = 0; i < colours.length; i++) {
            segments[i] = new Segment(colours[i]);
        }
        return segments;
    }

    /**
     * Example: a colour with HSV value 1.0 comes back with value 0.4, with hue and saturation
     * unchanged.
     */
    private static int darken(int colourToDim) {
        float[] hsv = new float[3];
        Color.colorToHSV(colourToDim, hsv);

        hsv[2] *= 0.4f; // decrease value by 60%

        return Color.HSVToColor(hsv);
    }

    /**
     * Example: range 0 to 200 with 5 segments gives a step of 40, and the cast truncates, so 0 to
     * 100 with 3 segments gives 33. With no segments, the division in double arithmetic yields
     * infinity or NaN instead of throwing, and updateSegments has nothing to update.
     */
    public void applyRange(int min, int max) {
        this.minValue = Math.min(min, max);
        this.maxValue = Math.max(min, max);
        this.valueStep = (int)((double)(max - min) / this.segments.length);
        updateSegments();
    }

    /**
     * Returns a copy so callers cannot change the stored colours; getRange likewise builds a new
     * array.
     */
    public int[] getColours() {
        return this.colours.clone();
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int[] getRange() {
        return new int[]{this.minValue, this.maxValue};
    }

    public int getValue() {
        return this.value;
    }

    /**
     * With no segments the whole canvas is filled black. Otherwise each segment is the bounds size
     * divided by the segment count, starting at the left edge or at the bottom edge. Any
     * orientation other than 0 is drawn vertically.
     */
    @Override public void onDraw(Canvas canvas) {
        int length = this.segments.length;
        if (length == 0) {
            canvas.drawColor(Color.BLACK);
        } else {
            int dim;
            if (this.orientation == 0) {
                dim = this.bounds.width() / length;
                this.segmentRect.left = this.bounds.left;
                this.segmentRect.right = this.bounds.left + dim;
                this.segmentRect.top = this.bounds.top;
                this.segmentRect.bottom = this.bounds.bottom;
            } else { // vertical case
                dim = this.bounds.height() / length;
                this.segmentRect.left = this.bounds.left;
                this.segmentRect.right = this.bounds.right;
                this.segmentRect.top = this.bounds.bottom - dim;
                this.segmentRect.bottom = this.bounds.bottom;
            }
            for (int i = 0; i < length; i++) {
                Segment segment = this.segments[i];
                int colour;
                // Unlit segments keep their hue but are drawn darkened.
                if (segment.active) {
                    colour = segment.colour;
                } else {
                    colour = darken(segment.colour);
                }
                this.paint.setColor(colour);

                canvas.drawRect(this.segmentRect, this.paint);
                // At the second-to-last segment, the moved rectangle's far edge snaps to the
                // bound. Example: width 103 with 5 segments gives four 20-pixel segments and a
                // last one of 23. With one segment this never applies.
                boolean needsAdjust = i == length - 2;
                if (this.orientation == 0) {
                    this.segmentRect.offset(this.segmentRect.width(), 0);
                    if (needsAdjust) {
                        // Stretch the last segment to the edge to absorb rounding
                        this.segmentRect.right = this.bounds.right;
                    }
                } else {
                    // Vertical segments stack upward, so the rectangle moves by minus its height.
                    this.segmentRect.offset(0, -this.segmentRect.height());
                    if (needsAdjust) {
                        // Stretch the last segment to the edge to absorb rounding
                        this.segmentRect.top = this.bounds.top;
                    }
                }
            }
        }
    }

    /**
     * State not produced by onSaveInstanceState goes straight to the parent. Colours are applied
     * before the range because applyRange divides by the segment count.
     */
    @Override protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
        } else {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());

            setColours(savedState.colours);
            applyRange(savedState.minValue, savedState.maxValue);
            setValue(savedState.value);
        }
    }

    @Override protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, this.colours, this.minValue, this.maxValue, this.value);
    }

    /**
     * Bounds are the view size minus padding; onDraw reads them.
     */
    @Override protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        this.bounds.left = getPaddingLeft();
        this.bounds.top = getPaddingTop();
        this.bounds.right = getWidth() - getPaddingRight();
        this.bounds.bottom = getHeight() - getPaddingBottom();
    }

    /**
     * The array is stored as given, and the new segments start unlit until the next applyRange or
     * changed setValue.
     */
    public void setColours(int[] colours) {
        this.colours = colours;
        this.segments = createSegments(this.colours);
        invalidate();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        invalidate();
    }

    public void setRange(int end) {
        applyRange(0, end);
    }

    /**
     * An unchanged value returns early without redrawing.
     */
    public void setValue(int value) {
        if (this.value != value) {
            this.value = value;
            updateSegments();
        }
    }

    /**
     * Thresholds start at 0 and rise by valueStep, and a segment lights when the value exceeds its
     * threshold. Example: step 40 and value 90 light the first three segments, whose thresholds
     * are 0, 40 and 80.
     */
    private void updateSegments() {
        int valueSoFar = 0;
        for (Segment s : this.segments) {
            s.active = this.value > valueSoFar;
            valueSoFar += this.valueStep;
        }
        invalidate();
    }

    private static class Segment {
        public final int colour;
        public boolean active;

        public Segment(int colour) {
            this.colour = colour;
            active = false;
        }
    }

    /**
     * Parcels colours, range and value; the Parcel constructor must read the fields in the same
     * order writeToParcel writes them.
     */
    private static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel source) {
                        return new SavedState(source);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        public final int[] colours;
        public final int minValue;
        public final int maxValue;
        public final int value;

        SavedState(Parcelable superState, int[] colours, int minValue, int maxValue, int value) {
            super(superState);
            this.colours = colours;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.value = value;
        }

        private SavedState(Parcel in) {
            super(in);
            this.colours = in.createIntArray();
            this.minValue = in.readInt();
            this.maxValue = in.readInt();
            this.value = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeIntArray(this.colours);
            out.writeInt(this.minValue);
            out.writeInt(this.maxValue);
            out.writeInt(this.value);
        }
    }

}
