/*
 * Paints a blurred copy of whatever lies behind this layout as its background. Before each frame a
 * pre-draw listener, active only while attached, draws the whole root view into a bitmap the size
 * of this view, shifted to this view's window position. When that offscreen pass reaches this
 * view, dispatchDraw blurs the bitmap instead of drawing children, and the normal screen pass
 * paints the stored bitmap under the children.
 */
package com.fentafen.blur.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import builder.BlurBuilder;
import processor.BlurProcessor;

public class RsBlurLinearLayout extends LinearLayout {
    public BlurProcessor blurer;


    /**
     * Returning true from onPreDraw lets the frame continue; the capture only refreshes blurBitmap
     * for the draw that follows.
     */
    public final ViewTreeObserver.OnPreDrawListener preDrawListener =
            new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    return handlePreDraw();
                }
            };

    public Canvas blurCanvas;
    public Bitmap blurBitmap;
    public int[] location;


    public RsBlurLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBlur();
    }

    public RsBlurLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBlur();
    }

    public final void initBlur() {
        blurCanvas = new Canvas();
        location = new int[2];
        blurer = BlurBuilder.from(getContext())
                .mode(1001)
                .factor(5f)
                .build();
        setBlurRadius(5);
    }

    public final boolean handlePreDraw() {
        if (getVisibility() == VISIBLE) {
            captureBackground();
        }
        return true;
    }

    /**
     * Draws the underlying view hierarchy beneath into a bitmap
     */
    public final void captureBackground() {
        // Clamped to 1 because a bitmap cannot be created with zero width or height, which is the
        // size before the first layout.
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);

        if (blurBitmap == null || blurBitmap.getWidth() != w || blurBitmap.getHeight() != h) {
            blurBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }

        getLocationInWindow(location);
        // Undoes saves left by the previous capture and resets the matrix so translations do not
        // pile up across frames; e.g. at window position (40, 120) the root is drawn shifted by
        // (-40, -120), putting this view's top-left at the bitmap origin.
        blurCanvas.restoreToCount(1);
        blurCanvas.setBitmap(blurBitmap);
        blurCanvas.setMatrix(new Matrix());
        blurCanvas.translate(-location[0], -location[1]);
        blurCanvas.save();
        getRootView().draw(blurCanvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Identity check: only the offscreen capture draws into blurCanvas, so this branch also
        // keeps this layout's children and its previous blur out of the captured background.
        if (blurCanvas == canvas) {
            blurBitmap = blurer.blur(blurBitmap);
        } else {
            if (blurBitmap != null) {
                canvas.drawBitmap(blurBitmap, new Matrix(), null);
            }
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }

    public void setBlurRadius(int radius) {
        blurer.setRadius(radius);
        invalidate();
    }

    public void setSampleFactor(float factor) {
        blurer.setSampleFactor(factor);
        invalidate();
    }
}
