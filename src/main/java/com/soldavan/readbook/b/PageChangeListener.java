package com.soldavan.readbook.b;

/**
 * @description 页面变化监听器
 */
public interface PageChangeListener {

    /**
     * @param page     当前页索引
     * @param total    总页数
     * @param progress 进度百分比
     */
    void onPageChanged(int page, int total, float progress);
}
