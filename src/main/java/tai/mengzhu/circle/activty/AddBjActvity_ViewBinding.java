/*
 * Connects AddBjActvity to its layout. The constructor looks up the top bar, the two text fields
 * and the image view by id and stores them in the activity's fields, then routes clicks on the add
 * button to the activity's onClick.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.swshen.ihueeh.dug.R;

public class AddBjActvity_ViewBinding implements Unbinder {

    @UiThread
    public AddBjActvity_ViewBinding(AddBjActvity addBjActvity, View view) {
        addBjActvity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        addBjActvity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", EditText.class);
        addBjActvity.text = Utils.findRequiredViewAsType(view, R.id.text, "field 'text'", EditText.class);
        addBjActvity.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", QMUIRadiusImageView.class);
        // The add button is only a click target, so it is not stored in a field. The debouncing
        // listener filters repeat clicks that arrive before the previous one has been handled.
        Utils.findRequiredView(view, R.id.add,  "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                addBjActvity.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
