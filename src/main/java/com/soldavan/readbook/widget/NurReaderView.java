/*
 * Hosts the reading screen: pages held by a ReaderTxtAdapter in a RecyclerView that snaps one item
 * at a time, a title, a progress line and an optional PageAnimator panel pair. setBuilder must
 * come first; it sets the layout manager, touch handling and animator, and shows the loading view
 * until onPagesLoaded delivers the pages. Taps arrive as next, center or previous callbacks and go
 * through setCurrentIndex, while scrolling reads the first visible item back into selectPosition.
 * Each position change ends in updateProgress, which rewrites the progress text and notifies up to
 * three listeners.
 */
package com.soldavan.readbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.soldavan.readbook.R;
import com.soldavan.readbook.a.ReaderBuilder;
import com.soldavan.readbook.a.ReaderTheme;
import com.soldavan.readbook.adapter.ReaderTxtAdapter;
import com.soldavan.readbook.b.PageChangeListener;
import com.soldavan.readbook.c.ColorUtils;
import com.soldavan.readbook.c.PageSource;
import com.soldavan.readbook.c.TouchHandler;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @description 阅读视图
 */
public class NurReaderView extends RelativeLayout implements TouchHandler.TouchListener, PageSource.PageSourceListener {

    private ReaderBuilder builder;

    private Context context;
    private TextView titleView;  // 书名
    private TextView contentView;  // 书内容
    private TextView progressView; // 进度
    private View loadingView;
    private RecyclerView recyclerView;
    private ReaderTxtAdapter adapter;
    /**
     * When true, next and previous taps move the index the opposite way, and the first page load
     * scrolls to position 0.
     */
    private boolean reversed;
    /**
     * Index of the page treated as current; written by the scroll listener, setCurrentIndex and
     * the reset in updateProgress.
     */
    private int selectPosition = 0;
    private TouchHandler touchHandler;
    private PageChangeListener progressListener;
    private PageAnimator pageAnimator;
    /**
     * The animator itself, returned from PageAnimator.attach, so it receives the same page changes
     * as the other listeners.
     */
    private PageChangeListener widgetListener;
    private PageChangeListener pageChangeListener;        // 页面变化监听器
    private ReaderTheme theme;

    /**
     * Cleared after the first onPagesLoaded so the reversed-mode jump to position 0 happens only
     * once.
     */
    private boolean firstLoad = true;

    public NurReaderView(Context context) {
        this(context, null);
    }

