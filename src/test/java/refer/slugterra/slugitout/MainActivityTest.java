/*
 * Robolectric tests of the launcher list and of a tap into an article, against the three articles
 * of the asset database. The field initialisers give each test a fresh activity. The tap test sees
 * the interstitial only through InterstitialAd.show() opening a dialog.
 */
package refer.slugterra.slugitout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The titles in the order the list shows them.
     */
    private static final String[] TITLES = {"Morning walk", "River stones", "Night sky"};

    private MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    /**
     * MainActivity sets the RecyclerView directly as its content, so it is the only child of the
     * content frame.
     */
    private RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEveryArticleWithTitleAndPreview() {
        // All three rows are expected as child views, in the same order as TITLES.
        assertEquals(TITLES.length, list.getChildCount());
        for (int i = 0; i < TITLES.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(TITLES[i], text(row, R.id.article_title));
            assertNotNull(((ImageView) row.findViewById(R.id.article_preview)).getDrawable());
        }
    }

    @Test
    public void tapOnPreviewOpensThatArticleThenShowsInterstitial() {
        // The second row is River stones; the click handler lives in ArticleAdapter.
        list.getChildAt(1).findViewById(R.id.article_preview).performClick();

        // Robolectric only records the started intent, so ArticleActivity is built by hand below.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // ArticleActivity reads CurrentArticle rather than the intent, so these texts match only
        // if the tap filled CurrentArticle with the second article.
        View article = Robolectric.buildActivity(ArticleActivity.class, next).setup().get().getWindow().getDecorView();
        assertEquals("River stones", text(article, R.id.title));
        assertEquals("Smooth stones gather where the river bends.", text(article, R.id.part_one));
        assertEquals("Their shapes come from years of water and sand.", text(article, R.id.part_two));
        assertEquals("Look for flat ones: they skip best across still water.", text(article, R.id.part_three));
        assertNotNull(((ImageView) article.findViewById(R.id.image)).getDrawable());
    }
}
