/*
 * Base for a pair of panels laid over the reader: a subclass supplies the top and bottom views,
 * and this class adds them to the NurReaderView, records their heights once laid out, and slides
 * them in or out on each flip. attach must run first; it stores the reader and builder, builds the
 * panels and returns the animator to the reader as its page-change listener. applyTheme colors the
 * panels and reader and passes the theme on, and seekToProgress forwards to the reader.
 */
package com.soldavan.readbook.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.soldavan.readbook.a.ReaderBuilder;
import com.soldavan.readbook.a.ReaderTheme;
import com.soldavan.readbook.b.PageChangeListener;
import com.soldavan.readbook.c.ViewTranslator;

/**
 * @description 在页面第一次添加到readview后负责页面的动画
 */
public abstract class PageAnimator implements PageChangeListener {

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * True while the panels are shown; NurReaderView reads it to turn side taps into a flip back.
     * It toggles as soon as an animation starts, not when it ends.
     */
    protected boolean flipped = false;
    public boolean animating = false;

    private NurReaderView readerView;
    private ReaderBuilder builder;
    private ReaderTheme theme;
    private View firstView;
    private View secondView;
    private int topHeight;
    private int bottomHeight;

    public PageAnimator(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private void setupViews() {

        // The bottom panel is created first but added last, so it is drawn above the top panel and
        // the reader's own children.
        secondView = createSecondView(readerView);
        firstView = createFirstView(readerView);

        setRule(RelativeLayout.ALIGN_PARENT_TOP, firstView);
        readerView.addView(firstView);

        setRule(RelativeLayout.ALIGN_PARENT_BOTTOM, secondView);
        readerView.addView(secondView);

        // Heights are read in a posted task because they are 0 until layout; onAttach runs before
        // that task, so topHeight and bottomHeight are still 0 during it on the first attach.
        readerView.post(() -> measureViews());
        onAttach();
    }

    public abstract void onAttach();

    private void setRule(int verb, View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(verb);
        view.setLayoutParams(params);
    }

    private void measureViews() {
        bottomHeight = secondView.getHeight();
        topHeight = firstView.getHeight();

        firstView.setY(-topHeight);
        secondView.setY(-bottomHeight);
    }

    /**
     * 创建要放置在阅读器底部的视图。
     *
     * @return The bottom view.
     */
    public abstract View createSecondView(ViewGroup parent);

    /**
     * 返回打开的书名。
     *
     * @return The book title.
     */
    public String getTitle() {
        if (builder != null) {
            return builder.getTitle();
        }
        return "";
    }

    /**
     * 创建要放置在阅读器顶部的视图。
     *
     * @return The top view.
     */
    public abstract View createFirstView(ViewGroup parent);

    protected PageChangeListener attach(NurReaderView view, ReaderBuilder builder) {
        if (view == null) {
            return null;
        }

        readerView = view;
        this.builder = builder;

        setupViews();

        return this;
    }

    /**
     * 切换顶部和底部视图的显示状态
     */
    private void animate() {
        // Only the bottom height is read again here; topHeight keeps the value from measureViews.
        bottomHeight = secondView.getHeight();

        int firstFrom, firstTo;
        int secondFrom, secondTo;

        // With topHeight 120 and bottomHeight 200, opening moves the top panel from -120 to 0 and
        // the bottom from 200 to 0, and closing reverses both.
        if (flipped) {
            firstFrom = 0;
            secondTo = bottomHeight;
            firstTo = -topHeight;
            secondFrom = 0;
        } else {
            firstFrom = -topHeight;
            secondTo = 0;
            firstTo = 0;
            secondFrom = bottomHeight;
        }

        ViewTranslator.translateY(firstView, firstFrom, firstTo);
        ViewTranslator.translateY(secondView, secondFrom, secondTo);

        flipped = !flipped;
    }

    /**
     * 将小部件置于某个范围内
     *
     * @param positionInRange 范围内的当前位置
     * @param range           每个范围的数量
     */
    public void seekToProgress(int positionInRange, int range) {
        if (readerView != null) {
            readerView.seekToProgress(positionInRange, range);
        }
    }

    /**
     * 将主题应用于组件
     *
     * @param theme 阅读器主题。
     */
    public void applyTheme(ReaderTheme theme) {
        this.theme = theme;
        // The theme is stored even before attach, but nothing is applied until the reader and
        // panels exist; zero colors are skipped.
        if (theme == null || readerView == null) {
            return;
        }
        int readerBackground = theme.getBackgroundColor();
        int pageBackground = this.theme.getPanelColor();

        if (pageBackground != 0) {
            firstView.setBackgroundColor(pageBackground);
            secondView.setBackgroundColor(pageBackground);
        }
        if (readerBackground != 0) {
            readerView.setBackgroundColor(readerBackground);
        }

        readerView.setTheme(this.theme);
    }

    /**
     * 应用翻转动画。
     */
    protected void flip() {
        // Posting runs animate on the reader's UI thread after work already queued, such as the
        // height measurement.
        readerView.post(() -> animate());
    }


}
