package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.soldavan.readbook.a.b_2;
import com.soldavan.readbook.b.a;
import com.soldavan.readbook.c.e_2;
import com.soldavan.readbook.c.f_2;
import com.soldavan.readbook.widget.NurReaderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.swshen.ihueeh.dug.R;

import tai.mengzhu.circle.ad.AdActivity;

public class TurnBookActivity extends AdActivity implements  a{
    @BindView
    QMUITopBarLayout topbar;
    @BindView
    NurReaderView nurReaderView;
    @BindView
    ViewGroup bannerView;

    public static void launch(Context context, String title, String path) {
        context.startActivity(new Intent(context, TurnBookActivity.class)
                .putExtra("path", path)
                .putExtra("title", title)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turn_book;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        topbar.o(title);
        topbar.j().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String path =getIntent().getStringExtra("path");
        b_2 nurReader = new b_2(this) {
            @Override
            public String b() {
                return e_2.a(path);
            }

            @Override
            public String e() {
                return "";
            }
        };
        nurReader.g(new f_2(this));
        nurReader.h(false);
        nurReaderView.h(nurReader);
        nurReaderView.setmPageChangeListeners(this);
        showBanner(bannerView,findViewById(R.id.bannerView2));
    }


    @Override
    public void b(int page, int total, float progress) {
        Log.i("8899", "onChange: "+page);
        long id = getIntent().getLongExtra("id", 0);
    }
}
