package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.swshen.ihueeh.dug.R;

public class AddBjActvity_ViewBinding implements Unbinder {

    @UiThread
    public AddBjActvity_ViewBinding(AddBjActvity addBjActvity, View view) {
        addBjActvity.topbar = c_2.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        addBjActvity.title = c_2.c(view, androidx.media.R.id.title, "field 'title'", EditText.class);
        addBjActvity.text = c_2.c(view, androidx.media.R.id.text, "field 'text'", EditText.class);
        addBjActvity.img = c_2.c(view, R.id.img, "field 'img'", QMUIRadiusImageView.class);
        c_2.b(view, androidx.appcompat.R.id.add,  "method 'onClick'").setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                addBjActvity.onClick(view);
            }
        });
    }
}
