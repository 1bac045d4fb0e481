// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the chart's drawing
// area and its horizontal zoom and scroll.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;
    private float scaleX = 1f;
    private float transX;

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    /** Bounds of the x zoom: minScaleX is never below 1; a max of 0 means no upper bound. The max wins where they cross. */
    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
        if (minScaleX < 1f) minScaleX = 1f;
        if (maxScaleX == 0f) maxScaleX = Float.MAX_VALUE;
        this.minScaleX = minScaleX;
        this.maxScaleX = maxScaleX;
        setScaleX(scaleX);
    }

    void setScaleX(float scale) {
        scaleX = Math.min(Math.max(scale, minScaleX), maxScaleX);
        setTransX(transX);
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getMinScaleX() {
        return minScaleX;
    }

    public float getMaxScaleX() {
        return maxScaleX;
    }

    /** How far the zoomed content is scrolled to the left, in pixels, kept within the content. */
    public float getTransX() {
        return transX;
    }

    public void setTransX(float trans) {
        float maxTrans = contentRect.width() * (scaleX - 1f);
        transX = Math.min(Math.max(trans, 0f), Math.max(maxTrans, 0f));
    }
}
