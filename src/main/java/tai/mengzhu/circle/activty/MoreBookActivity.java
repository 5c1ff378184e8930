/*
 * Shows a three-column grid of articles for one category, passed as the "type" extra, which also
 * becomes the title. init maps the category to a query on ArticleDatabase and feeds the rows to
 * HomeAdapter2. Tapping an article opens ArticleDetailActivity for it.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.swshen.ihueeh.dug.R;

import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter2;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.storage.ArticleDatabase;

public class MoreBookActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv_1)
    RecyclerView rv_1;

    private List<ArticleModel> articles;
    private HomeAdapter2 articleAdapter;

    private ArticleModel selectedArticle;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_morebook;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void init() {
        String type = getIntent().getStringExtra("type");
        topBar.setTitle(type);
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // "玄幻" and "科幻" search subType with the same word, "言情" searches for "爱情", and "文学" loads
        // the whole novel table. Each subType search matches any subType that contains the word.
        // No other category is handled.
        switch (type) {
            case "玄幻":
                articles = ArticleDatabase.queryBySubType("玄幻");
                break;
            case "科幻":
                articles = ArticleDatabase.queryBySubType("科幻");
                break;
            case "言情":
                articles = ArticleDatabase.queryBySubType("爱情");
                break;
            case "文学":
                articles = ArticleDatabase.queryNovels();
                break;
        }
        rv_1.setLayoutManager(new GridLayoutManager(context, 3));
        // The first argument matches the grid's span count of 3. The two spacings are converted
        // from dp to pixels for this screen's density.
        rv_1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 12), QMUIDisplayHelper.dp2px(context, 11)));
        articleAdapter = new HomeAdapter2(R.layout.item_home_2, articles);
        rv_1.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = articleAdapter.getItem(position);
        ArticleDetailActivity.start(context, selectedArticle);
    }
}
