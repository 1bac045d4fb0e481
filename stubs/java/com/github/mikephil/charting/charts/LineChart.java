// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a line chart. Each
// data set is drawn as a plain path (straight, stepped or cubic), with its fill, circles and value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            List<float[]> points = new ArrayList<>();
            List<Entry> entries = new ArrayList<>();
            for (Entry e : set.getEntries()) {
                if (e == null) continue;
                entries.add(e);
                points.add(new float[]{pixelX(e.getX()), pixelY(e.getY(), mAxisLeft)});
            }
            if (points.isEmpty()) continue;
            Path line = linePath(set, points);
            if (set.isDrawFilledEnabled() && points.size() > 1) {
                drawFill(canvas, set, line, points);
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(set.getLineWidth());
            mLinePaint.setColor(set.getColor());
            if (set.getLineWidth() > 0f) {
                canvas.drawPath(line, mLinePaint);
            }
            if (set.isDrawCirclesEnabled()) {
                drawCircles(canvas, set, points);
            }
            // Here values are drawn whenever the set enables them. MPAndroidChart also skips them
            // once the chart's total entry count reaches its max visible count times the x zoom.
            if (set.isDrawValuesEnabled()) {
                drawValues(canvas, set, entries, points);
            }
        }
    }

    private Path linePath(LineDataSet set, List<float[]> points) {
        Path path = new Path();
        float[] first = points.get(0);
        path.moveTo(first[0], first[1]);
        float intensity = set.getCubicIntensity();
        for (int i = 1; i < points.size(); i++) {
            float[] prev = points.get(i - 1);
            float[] cur = points.get(i);
            switch (set.getMode()) {
                case STEPPED:
                    path.lineTo(cur[0], prev[1]);
                    path.lineTo(cur[0], cur[1]);
                    break;
                case CUBIC_BEZIER: {
                    float[] before = points.get(Math.max(i - 2, 0));
                    float[] next = points.get(Math.min(i + 1, points.size() - 1));
                    float c1x = prev[0] + (cur[0] - before[0]) * intensity;
                    float c1y = prev[1] + (cur[1] - before[1]) * intensity;
                    float c2x = cur[0] - (next[0] - prev[0]) * intensity;
                    float c2y = cur[1] - (next[1] - prev[1]) * intensity;
                    path.cubicTo(c1x, c1y, c2x, c2y, cur[0], cur[1]);
                    break;
                }
                case HORIZONTAL_BEZIER: {
                    float midX = prev[0] + (cur[0] - prev[0]) / 2f;
                    path.cubicTo(midX, prev[1], midX, cur[1], cur[0], cur[1]);
                    break;
                }
                default:
                    path.lineTo(cur[0], cur[1]);
                    break;
            }
        }
        return path;
    }

    /** Fills between the line and the bottom of the content: with the fill drawable, or the fill colour and alpha. */
    private void drawFill(Canvas canvas, LineDataSet set, Path line, List<float[]> points) {
        RectF content = mViewPortHandler.getContentRect();
        Path fill = new Path(line);
        // Here the fill always closes along the bottom of the content rect. MPAndroidChart closes
        // it at the y its fill formatter returns; by default that is zero when the set's values
        // cross zero, and an axis bound otherwise.
        fill.lineTo(points.get(points.size() - 1)[0], content.bottom);
        fill.lineTo(points.get(0)[0], content.bottom);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int save = canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            drawable.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
            canvas.drawPath(fill, mLinePaint);
        }
    }

    private void drawCircles(Canvas canvas, LineDataSet set, List<float[]> points) {
        mCirclePaint.setStyle(Paint.Style.FILL);
        float radius = set.getCircleRadius();
        float holeRadius = set.getCircleHoleRadius();
        for (int i = 0; i < points.size(); i++) {
            float[] p = points.get(i);
            mCirclePaint.setColor(set.getCircleColor(i));
            canvas.drawCircle(p[0], p[1], radius, mCirclePaint);
            if (set.isDrawCircleHoleEnabled() && holeRadius < radius) {
                mCirclePaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(p[0], p[1], holeRadius, mCirclePaint);
            }
        }
    }

    /** Each point's label from the data set's formatter, centred above the point. */
    private void drawValues(Canvas canvas, LineDataSet set, List<Entry> entries, List<float[]> points) {
        ValueFormatter formatter = set.getValueFormatter();
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setTypeface(set.getValueTypeface());
        // Here labels sit the circle radius plus 4dp above the point. MPAndroidChart lifts them by
        // 1.75 times the circle radius, halved when circles are off.
        float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + Utils.convertDpToPixel(4f);
        for (int i = 0; i < points.size(); i++) {
            String label = formatter.getPointLabel(entries.get(i));
            if (label == null || label.isEmpty()) continue;
            float[] p = points.get(i);
            mValuePaint.setColor(set.getValueTextColor(i));
            canvas.drawText(label, p[0], p[1] - lift, mValuePaint);
        }
    }
}
