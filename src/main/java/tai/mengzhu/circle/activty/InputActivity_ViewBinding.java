package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.swshen.ihueeh.dug.R;

public class InputActivity_ViewBinding implements Unbinder {
    @UiThread
    public InputActivity_ViewBinding(InputActivity inputActivity, View view) {
        inputActivity.topbar = c_2.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        inputActivity.bannerView = c_2.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        View coverView = c_2.b(view, R.id.iv_fenmian, "field 'iv_fenmian' and method 'onClick'");
        inputActivity.iv_fenmian = c_2.a(coverView, R.id.iv_fenmian, "field 'iv_fenmian'", ImageView.class);
        coverView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                inputActivity.onClick(view);
            }
        });
        inputActivity.tv_name = c_2.c(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        View bookButton = c_2.b(view, R.id.btn_book, "field 'btn_book' and method 'onClick'");
        inputActivity.btn_book = c_2.a(bookButton, R.id.btn_book, "field 'btn_book'", Button.class);
        bookButton.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                inputActivity.onClick(view);
            }
        });
        c_2.b(view, R.id.save, "method 'onClick'").setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                inputActivity.onClick(view);
            }
        });
    }
}
