package com.startapp.repartos.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: finger strokes are drawn in black on a white Bitmap the size of the screen.
 * getmBitmap() is null until something is drawn.
 */
public class PaintView extends View {

    private final Paint paint = new Paint();
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private int width, height;
    private float lastX, lastY;
    private boolean cleared;

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the bitmap size from the screen and the pen.
     */
    public void init(DisplayMetrics metrics) {
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6 * metrics.density);
    }

    /**
     * Gives the strokes a raised look.
     */
    public void emboss() {
        paint.setMaskFilter(new EmbossMaskFilter(new float[]{1, 1, 1}, 0.4f, 6, 3.5f));
    }

    /**
     * Empties the pad. The drawing is dropped when the view next draws or is touched, so a Bitmap
     * read right after clear(), before the pad is shown again, still holds the last signature.
     */
    public void clear() {
        cleared = true;
        invalidate();
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }

    private void dropIfCleared() {
        if (cleared) {
            mBitmap = null;
            mCanvas = null;
            cleared = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        dropIfCleared();
        canvas.drawColor(Color.WHITE);
        if (mBitmap != null)
            canvas.drawBitmap(mBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dropIfCleared();
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mBitmap == null) {
                    mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    mBitmap.eraseColor(Color.WHITE);
                    mCanvas = new Canvas(mBitmap);
                }
                mCanvas.drawPoint(x, y, paint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (mCanvas != null)
                    mCanvas.drawLine(lastX, lastY, x, y, paint);
                break;
            default:
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
