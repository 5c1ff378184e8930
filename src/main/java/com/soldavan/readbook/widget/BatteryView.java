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
        borderColor = ta.getColor(R.styleable.BatteryView_borderColor, Color.GRAY);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        int border = h / 8;  // 边框宽度
        int recLen = h / 2;  // 电极高度
        int bodyW = (int) (1.5f * border); // 电极宽度
        int elecW = getWidth() - bodyW;    // 电池主体宽度

        // 框
        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border);
        canvas.drawRect(new Rect(0, 0, elecW + 0, h + 0), paint);

        //电量
        float powF = (power / 100.0f);
        Paint paint2 = new Paint(paint);
        paint2.setStyle(Paint.Style.FILL);
        if (powF != 0) {
            canvas.drawRect(new Rect(0 + border, 0 + border, 0 + border - border + (int) (powF * (elecW - border)), h + border - border * 2), paint2);
        }

        // 电极
        canvas.drawRect(new Rect(elecW, 0 + recLen - recLen / 2, bodyW + elecW, recLen + (0 + recLen - recLen / 2)), paint2);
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
