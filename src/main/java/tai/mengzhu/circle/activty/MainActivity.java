/*
 * The home screen fills three lists. Books come from LitePal, articles from ArticleDatabase and
 * notes from LitePal. Tapping a book opens TurnBookActivity with its title and path, tapping an
 * article opens ArticleDetailActivity, and tapping a note opens AddBjActvity with that note. Books
 * load in init and load again whenever an EventBus AddBookSuccessEvent reports success. Notes load
 * again on every onResume. The activity registers with EventBus in init and unregisters in
 * onDestroy. The buttons open the book import screen, an empty note editor, or MoreBookActivity
 * for the category held in the view's tag.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.swshen.ihueeh.dug.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter1;
import tai.mengzhu.circle.adapter.Tab3NoteAdapter;
import tai.mengzhu.circle.entity.AddBookSuccessEvent;
import tai.mengzhu.circle.entity.BookModel;
import tai.mengzhu.circle.entity.JiHuaModel;
import tai.mengzhu.circle.storage.ArticleDatabase;

public class MainActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv_book)
    RecyclerView rv_book;
    @BindView(R.id.rv_article)
    RecyclerView rv_article;
    @BindView(R.id.rv_note)
    RecyclerView rv_note;

    //书架
    private BaseQuickAdapter<BookModel, BaseViewHolder> bookAdapter;
    private HomeAdapter1 articleAdapter;
    private Tab3NoteAdapter noteAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        topbar.setTitle(getString(R.string.app_name));
        // Each book row shows its cover through Glide, with the launcher icon as placeholder, and
        // its title.
        bookAdapter = new BaseQuickAdapter<BookModel, BaseViewHolder>(R.layout.item_home_1) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BookModel item) {
                Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_launcher)
                        .into((ImageView) holder.findView(R.id.item_img));
                holder.setText(R.id.item_title, item.getTitle());
            }
        };
        rv_book.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookModel book = bookAdapter.getItem(position);
            // The reader receives only the title and file path, not the BookModel itself.
            TurnBookActivity.launch(context, book.getTitle(), book.getPath());
        });
        loadBooks();
        // Registration comes after bookAdapter exists, so an event that reaches onAddBookSuccess
        // always finds an adapter to reload.
        EventBus.getDefault().register(this);

        articleAdapter = new HomeAdapter1(R.layout.item_home_1, ArticleDatabase.queryModels());
        rv_article.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter, view, position) ->
                ArticleDetailActivity.start(context, articleAdapter.getItem(position)));

        // The list starts with no data; onResume fills it, so a note added or edited in
        // AddBjActvity shows up when the user returns here.
        noteAdapter = new Tab3NoteAdapter(R.layout.item_note, null);
        rv_note.setAdapter(noteAdapter);
        // The note itself goes in as the "item" extra; AddBjActvity started without it is used for
        // a new note.
        noteAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(activity, AddBjActvity.class).putExtra("item", noteAdapter.getItem(position))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reads every JiHuaModel row again on each resume and replaces the whole list.
        noteAdapter.setList(LitePal.findAll(JiHuaModel.class));
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the register call in init, so EventBus keeps no reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void loadBooks() {
        // Reads all BookModel rows and replaces the shelf list in full; it does not merge.
        bookAdapter.setList(LitePal.findAll(BookModel.class));
    }

    @Subscribe
    public void onAddBookSuccess(AddBookSuccessEvent event) {
        // Events with isSuccess false leave the shelf unchanged.
        if (event.isSuccess()) {
            loadBooks();
        }
    }

    @OnClick({R.id.input, R.id.add_note, R.id.tab_xuanhuan, R.id.tab_kehuan, R.id.tab_yanqing, R.id.tab_wenxue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.input:
                startActivity(new Intent(activity, InputActivity.class));
                break;
            case R.id.add_note:
                startActivity(new Intent(activity, AddBjActvity.class));
                break;
            // Every id in the OnClick list other than input and add_note lands here, so any new id
            // added to that list is treated as a category tab and must carry a String tag.
            default:
                // 分类：玄幻、科幻、言情、文学（写在 tag 里）
                startActivity(new Intent(activity, MoreBookActivity.class).putExtra("type", (String) view.getTag()));
                break;
        }
    }
}
