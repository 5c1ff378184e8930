/*
 * Abstract reading configuration. Subclasses supply the book text and title. The base class holds
 * the page direction and the animator, and it builds a horizontal layout manager from the
 * direction. The setters return the builder so they can be chained. The reversed flag is read only
 * when getLayoutManager runs, so set it before asking for the manager.
 */
package com.soldavan.readbook.a;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldavan.readbook.b.PageChangeListener;
import com.soldavan.readbook.widget.PageAnimator;

/**
 * @description 阅读配置：书的内容、书名、翻页方向和页面动画
 */
public abstract class ReaderBuilder {

    private final Context context;
    private boolean reversed;
    /**
     * Null until setPageAnimator is called, and returned as is.
     */
    private PageAnimator pageAnimator;

    public ReaderBuilder(Context context) {
        this.context = context;
    }

    /**
     * 书的全部文本
     */
    public abstract String getContent();

    public abstract String getTitle();

    /**
     * 书页横向排列，反向时从右往左
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        // Each call makes a new manager. With reversed true, LinearLayoutManager lays items out
        // from the end, so the first page sits at the right.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, reversed);
    }

    /**
     * 额外的页面变化监听器，默认没有
     */
    public PageChangeListener getPageChangeListener() {
        return null;
    }

    public boolean isReversed() {
        return reversed;
    }

    public ReaderBuilder setReversed(boolean reversed) {
        this.reversed = reversed;
        return this;
    }

    public PageAnimator getPageAnimator() {
        return pageAnimator;
    }

    public ReaderBuilder setPageAnimator(PageAnimator pageAnimator) {
        this.pageAnimator = pageAnimator;
        return this;
    }
}
