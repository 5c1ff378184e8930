/*
 * Fills CheckFileActivity's view fields from its layout by id: the top bar, the file list, the
 * banner container and the empty view. Each lookup is required, so a layout missing any of these
 * ids fails at binding time, with the field name in the error. No click handlers are attached
 * here.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.swshen.ihueeh.dug.R;

public class CheckFileActivity_ViewBinding implements Unbinder {
    @UiThread
    public CheckFileActivity_ViewBinding(CheckFileActivity checkFileActivity, View view) {
        checkFileActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        checkFileActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        checkFileActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
        checkFileActivity.empty_picker_media =Utils.findRequiredViewAsType(view, R.id.empty_picker_media,"field 'empty_picker_media'", QMUIEmptyView.class);
    }

    @Override
    public void unbind() {
    }
}
