// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a chart on x and y
// axes. It works out the content area from the offsets and the x labels, draws the grid background, borders and the
// x axis, and scrolls horizontally by dragging when the visible x range is narrower than the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    private boolean mDrawGridBackground = false;
    private boolean mDrawBorders = false;
    /**
     * The scale and double-tap flags are only stored here and onTouchEvent never zooms, whereas
     * MPAndroidChart's touch handling uses them for pinch and double-tap zoom.
     */
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDragEnabled = true;
    private float mMinOffset = 15f;
    // Set in init(), which the Chart constructor calls before this class's field initialisers run.
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected Paint mAxisLinePaint;
    protected Paint mAxisLabelPaint;
    private float mLastTouchX = Float.NaN;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mGridBackgroundPaint = new Paint();
        mBorderPaint = new Paint();
        mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public boolean isDrawBordersEnabled() {
        return mDrawBorders;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    /** Offset in dp kept around the content on every side. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    /** At least minXRange and at most maxXRange x units are shown at once, from the current x axis range. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        float minScale = mXAxis.mAxisRange / minXRange;
        float maxScale = mXAxis.mAxisRange / maxXRange;
        mViewPortHandler.setMinMaxScaleX(minScale, maxScale);
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both y axes take the y range of all the data here, whereas MPAndroidChart gives each
        // axis the range of the data sets bound to its side.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        calculateOffsets();
    }

    private boolean drawsXLabels() {
        return mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
    }

    /** Content area: min offset plus extra offsets on each side, plus room for the x labels. */
    protected void calculateOffsets() {
        // The min offset is added on every side and no room is kept for y labels or a legend;
        // MPAndroidChart sums those needs and then takes the larger of that sum and the min
        // offset.
        float min = Utils.convertDpToPixel(mMinOffset);
        float top = min + getExtraTopOffset();
        float bottom = min + getExtraBottomOffset();
        if (drawsXLabels()) {
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
            Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
            float labelHeight = fm.descent - fm.ascent + mXAxis.getYOffset();
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += labelHeight;
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
        }
        mViewPortHandler.restrainViewPort(min + getExtraLeftOffset(), top, min + getExtraRightOffset(), bottom);
    }

    /** Pixel x of an x value, with the horizontal zoom and scroll applied. */
    protected float pixelX(float x) {
        RectF content = mViewPortHandler.getContentRect();
        float range = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        return content.left + (x - mXAxis.mAxisMinimum) / range * content.width() * mViewPortHandler.getScaleX()
                - mViewPortHandler.getTransX();
    }

    /** Pixel y of a y value on the given axis. */
    protected float pixelY(float y, YAxis axis) {
        RectF content = mViewPortHandler.getContentRect();
        float range = axis.mAxisRange == 0f ? 1f : axis.mAxisRange;
        return content.bottom - (y - axis.mAxisMinimum) / range * content.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        if (content.width() <= 0f || content.height() <= 0f) {
            calculateOffsets();
        }
        if (mDrawGridBackground) {
            canvas.drawRect(content, mGridBackgroundPaint);
        }
        drawXAxis(canvas);
        int save = canvas.save();
        // Data is clipped to the whole view, not to the content rect as MPAndroidChart does by
        // default, so it can spill into the offsets.
        canvas.clipRect(0f, 0f, getWidth(), getHeight());
        drawData(canvas);
        canvas.restoreToCount(save);
        // Borders are drawn over the data here; MPAndroidChart draws them with the grid
        // background, before the data.
        if (mDrawBorders) {
            canvas.drawRect(content, mBorderPaint);
        }
    }

    /** Grid lines, axis line and labels of the x axis. */
    protected void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float scale = mViewPortHandler.getScaleX();
        float range = mXAxis.mAxisRange;
        float visibleMin = mXAxis.mAxisMinimum + mViewPortHandler.getTransX() / (content.width() * scale) * range;
        float visibleMax = visibleMin + range / scale;
        float[] positions = mXAxis.computeLabelPositions(visibleMin, visibleMax);
        XAxis.XAxisPosition position = mXAxis.getPosition();
        boolean bottom = position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTTOM_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED;
        boolean top = position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED;
        if (mXAxis.isDrawGridLinesEnabled()) {
            mAxisLinePaint.setColor(mXAxis.getGridColor());
            mAxisLinePaint.setStrokeWidth(mXAxis.getGridLineWidth());
            for (float x : positions) {
                float px = pixelX(x);
                canvas.drawLine(px, content.top, px, content.bottom, mAxisLinePaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
            mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            if (bottom) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, mAxisLinePaint);
            if (top) canvas.drawLine(content.left, content.top, content.right, content.top, mAxisLinePaint);
        }
        if (!mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        for (float x : positions) {
            String label = mXAxis.getValueFormatter().getFormattedValue(x, mXAxis);
            if (label == null || label.isEmpty()) continue;
            float px = pixelX(x);
            // BOTTOM_INSIDE and TOP_INSIDE labels land outside the content, like BOTTOM and TOP,
            // while MPAndroidChart draws them inside it.
            if (bottom) {
                canvas.drawText(label, px, content.bottom + mXAxis.getYOffset() - fm.ascent, mAxisLabelPaint);
            }
            if (top) {
                canvas.drawText(label, px, content.top - mXAxis.getYOffset() - fm.descent, mAxisLabelPaint);
            }
        }
    }

    /** Draws the data sets. */
    protected abstract void drawData(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // Only a horizontal drag is added here, and only once zoomed in on x; MPAndroidChart also
        // drags along y, flings and pinch-zooms.
        if (!mDragEnabled || mViewPortHandler.getScaleX() <= 1f) {
            return handled;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!Float.isNaN(mLastTouchX)) {
                    mViewPortHandler.setTransX(mViewPortHandler.getTransX() + (mLastTouchX - event.getX()));
                    mLastTouchX = event.getX();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastTouchX = Float.NaN;
                return true;
            default:
                return handled;
        }
    }
}
