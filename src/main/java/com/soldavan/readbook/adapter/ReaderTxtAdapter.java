/*
 * RecyclerView adapter that shows one string per page and turns taps on a page into previous,
 * centre or next callbacks. setPages replaces the whole page list and theme and redraws every
 * item, and each bind applies the current theme's size and colour. A tap is located by storing the
 * x of the last touch event in a field shared by all pages. The click handler then reads that
 * field to pick the third of the page that was hit.
 */
package com.soldavan.readbook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soldavan.readbook.R;
import com.soldavan.readbook.a.ReaderTheme;
import com.soldavan.readbook.c.TouchHandler;

import java.util.List;

/**
 * @description 书页列表，一项一页
 */
public class ReaderTxtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> pages;
    private ReaderTheme theme;
    private TouchHandler.TouchListener listener;
    /**
     * Shared by every page view. The touch listener writes it before the click fires, because a
     * click is delivered after the touch events that make it up.
     */
    private float touchX;

    public void setListener(TouchHandler.TouchListener listener) {
        this.listener = listener;
    }

    public void setPages(List<String> pages, ReaderTheme theme) {
        this.pages = pages;
        this.theme = theme;
        notifyDataSetChanged();
    }

    public List<String> getPages() {
        return pages;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.reader_page, parent, false);
        page.setOnTouchListener((view, event) -> {
            touchX = event.getX();
            // Returning false leaves the event to the view, so its own click handling still runs.
            return false;
        });
        page.setOnClickListener(this::onPageClick);
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView page = (TextView) holder.itemView;
        page.setText(pages.get(position));
        // With no theme the page keeps the text size and colour from its layout.
        if (theme != null) {
            page.setTextSize(theme.getTextSize());
            page.setTextColor(theme.getTextColor());
        }
    }

    @Override
    public int getItemCount() {
        return pages == null ? 0 : pages.size();
    }

    /**
     * 左边三分之一上一页，中间呼出面板，右边三分之一下一页
     */
    private void onPageClick(View page) {
        if (listener == null) {
            return;
        }
        // For a 900 px page, third is 300: x 120 gives previous, 450 gives centre and 700 gives
        // next. An x of exactly 300 or 600 falls to the centre.
        float third = page.getWidth() / 3f;
        if (touchX < third) {
            listener.onPrevClick(page);
        } else if (touchX > 2 * third) {
            listener.onNextClick(page);
        } else {
            listener.onCenterClick(page);
        }
    }
}
