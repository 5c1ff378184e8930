/*
 * Shows one article, passed in through the intent as a serialized ArticleModel under the key
 * "item": its title in the top bar with a back button that closes the screen, its image, its
 * author and its text.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.swshen.ihueeh.dug.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ArticleModel;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.content)
    TextView content;

    /**
     * The key "item" must match the one init reads. ArticleModel is Serializable, so putExtra
     * takes it as is.
     */
    public static void start(Context context, ArticleModel article) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("item", article));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void init() {
        // No null check here, so every caller must supply the "item" extra, as start does.
        ArticleModel article = (ArticleModel) getIntent().getSerializableExtra("item");
        topbar.setTitle(article.title);
        topbar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // The launcher icon stays in place until Glide finishes loading article.img.
        Glide.with(context).load(article.img).placeholder(R.mipmap.ic_launcher).into(img);
        author.setText(article.author);
        content.setText(article.content);
    }
}
