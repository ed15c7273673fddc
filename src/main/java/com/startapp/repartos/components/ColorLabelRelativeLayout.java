package com.startapp.repartos.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout with a coloured label: a stripe along its left edge, drawn over the children.
 * Transparent (no stripe) until setColor is called.
 */
public class ColorLabelRelativeLayout extends RelativeLayout {

    private static final int STRIPE_DP = 6;

    private final Paint paint = new Paint();

    public ColorLabelRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.TRANSPARENT);
    }

    /**
     * hex as Color.parseColor reads it, e.g. "#FAAC58".
     */
    public void setColor(String hex) {
        paint.setColor(Color.parseColor(hex));
        invalidate();
    }

    public void setColorTransp() {
        paint.setColor(Color.TRANSPARENT);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float width = STRIPE_DP * getResources().getDisplayMetrics().density;
        canvas.drawRect(0, 0, width, getHeight(), paint);
    }
}
