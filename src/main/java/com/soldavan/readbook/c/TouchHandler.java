/*
 * Splits book text into pages that fit a TextView and declares the callback interface for taps on
 * a page. attach waits for the view to be laid out, and then paginate lays the whole text out once
 * at the view's inner width. It groups consecutive lines while their height fits the inner height.
 * Each page is the exact substring covering its lines, so the pages joined in order give back the
 * text.
 */
package com.soldavan.readbook.c;

import android.text.StaticLayout;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 分页：把内容切成能放进页面视图的若干页；页面点击的回调
 */
public class TouchHandler {

    public interface TouchListener {
        void onPrevClick(View view);

        void onCenterClick(View view);

        void onNextClick(View view);
    }

    /**
     * 页面视图排版完成后分页，交给监听器
     */
    public void attach(TextView contentView, String content, PageSource.PageSourceListener listener) {
        // Deferring with post lets the view be laid out first; paginate run before that would see
        // a width and height of 0.
        contentView.post(() -> listener.onPagesLoaded(paginate(contentView, content)));
    }

    /**
     * 按 contentView 的宽高和字体大小逐行排版，每页放下尽可能多的整行
     */
    public static List<String> paginate(TextView contentView, String content) {
        int width = contentView.getWidth() - contentView.getCompoundPaddingLeft() - contentView.getCompoundPaddingRight();
        int height = contentView.getHeight() - contentView.getCompoundPaddingTop() - contentView.getCompoundPaddingBottom();
        StaticLayout layout = StaticLayout.Builder.obtain(content, 0, content.length(), contentView.getPaint(), width)
                .setIncludePad(contentView.getIncludeFontPadding())
                .setBreakStrategy(contentView.getBreakStrategy())
                .build();
        List<String> pages = new ArrayList<>();
        int count = layout.getLineCount();
        int first = 0;
        while (first < count) {
            int last = first;
            // A page always takes its first line, even one taller than the page, so the outer loop
            // always advances. Line last+1 joins while its shown bottom, measured from the top of
            // the page's first line, is at most height. With 40 px lines and height 130, bottoms
            // of 40, 80 and 120 fit and 160 does not, giving three lines.
            while (last + 1 < count && shownBottom(layout, content, last + 1) - layout.getLineTop(first) <= height) {
                last++;
            }
            pages.add(content.substring(layout.getLineStart(first), layout.getLineEnd(last)));
            first = last + 1;
        }
        return pages;
    }

    /**
     * 页面以这一行结尾时文字的底部：以换行结尾的页在页面上还多出一个空行
     */
    private static int shownBottom(StaticLayout layout, String content, int line) {
        int end = layout.getLineEnd(line);
        // The start check skips an empty line, such as the one after a final newline, where end -
        // 1 would point into the previous line.
        boolean newline = end > layout.getLineStart(line) && content.charAt(end - 1) == '\n';
        return layout.getLineBottom(newline ? line + 1 : line);
    }
}
