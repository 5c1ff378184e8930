/*
 * Immutable reading theme whose four values are fixed at construction: text size in sp, text
 * colour, background colour and panel colour, with colours as packed ARGB ints.
 */
package com.soldavan.readbook.a;

/**
 * @description 阅读主题：字体大小(sp)、字体颜色、阅读背景和面板颜色
 */
public class ReaderTheme {
    private final float textSize;
    private final int textColor;
    private final int backgroundColor;
    private final int panelColor;

    /**
     * No value is checked here; ReaderPageAnimator builds both of its themes with size 18.
     */
    public ReaderTheme(float textSize, int textColor, int backgroundColor, int panelColor) {
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.panelColor = panelColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getPanelColor() {
        return panelColor;
    }
}
