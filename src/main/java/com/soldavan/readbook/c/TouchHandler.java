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
        contentView.post(() -> listener.onPagesLoaded(paginate(contentView, content)));
    }

    /**
     * 按 contentView 的宽高和字体大小逐行排版，每页放下尽可能多的整行
     */
    public static List<String> paginate(TextView contentView, String content) {
        int width = contentView.getWidth() - contentView.getTotalPaddingLeft() - contentView.getTotalPaddingRight();
        int height = contentView.getHeight() - contentView.getTotalPaddingTop() - contentView.getTotalPaddingBottom();
        StaticLayout layout = StaticLayout.Builder.obtain(content, 0, content.length(), contentView.getPaint(), width)
                .setIncludePad(contentView.getIncludeFontPadding())
                .setBreakStrategy(contentView.getBreakStrategy())
                .build();
        List<String> pages = new ArrayList<>();
        int line = 0;
        while (line < layout.getLineCount()) {
            int pageBottom = layout.getLineTop(line) + height;
            int last = layout.getLineForVertical(pageBottom);
            if (layout.getLineBottom(last) > pageBottom && last > line) {
                last--;
            }
            pages.add(content.substring(layout.getLineStart(line), layout.getLineEnd(last)));
            line = last + 1;
        }
        return pages;
    }
}
