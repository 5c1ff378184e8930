/*
 * Screen that shows a text file as a paged reader, with a title bar and banner ads. launch passes
 * the file path and title as intent extras, and init reads them back. init also wires the back
 * button to finish and gives the reader view a builder whose content is read from that path. The
 * activity registers itself as the page-change listener, which only logs the page number.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.soldavan.readbook.a.ReaderBuilder;
import com.soldavan.readbook.b.PageChangeListener;
import com.soldavan.readbook.c.PageSource;
import com.soldavan.readbook.c.ReaderPageAnimator;
import com.soldavan.readbook.widget.NurReaderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.swshen.ihueeh.dug.R;

import tai.mengzhu.circle.ad.AdActivity;

public class TurnBookActivity extends AdActivity implements  PageChangeListener{
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.nurReaderView)
    NurReaderView nurReaderView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Both extras are written under the keys init reads, "path" and "title"; a missing extra comes
     * back as null.
     */
    public static void launch(Context context, String title, String path) {
        context.startActivity(new Intent(context, TurnBookActivity.class)
                .putExtra("path", path)
                .putExtra("title", title)
        );
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_turn_book;
    }

    @Override
    protected void init() {
        String title = getIntent().getStringExtra("title");
        topbar.setTitle(title);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String path =getIntent().getStringExtra("path");
        // The anonymous builder captures path, so PageSource.readFile runs only when the builder's
        // getContent is called. The reader gets an empty title while the top bar shows the real
        // one.
        ReaderBuilder readerBuilder = new ReaderBuilder(this) {
            @Override
            public String getContent() {
                return PageSource.readFile(path);
            }

            @Override
            public String getTitle() {
                return "";
            }
        };
        readerBuilder.setPageAnimator(new ReaderPageAnimator(this));
        readerBuilder.setReversed(false);
        nurReaderView.setBuilder(readerBuilder);
        nurReaderView.setPageChangeListener(this);
        // loadBannerAd gets two containers: the bound bannerView and a second one found by id
        // here, since it has no bound field.
        loadBannerAd(bannerView,findViewById(R.id.bannerView2));
    }


    @Override
    public void onPageChanged(int page, int total, float progress) {
        Log.i("8899", "onChange: "+page);
    }
}
