/*
 * Draws a battery icon scaled from the view height: an outline, an inner bar whose length follows
 * the charge level, and a terminal on the right. setPower stores the level, raising negatives to
 * 0, and invalidates so onDraw repaints with it.
 */
package com.soldavan.readbook.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.soldavan.readbook.R;

/**
 * @description 电量图标
 */
public class BatteryView extends View {
    private int power = 100;   // 电量
    private int borderColor;
    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attr) {
        super(context, attr);
        final TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.BatteryView);
        // Only the XML constructor reads borderColor, defaulting to gray when the attribute is
        // absent.
        borderColor = ta.getColor(R.styleable.BatteryView_borderColor, Color.GRAY);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        // All sizes derive from the height: for h = 40 the border is 5, the terminal is 20 high
        // and 7 wide (1.5 × 5 = 7.5, truncated), spanning y 10 to 30, and the body ends 7 pixels
        // before the right edge.
        int border = h / 8;  // 边框宽度
        int electrodeHeight = h / 2;  // 电极高度
        int electrodeWidth = (int) (1.5f * border); // 电极宽度
        int bodyWidth = getWidth() - electrodeWidth;    // 电池主体宽度

        // 框
        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border);
        canvas.drawRect(new Rect(0, 0, bodyWidth, h), paint);

        //电量
        float powF = (power / 100.0f);
        // Copying the outline paint keeps the charge bar and terminal in the border color.
        Paint fillPaint = new Paint(paint);
        fillPaint.setStyle(Paint.Style.FILL);
        // Zero charge draws no bar; otherwise the bar ends at power percent of the body width
        // minus the border, e.g. 50 with a body 100 wide ends at 0.5 × 95 = 47.
        if (powF != 0) {
            canvas.drawRect(new Rect(border, border, (int) (powF * (bodyWidth - border)), h - border), fillPaint);
        }

        // 电极
        canvas.drawRect(new Rect(bodyWidth, electrodeHeight - electrodeHeight / 2, electrodeWidth + bodyWidth, electrodeHeight + electrodeHeight - electrodeHeight / 2), fillPaint);
    }


    /**
     * 为电池状态设置电池电量，范围为 0 到 100。
     *
     * @param power 当前的电池电量，从 0 到 100。
     */
    public void setPower(int power) {
        this.power = power;
        if (power < 0) {
            this.power = 0;
        }

        invalidate();
    }
}
