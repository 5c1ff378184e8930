/*
 * Animates a view's translationY from one value to another over 300 ms, starting at once.
 */
package com.soldavan.readbook.c;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * @description 纵向平移动画
 */
public class ViewTranslator {

    public static void translateY(View view, float from, float to) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to).setDuration(300).start();
    }
}