    public NurReaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NurReaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_nur_reader, this);
        initViews();
    }

    /**
     * 当前页信息
     */
    private void updateProgress() {
        int count = adapter.getItemCount(); // 有多个页
        if (count <= 0) {
            return;
        }
        // A position past the end, e.g. after the pages are replaced by fewer, falls back to the
        // first page.
        selectPosition = (selectPosition >= count) ? 0 : selectPosition;
        // Integer percent of pages reached, counting the current one: position 3 of 8 gives 4 *
        // 100 / 8 = 50, shown as 4/8 followed by 50.0%.
        int percent = (selectPosition + 1) * 100 / count;
        String progressText = (selectPosition + 1) + "/" + count + "   " + new DecimalFormat("#.0").format(percent) + "%";     // 当前页/总页数  百分比
        progressView.setText(progressText);
        // The builder's listener, the animator and the external listener are told in that order,
        // each with the same index, count and percent.
        if (progressListener != null) {
            progressListener.onPageChanged(selectPosition, adapter.getItemCount(), percent);
        }
        if (widgetListener != null) {
            widgetListener.onPageChanged(selectPosition, adapter.getItemCount(), percent);
        }
        if (pageChangeListener != null) {
            // 提供当前页面索引、总页面数量和当前页面进度百分比作为参数。
            pageChangeListener.onPageChanged(selectPosition, adapter.getItemCount(), percent);
        }
    }

    /**
     * 初始化
     */
    private void initViews() {
        // 设置背景
        setBackgroundColor(ColorUtils.getColor(context, R.color.reader_background));
        recyclerView = findViewById(R.id.reader_recycler);
        titleView = findViewById(R.id.reader_title);
        contentView = findViewById(R.id.reader_content);
        progressView = findViewById(R.id.reader_progress);
        loadingView = findViewById(R.id.reader_loading);

        adapter = new ReaderTxtAdapter();
        recyclerView.setAdapter(adapter);

        // 书页滑动
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Both idle and the start of a drag update the current page, so the position is
                // captured after a scroll settles and again when a new swipe begins.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    RecyclerView.LayoutManager layoutManager = NurReaderView.this.recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        // 找到当前选中页
                        selectPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        updateProgress();
                    }
                }

            }

        });
    }

    /**
     * 配置
     */
    private void applyBuilder() {
        if (builder == null) {
            Log.e("NurReaderView", "builder is null");
            return;
        }

        loadingView.setVisibility(View.VISIBLE);
        reversed = builder.isReversed();
        progressListener = builder.getPageChangeListener();

        titleView.setText(builder.getTitle());
        recyclerView.setLayoutManager(builder.getLayoutManager());
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Snapping lets a fling settle on a single item, whose position the scroll listener then
        // takes as the current page.
        pagerSnapHelper.attachToRecyclerView(recyclerView);

        adapter.setListener(NurReaderView.this);

        touchHandler = new TouchHandler();
        // This view is passed as the TouchListener that receives the next, center and previous
        // taps on contentView.
        touchHandler.attach(contentView, builder.getContent(), this);

        pageAnimator = builder.getPageAnimator();
        if (pageAnimator != null) {
            // attach adds the animator's panels to this layout and hands the animator back as a
            // page listener.
            widgetListener = pageAnimator.attach(this, builder);
        }

    }

    @Override
    public void onNextClick(View returnView) {
        // While the animator's panels are shown, a side tap only flips them back and does not turn
        // the page.
        if (pageAnimator != null && pageAnimator.flipped) {
            pageAnimator.flip();
            return;
        }

        if (reversed) {
            setCurrentIndex(selectPosition - 1);
        } else {
            setCurrentIndex(selectPosition + 1);
        }
    }

    @Override
    public void onCenterClick(View centerView) {
        // A center tap toggles the panels; without an animator it does nothing.
        if (pageAnimator != null) {
            pageAnimator.flip();
        }
    }

    @Override
    public void onPrevClick(View view) {
        if (pageAnimator != null && pageAnimator.flipped) {
            pageAnimator.flip();
            return;
        }

        if (reversed) {
            setCurrentIndex(selectPosition + 1);
        } else {
            setCurrentIndex(selectPosition - 1);
        }
    }

    @Override
    public void onPagesLoaded(List<String> pages) {

        if (adapter != null) {
            if (loadingView.getVisibility() != View.GONE) {
                loadingView.setVisibility(View.GONE);
            }
            // The theme last given to setTheme, possibly null, goes to the adapter along with the
            // pages.
            adapter.setPages(pages, theme);  // 页面数据和主题
            updateProgress();
        }
        if (recyclerView != null && reversed && firstLoad) {
            recyclerView.scrollToPosition(0);
        }
        firstLoad = false;
    }

    /**
     * 返回当前选中的位置。
     *
     * @return The current selected position.
     */
    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * 设置阅读配置并应用。
     *
     * @param builder The book builder.
     */
    public void setBuilder(ReaderBuilder builder) {
        this.builder = builder;
        applyBuilder();
    }

    /**
     * Seek to position according to its location in a given range.
     *
     * @param positionInRange 从 0 到 总的范围。
     * @param range           总的范围。
     */
    public void seekToProgress(int positionInRange, int range) {
        List<String> mPages = adapter.getPages(); // 分页的页数内容
        if (mPages == null) {
            return;
        }
        int size = mPages.size(); // 总页数
        if (size <= 0) {
            return;
        }

        // Divides the position by the range covered per page: range 100 over 250 pages with
        // position 40 gives 40 / 0.4 = page 100.
        setCurrentIndex((int) (positionInRange / ((float) range / size)));
    }

    /**
     * 显示给定位置的页面。
     *
     * @param page 页面位置。
     */
    public void setCurrentIndex(int page) {
        List<String> mPages = adapter.getPages();
        // Negative indices are ignored; indices past the end are clamped to the last page.
        if (page < 0 || mPages == null) {
            return;
        }
        page = mPages.size() > page ? page : mPages.size() - 1;
        // 滑动
        if (Math.abs(selectPosition - page) > 3) {
            // Jumps of more than three pages move instantly, shorter ones animate; from page 2,
            // index 10 jumps while index 4 scrolls smoothly.
            recyclerView.scrollToPosition(page);
        } else {
            recyclerView.smoothScrollToPosition(page);
        }

        // Set at once rather than waiting for the scroll listener, so a quick second tap counts
        // from the target page.
        selectPosition = page;
    }

    /**
     * 设置阅读器的主题。
     *
     * @param theme 阅读器主题。
     */
    protected void setTheme(ReaderTheme theme) {
        this.theme = theme;
        if (theme == null) {
            return;
        }
        float fontSize = theme.getTextSize();  // 字体大小
        // Zero means unset for both size and color, leaving the current value in place.
        if (fontSize != 0) {
            contentView.setTextSize(fontSize);
        }
        int textColor = this.theme.getTextColor();
        if (textColor != 0) {
            contentView.setTextColor(textColor);
        }
        // Touch handling is attached again with the updated contentView; this needs setBuilder to
        // have run, since touchHandler and builder are created there.
        touchHandler.attach(contentView, builder.getContent(), this);
    }

    /**
     * 设置页面变化监听器
     *
     * @param pageChangeListener 页面变化监听器
     */
    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

}
