/*
 * Robolectric tests for notes. The main test adds a note through AddBjActvity with a photo result
 * handed back by hand, resumes MainActivity so the note list reloads, then edits that note. It
 * checks that the edit changed the same row and did not insert a second one. The other test checks
 * the save checks, which run in order, and that they leave the table empty.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.MainActivityTest.click;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.swshen.ihueeh.dug.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import tai.mengzhu.circle.activty.AddBjActvity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.entity.JiHuaModel;

@RunWith(RobolectricTestRunner.class)
public class NoteTest {

    @Test
    public void addsANoteThenEditsTheSameRow() {
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ActivityController<MainActivity> controller = MainActivityTest.start();
        MainActivity main = controller.get();

        click(main.findViewById(R.id.add_note));
        // Opened with no "item" extra, the editor is in add mode, as its title shows.
        AddBjActvity add = open(shadowOf(main).getNextStartedActivity());
        assertEquals("添加笔记", titleOf(add));
        fill(add, "读书", "第一章");
        // The add button starts the photo picker for a result, and the next line answers that
        // request.
        click(add.findViewById(R.id.add));
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The top bar's right button saves the note and closes the editor.
        click(add.findViewById(R.id.topbar_right_btn));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // MainActivity reloads notes only in onResume, so the pause and resume are needed before
        // the new note appears.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView notes = main.findViewById(R.id.rv_note);
        TextView date = notes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_date);
        // The new note's date must equal today's date in ISO form, year-month-day.
        assertEquals(LocalDate.now().toString(), date.getText().toString());
        click(notes.findViewHolderForAdapterPosition(0).itemView);
        // This time the intent carries the saved note, so the editor opens in edit mode with its
        // fields filled.
        AddBjActvity edit = open(shadowOf(main).getNextStartedActivity());
        assertEquals("修改笔记", titleOf(edit));
        assertEquals("读书", ((TextView) edit.findViewById(R.id.title)).getText().toString());
        fill(edit, "再读", "第二章");
        click(edit.findViewById(R.id.topbar_right_btn));

        List<JiHuaModel> saved = LitePal.findAll(JiHuaModel.class);
        // Still one row: saving in edit mode updates the existing note and does not insert a new
        // one.
        assertEquals(1, saved.size());
        assertEquals("再读", saved.get(0).title);
        assertEquals("第二章", saved.get(0).text);
        // No photo was picked during the edit, so the photo path from the first save is kept.
        assertEquals(photo.getPath(), saved.get(0).img);
    }

    @Test
    public void refusesWithoutTitleTextOrPhoto() {
        // The checks run in order: an empty title, then empty text, then a missing photo. Each
        // click shows only the first failing check's message.
        AddBjActvity add = Robolectric.setupActivity(AddBjActvity.class);
        click(add.findViewById(R.id.topbar_right_btn));
        assertEquals("标题不能为空！", ShadowToast.getTextOfLatestToast());
        fill(add, "读书", "");
        click(add.findViewById(R.id.topbar_right_btn));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        fill(add, "读书", "第一章");
        click(add.findViewById(R.id.topbar_right_btn));
        assertEquals("请添加照片", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.findAll(JiHuaModel.class).isEmpty());
    }

    private static AddBjActvity open(Intent intent) {
        return Robolectric.buildActivity(AddBjActvity.class, intent).setup().get();
    }

    private static String titleOf(AddBjActvity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }

    /**
     * Sets the editor's title and text fields directly, as typing would.
     */
    private static void fill(AddBjActvity activity, String title, String text) {
        ((TextView) activity.findViewById(R.id.title)).setText(title);
        ((TextView) activity.findViewById(R.id.text)).setText(text);
    }
}
