/*
 * Connects InputActivity to its layout. Required lookups fill the top bar, banner, cover image,
 * name field and book button fields. The cover image, book button and save button all forward
 * clicks to the single onClick, which tells them apart by view id.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.swshen.ihueeh.dug.R;

public class InputActivity_ViewBinding implements Unbinder {
    @UiThread
    public InputActivity_ViewBinding(InputActivity inputActivity, View view) {
        inputActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        inputActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // The cover view is both a field and a click target, so it is found once, cast for the
        // field, and given the listener on that same instance.
        View coverView = Utils.findRequiredView(view, R.id.iv_fenmian, "field 'iv_fenmian' and method 'onClick'");
        inputActivity.iv_fenmian = Utils.castView(coverView, R.id.iv_fenmian, "field 'iv_fenmian'", ImageView.class);
        // The debouncing listener filters repeat clicks that arrive before the previous one has
        // been handled.
        coverView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                inputActivity.onClick(view);
            }
        });
        inputActivity.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        View bookButton = Utils.findRequiredView(view, R.id.btn_book, "field 'btn_book' and method 'onClick'");
        inputActivity.btn_book = Utils.castView(bookButton, R.id.btn_book, "field 'btn_book'", Button.class);
        bookButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                inputActivity.onClick(view);
            }
        });
        // The save button is only a click target and is not kept in a field.
        Utils.findRequiredView(view, R.id.save, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                inputActivity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
