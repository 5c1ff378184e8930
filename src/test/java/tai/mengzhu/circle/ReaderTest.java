/*
 * Robolectric tests for the book reader. open saves a text file as a book, taps it on the home
 * shelf and builds TurnBookActivity from the intent that tap started. The tests then drive
 * NurReaderView as a user would: tapping a page's sides to turn pages, tapping its middle to show
 * the panel, seeking with the panel's seek bar and switching to the night theme. One test checks
 * that the pages, joined in order, give back the exact text and that each page fits the visible
 * height.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldavan.readbook.R;
import com.soldavan.readbook.adapter.ReaderTxtAdapter;
import com.soldavan.readbook.widget.NurReaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.TurnBookActivity;
import tai.mengzhu.circle.entity.BookModel;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    /**
     * One 1000-character paragraph, a newline, then 60 short lines of 15 characters each. That
     * makes 1901 characters, enough for several pages.
     */
    private static final String BOOK = "天地玄黄，宇宙洪荒。".repeat(100) + "\n" + "第二段：日月盈昃，辰宿列张。\n".repeat(60);

    private NurReaderView reader;
    private RecyclerView pages;

    @Test
    public void turnsPagesByTappingTheirSides() throws IOException {
        open();
        assertTrue(BOOK.startsWith(page(0)));
        // The label is "page/total", three spaces, then a percentage with one decimal. With 5
        // pages it reads "1/5   20.0%", and after turning the page "2/5   40.0%".
        assertEquals("1/" + count() + "   " + 100 / count() + ".0%", progress());
        // A tap at 90% of the page width moves forward one page, and a tap at 10% moves back.
        tap(0.9f);
        assertEquals(1, reader.getSelectPosition());
        assertEquals("2/" + count() + "   " + 200 / count() + ".0%", progress());
        tap(0.1f);
        assertEquals(0, reader.getSelectPosition());
        assertTrue(progress().startsWith("1/"));
    }

    @Test
    public void pagesHoldTheWholeTextAndFitThePage() throws IOException {
        open();
        List<String> cut = ((ReaderTxtAdapter) pages.getAdapter()).getPages();
        assertTrue(cut.size() > 2);
        // Joined together, the pages must give back the text exactly, so paging neither drops nor
        // repeats a character.
        assertEquals(BOOK, String.join("", cut));
        TextView probe = (TextView) LayoutInflater.from(reader.getContext()).inflate(R.layout.reader_page, pages, false);
        for (String page : cut) {
            probe.setText(page);
            // The probe is measured at exactly the list's width. A height spec of 0 is
            // UNSPECIFIED, so it grows to its full text height, which must not be taller than the
            // list.
            probe.measure(View.MeasureSpec.makeMeasureSpec(pages.getWidth(), View.MeasureSpec.EXACTLY), 0);
            assertTrue(probe.getMeasuredHeight() <= pages.getHeight());
        }
    }

    @Test
    public void panelSeeksAndSwitchesTheTheme() throws IOException {
        open();
        View panel = (View) reader.findViewById(R.id.reader_seek).getParent();
        // The top bar is the child just before the panel in the reader, so it depends on the order
        // in which the layout places them.
        View top = reader.getChildAt(reader.indexOfChild(panel) - 1);
        // Both bars start moved off screen with a nonzero translation, and a tap in the middle of
        // the page brings them to 0.
        assertNotEquals(0, panel.getTranslationY(), 0);
        assertNotEquals(0, top.getTranslationY(), 0);
        tap(0.5f);
        assertEquals(0, panel.getTranslationY(), 0);
        assertEquals(0, top.getTranslationY(), 0);
        SeekBar seek = reader.findViewById(R.id.reader_seek);
        // The seek bar's maximum equals the page count.
        assertEquals(count(), seek.getMax());
        seek.setProgress(count() - 1);
        // setProgress alone does not call onStopTrackingTouch, since that callback comes only from
        // a drag, so the test calls it itself. The progress is then used as the page index.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        idle();
        assertEquals(count() - 1, reader.getSelectPosition());
        // The list must scroll too, so the first child shown is the chosen page, not just the
        // reader's index.
        assertEquals(count() - 1, pages.getChildAdapterPosition(pages.getChildAt(0)));

        // Stores the day text colour so the check below can show that switching to night changed
        // it.
        int dayText = ((TextView) pages.getChildAt(0)).getCurrentTextColor();
        ((CompoundButton) reader.findViewById(R.id.reader_night)).setChecked(true);
        idle();
        assertEquals(0xFF1C1C1C, ((ColorDrawable) reader.getBackground()).getColor());
        assertEquals(0xFF2A2A2A, ((ColorDrawable) panel.getBackground()).getColor());
        assertNotEquals(dayText, ((TextView) pages.getChildAt(0)).getCurrentTextColor());
        assertEquals(0xFF8A8A8A, ((TextView) pages.getChildAt(0)).getCurrentTextColor());
    }

    /**
     * 像用户一样打开：书架上的书，点一下进入阅读
     */
    private void open() throws IOException {
        File book = new File(RuntimeEnvironment.getApplication().getFilesDir(), "book.txt");
        Files.write(book.toPath(), BOOK.getBytes(StandardCharsets.UTF_8));
        // The book is saved before start, so the shelf shows it at position 0.
        new BookModel().setTitle("千字文").setPath(book.getPath()).save();
        MainActivity main = MainActivityTest.start().get();
        // Two R classes are in use: the imported reader library R and the app's R, which is
        // written out in full.
        RecyclerView shelf = main.findViewById(com.swshen.ihueeh.dug.R.id.rv_book);
        MainActivityTest.click(shelf.findViewHolderForAdapterPosition(0).itemView);
        TurnBookActivity activity = Robolectric.buildActivity(TurnBookActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Lets reading the file, paging and any delayed layout finish before the views are read.
        idle();
        reader = activity.findViewById(com.swshen.ihueeh.dug.R.id.nurReaderView);
        pages = reader.findViewById(R.id.reader_recycler);
    }

    private int count() {
        return pages.getAdapter().getItemCount();
    }

    private String page(int position) {
        return ((TextView) pages.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    private String progress() {
        return ((TextView) reader.findViewById(R.id.reader_progress)).getText().toString();
    }

    /**
     * 在当前页的某处（占页宽的比例）点一下
     */
    private void tap(float at) {
        // The tap goes to the view of the page shown now, found through the reader's selected
        // position.
        View page = pages.getLayoutManager().findViewByPosition(reader.getSelectPosition());
        float x = page.getWidth() * at;
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        // A DOWN at time 0 and an UP 50 ms later at the same point, 10 px from the top, make a
        // short tap, not a swipe.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, 10, 0));
        idle();
    }

    private static void idle() {
        // idleFor moves the main looper's clock ahead 2 seconds and runs everything due by then,
        // so animated bar moves and scrolls are done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
