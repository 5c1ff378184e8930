/*
 * Robolectric test of the home screen, plus the helpers the other tests use. start gives a fresh
 * MainActivity already set up, and click taps a view and then runs pending main-thread work. The
 * test saves a book and a note, opens the home screen and checks each list's first row. It then
 * taps each list row and each category tab, checking the class and extras of every intent started.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.swshen.ihueeh.dug.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import tai.mengzhu.circle.activty.AddBjActvity;
import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.MoreBookActivity;
import tai.mengzhu.circle.activty.TurnBookActivity;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.entity.BookModel;
import tai.mengzhu.circle.entity.JiHuaModel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * 启动：在宿主上建好应用的数据目录（设备上由系统在安装时创建），打开 MainActivity
     */
    public static ActivityController<MainActivity> start() {
        // File.delete returns false without throwing when no file exists, so this is harmless on a
        // first run.
        new File("/data/data/com.swshen.ihueeh.dug/databases/data.db").delete();
        new File("/data/data/com.swshen.ihueeh.dug").mkdirs();
        // setup runs create, start and resume, so init and onResume have both filled the lists
        // before start returns.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * 像用户一样点击：点击后让主线程处理完排队的消息
     */
    public static void click(View view) {
        view.performClick();
        // A click may post work such as adapter updates or startActivity to the main looper; idle
        // runs it all before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsBooksNotesAndArticlesAndOpensEach() {
        // Rows are saved before start, so init and onResume read them when the lists are filled.
        new BookModel().setTitle("红楼梦").setPath("/sdcard/hlm.txt").save();
        JiHuaModel note = new JiHuaModel("2026-12-10", "/sdcard/a.png", "读后感", 0, "好书");
        note.save();
        MainActivity main = start().get();

        RecyclerView books = main.findViewById(R.id.rv_book);
        assertEquals("红楼梦", text(books, 0, R.id.item_title));
        click(books.findViewHolderForAdapterPosition(0).itemView);
        Intent read = shadowOf(main).getNextStartedActivity();
        assertEquals(TurnBookActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("红楼梦", read.getStringExtra("title"));
        assertEquals("/sdcard/hlm.txt", read.getStringExtra("path"));

        RecyclerView notes = main.findViewById(R.id.rv_note);
        assertEquals("读后感", text(notes, 0, R.id.item_title));
        assertEquals("2026-12-10", text(notes, 0, R.id.item_date));
        click(notes.findViewHolderForAdapterPosition(0).itemView);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(AddBjActvity.class.getName(), edit.getComponent().getClassName());
        // The note is compared by its saved id, not as the same object, because it arrives as a
        // serializable extra.
        assertEquals(note.id, ((JiHuaModel) edit.getSerializableExtra("item")).id);

        // tabs and types are parallel arrays: the tab at index i must send types[i] as the "type"
        // extra.
        int[] tabs = {R.id.tab_xuanhuan, R.id.tab_kehuan, R.id.tab_yanqing, R.id.tab_wenxue};
        String[] types = {"玄幻", "科幻", "言情", "文学"};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            Intent more = shadowOf(main).getNextStartedActivity();
            assertEquals(MoreBookActivity.class.getName(), more.getComponent().getClassName());
            assertEquals(types[i], more.getStringExtra("type"));
        }

        RecyclerView articles = main.findViewById(R.id.rv_article);
        // Nothing in this test saves an article, so the first entry comes straight from
        // ArticleDatabase.queryModels.
        assertEquals("读书的意义", text(articles, 0, R.id.item_title));
        click(articles.findViewHolderForAdapterPosition(0).itemView);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("读书的意义", ((ArticleModel) detail.getSerializableExtra("item")).title);
    }

    /**
     * Reads the text of a TextView inside the row at the given adapter position. The row must
     * already be laid out, or findViewHolderForAdapterPosition gives null.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
