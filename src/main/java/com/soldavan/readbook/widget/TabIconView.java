/*
 * Builds a tab button as a vertical, centered column: an ImageView icon above a label inflated
 * from a layout. The constructor reads XML attributes into fields before initView creates the
 * children, and each setter updates both the field and the matching child view.
 */
package com.soldavan.readbook.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.soldavan.readbook.R;
import com.soldavan.readbook.c.DensityUtils;

/**
 * @description 选项卡图标视图 (上图标，下文字)
 */
public class TabIconView extends LinearLayout {

    private final Context context;

    private int iconSize;
    private String label;
    private int iconRes;

    private ColorStateList textColor;

    private TextView labelView;
    private ImageView iconView;
    private int textPaddingTop;
    private int textSize = 12;  // 字体大小

    public TabIconView(Context context) {
        this(context, null);
    }

    public TabIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // The 22dp default is set before attributes are read so it is the fallback for iconSize;
        // context is assigned before readAttributes because that method reads the field.
        iconSize = DensityUtils.dp2px(context, 22.0F);
        this.context = context;

        if (attrs != null) {
            readAttributes(attrs);
        }

        initView();

    }

    private void readAttributes(AttributeSet attrs) {
        // Missing attributes leave iconRes and textPaddingTop at 0 and label and textColor null; a
        // null textColor keeps the layout's own text color.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TabIconView);

        iconSize = (int) ta.getDimension(R.styleable.TabIconView_iconSize, iconSize);
        label = ta.getString(R.styleable.TabIconView_text);
        iconRes = ta.getResourceId(R.styleable.TabIconView_icon, 0);
        textColor = ta.getColorStateList(R.styleable.TabIconView_textColor);
        textPaddingTop = (int) ta.getDimension(R.styleable.TabIconView_textPaddingTop, 0);

        ta.recycle();
    }

    private void initView() {
        iconView = new ImageView(context);
        iconView.setImageResource(iconRes);
        applyIconSize();

        // The icon is added before the layout is inflated into this view, which places it above
        // the label.
        addView(iconView);

        LayoutInflater.from(context).inflate(R.layout.view_tab_icon_text, this);

        labelView = findViewById(R.id.tab_icon_text);

        labelView.setText(label);
        // TextView treats this number as scaled pixels, so the default 12 is 12sp.
        labelView.setTextSize(textSize);
        if (textColor != null) {
            labelView.setTextColor(textColor);
        }
        labelView.setPadding(0, textPaddingTop, 0, 0);
    }

    private void applyIconSize() {
        // A fresh square LayoutParams is set each time so a size change takes effect on the next
        // layout.
        LayoutParams params = new LayoutParams(iconSize, iconSize);
        iconView.setLayoutParams(params);
    }

    /**
     * 为选项卡更改图标。
     */
    public void setIcon(int icon) {
        this.iconRes = icon;
        iconView.setImageResource(icon);
    }

    /**
     * 更改图标大小。
     */
    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
        applyIconSize();
    }

    /**
     * 更改文本颜色。
     */
    public void setTextColor(int color) {
        // The color is also stored as a single-state ColorStateList so textColor matches what the
        // label shows.
        this.textColor = ColorStateList.valueOf(color);
        labelView.setTextColor(color);
    }

    /**
     * 更改文本大小。
     */
    public void setTextSize(int size) {
        this.textSize = size;
        labelView.setTextSize(size);
    }
}
