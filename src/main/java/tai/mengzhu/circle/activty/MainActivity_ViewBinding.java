/*
 * Binds the main screen's top bar and three lists to activity fields, and routes clicks from six
 * views to the activity's single onClick. One debounced listener is shared by all six views, so
 * onClick must tell them apart by the view it receives.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.swshen.ihueeh.dug.R;

public class MainActivity_ViewBinding implements Unbinder {

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv_book = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rv_book'", RecyclerView.class);
        target.rv_article = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rv_article'", RecyclerView.class);
        target.rv_note = Utils.findRequiredViewAsType(source, R.id.rv_note, "field 'rv_note'", RecyclerView.class);
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable task runs on
        // the main thread, so a fast double tap on these views reaches onClick once.
        DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        };
        for (int id : new int[]{R.id.input, R.id.add_note, R.id.tab_xuanhuan, R.id.tab_kehuan, R.id.tab_yanqing, R.id.tab_wenxue}) {
            // Only the click is wired here; findRequiredView throws if any of these ids is missing
            // from the layout.
            Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(onClick);
        }
    }

    @Override
    public void unbind() {
    }
}
