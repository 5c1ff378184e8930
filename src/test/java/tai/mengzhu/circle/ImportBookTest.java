/*
 * Robolectric tests for adding a book. The main test writes files to external storage, then
 * follows the whole flow: import screen, the file scanner listing .txt files, choosing one,
 * picking a cover through ACTION_PICK, and saving. It then checks the database row and the shelf
 * in MainActivity. The other tests check the save checks and the scanner's empty view. Each step
 * runs its activity from the intent recorded by the step before and hands results back with
 * receiveResult.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.MainActivityTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.swshen.ihueeh.dug.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import tai.mengzhu.circle.activty.CheckFileActivity;
import tai.mengzhu.circle.activty.InputActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.entity.BookModel;

@RunWith(RobolectricTestRunner.class)
public class ImportBookTest {

    @Test
    public void importsTxtFromStorageAndShelvesIt() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // The book sits two folders deep, so the scan has to go into subfolders to find it.
        File book = new File(root, "books/old/西游记.txt");
        book.getParentFile().mkdirs();
        Files.write(book.toPath(), "第一回".getBytes());
        // The .md and .png files do not match the "txt" kind, and the count of 1 below shows the
        // scan leaves them out.
        Files.write(new File(root, "books/readme.md").toPath(), "md".getBytes());
        Files.write(new File(root, "cover.png").toPath(), new byte[]{1});
        // Both storage permissions are granted up front so the scanner and the cover picker can
        // run in this environment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

        MainActivity main = MainActivityTest.start().get();
        click(main.findViewById(R.id.input));
        InputActivity input = Robolectric.buildActivity(InputActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((TextView) input.findViewById(R.id.tv_name)).setText("西游记");

        click(input.findViewById(R.id.btn_book));
        ShadowActivity.IntentForResult pick = shadowOf(input).getNextStartedActivityForResult();
        // InputActivity must ask for the file with request code 100 and kind "txt". The same
        // intent is later given to receiveResult to match this request.
        assertEquals(100, pick.requestCode);
        assertEquals("txt", pick.intent.getStringExtra("kind"));
        CheckFileActivity check = Robolectric.buildActivity(CheckFileActivity.class, pick.intent).setup().get();
        RecyclerView list = scanned(check);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        assertEquals("西游记.txt", name.getText().toString());
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // Tapping a file closes the scanner, and its result carries the absolute path under
        // "path".
        assertTrue(check.isFinishing());
        assertEquals(book.getPath(), shadowOf(check).getResultIntent().getStringExtra("path"));

        // This passes the scanner's result back to InputActivity by hand, as the system would, and
        // the button then shows the file name.
        shadowOf(input).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(check).getResultIntent());
        assertEquals("西游记.txt", ((Button) input.findViewById(R.id.btn_book)).getText().toString());
        click(input.findViewById(R.id.iv_fenmian));
        ShadowActivity.IntentForResult picker = shadowOf(input).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        shadowOf(input).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(root, "cover.png"))));
        click(input.findViewById(R.id.save));
        assertEquals("添加西游记成功", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isFinishing());
        // Exactly one row must exist, holding the book path and the cover path.
        List<BookModel> books = LitePal.findAll(BookModel.class);
        assertEquals(1, books.size());
        assertEquals(book.getPath(), books.get(0).getPath());
        assertEquals(new File(root, "cover.png").getPath(), books.get(0).getImg());
        // main is not resumed again here, and MainActivity reloads books only in init and
        // onAddBookSuccess, so this row shows that saving posted a successful AddBookSuccessEvent.
        RecyclerView shelf = main.findViewById(R.id.rv_book);
        assertEquals("西游记", ((TextView) shelf.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_title)).getText().toString());
    }

    @Test
    public void refusesWithoutNameOrBook() {
        // The save checks run in order: an empty name is reported first, then a missing book file,
        // and neither attempt writes a row.
        InputActivity input = Robolectric.setupActivity(InputActivity.class);
        click(input.findViewById(R.id.save));
        assertEquals("请输入书名", ShadowToast.getTextOfLatestToast());
        ((TextView) input.findViewById(R.id.tv_name)).setText("西游记");
        click(input.findViewById(R.id.save));
        assertEquals("请添加书籍", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.findAll(BookModel.class).isEmpty());
    }

    @Test
    public void showsTheEmptyViewWithoutTxtFiles() throws Exception {
        Files.write(new File(Environment.getExternalStorageDirectory(), "readme.md").toPath(), "md".getBytes());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckFileActivity.class)
                .putExtra("kind", "txt").putExtra("type", 3);
        RecyclerView list = scanned(Robolectric.buildActivity(CheckFileActivity.class, intent).setup().get());
        // When nothing matches, the adapter's only position holds the empty view, whose first
        // child is the message.
        ViewGroup empty = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("没有找到文件", ((TextView) empty.getChildAt(0)).getText().toString());
    }

    /**
     * 等后台扫描结束、列表显示结果
     */
    private static RecyclerView scanned(CheckFileActivity check) throws InterruptedException {
        // The loop polls up to 200 times with 10 ms sleeps, about 2 seconds, and runs queued
        // main-thread work each time. It stops as soon as the adapter has an item, and the empty
        // view counts as one.
        RecyclerView list = check.findViewById(R.id.list);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }
}
