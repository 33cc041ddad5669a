/*
 * Fills the article screen only from the static values in CurrentArticle, never from its intent,
 * so they must be set before this activity starts.
 */
package refer.slugterra.slugitout;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import refer.slugterra.slugitout.model.CurrentArticle;

/**
 * Shows the article picked in the list, as held in CurrentArticle.
 */
public class ArticleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first or every findViewById below gives null; the image is found
        // by name, so an image id of "5" looks up the drawable img_5, and getIdentifier gives 0
        // when no such drawable exists.
        setContentView(R.layout.activity_article);
        ((TextView) findViewById(R.id.title)).setText(CurrentArticle.getArticleTitle());
        ((ImageView) findViewById(R.id.image)).setImageResource(getResources().getIdentifier("img_" +
                CurrentArticle.getArticleImageId(), "drawable", getPackageName()));
        ((TextView) findViewById(R.id.part_one)).setText(CurrentArticle.getArticlePartOne());
        ((TextView) findViewById(R.id.part_two)).setText(CurrentArticle.getArticlePartTwo());
        ((TextView) findViewById(R.id.part_three)).setText(CurrentArticle.getArticlePartThree());
    }
}
