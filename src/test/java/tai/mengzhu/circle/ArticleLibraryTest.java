/*
 * Robolectric tests that start from the home screen. They open each category tab, check which
 * article titles the category grid lists and in what order, then open one article and check that
 * the detail screen shows its title, author and text. The helpers take the intent each click
 * started and build that activity by hand, because Robolectric records started activities but does
 * not launch them.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.MainActivityTest.click;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.swshen.ihueeh.dug.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.MoreBookActivity;
import tai.mengzhu.circle.entity.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class ArticleLibraryTest {

    @Test
    public void eachCategoryListsItsArticles() {
        MainActivity main = MainActivityTest.start().get();
        // Titles are compared as a list's toString, so both the set of titles and their order must
        // match.
        assertEquals("[斗破苍穹, 诛仙]", titles(open(main, R.id.tab_xuanhuan)));
        assertEquals("[三体, 流浪地球]", titles(open(main, R.id.tab_kehuan)));
        assertEquals("[何以笙箫默]", titles(open(main, R.id.tab_yanqing)));
        assertEquals("[边城, 围城]", titles(open(main, R.id.tab_wenxue)));
    }

    @Test
    public void tappingAnArticleShowsItsText() {
        MainActivity main = MainActivityTest.start().get();
        MoreBookActivity novels = open(main, R.id.tab_wenxue);
        RecyclerView grid = novels.findViewById(R.id.rv_1);
        // Position 1 is the second article in the category, and its fields are the ones asserted
        // below.
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class,
                shadowOf(novels).getNextStartedActivity()).setup().get();
        QMUITopBarLayout topbar = detail.findViewById(R.id.topbar);
        assertEquals("围城", topbar.getTitleView().getText().toString());
        assertEquals("钱钟书", ((TextView) detail.findViewById(R.id.author)).getText().toString());
        assertEquals("红海早过了，船在印度洋面上开驶着。", ((TextView) detail.findViewById(R.id.content)).getText().toString());
    }

    private static MoreBookActivity open(MainActivity main, int tab) {
        click(main.findViewById(tab));
        // setup takes the new activity through create, start and resume, so its grid is filled
        // before anyone reads it.
        return Robolectric.buildActivity(MoreBookActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String titles(MoreBookActivity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView grid = activity.findViewById(R.id.rv_1);
        // The adapter is typed with wildcards here, so each item is cast to ArticleModel to read
        // its title.
        for (Object article : ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()) {
            titles.add(((ArticleModel) article).title);
        }
        return titles.toString();
    }
}
