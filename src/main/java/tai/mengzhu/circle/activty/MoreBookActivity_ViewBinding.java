/*
 * Binds the two required views of a MoreBookActivity layout onto its fields, looking each one up
 * by id in the given root view; unbind does nothing, so the fields stay set.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.swshen.ihueeh.dug.R;

public class MoreBookActivity_ViewBinding implements Unbinder {


    @UiThread
    public MoreBookActivity_ViewBinding(MoreBookActivity target, View source) {

        // Each lookup fails with an error naming the field if the view is missing.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv_1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
