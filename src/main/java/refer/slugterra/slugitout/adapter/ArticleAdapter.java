/*
 * Shows a list of articles in a RecyclerView, one row per Article, with its title and a preview
 * image. The image is found by building a drawable name from the article's image id. Tapping the
 * preview copies that article's fields into the static CurrentArticle holder, starts
 * ArticleActivity and then shows an interstitial ad. The ad is loaded once, in the constructor, so
 * it can be loaded before the first tap.
 */
package refer.slugterra.slugitout.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import refer.slugterra.slugitout.ArticleActivity;
import refer.slugterra.slugitout.R;
import refer.slugterra.slugitout.model.Article;
import refer.slugterra.slugitout.model.CurrentArticle;
import refer.slugterra.slugitout.utils.AdsManager;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {
    private Context mContext;
    private List<Article> mArticleList;
    private List<CurrentArticle> currentArticle;
    private AdsManager adsManager;

    /**
     * The list is used as given, so item positions and ids follow its current order.
     */
    public ArticleAdapter(Context context, List<Article> articleList) {
        mContext = context;
        mArticleList = articleList;
        adsManager = new AdsManager(mContext);
        adsManager.LoadInterstitial();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.fragment_categories_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.mArticleTitle.setText(mArticleList.get(position).getTitle());

        // The name is "img_" plus the image id, so an id of "12" looks for the drawable img_12;
        // getIdentifier returns 0 when no such drawable exists.
        int drawableId = mContext.getResources().getIdentifier("img_" +
                mArticleList.get(position).getImg_id(), "drawable", mContext.getPackageName());

        holder.mArticlePreview.setImageResource(drawableId);

        // The listener keeps the position captured when the row was bound, not the row's later
        // position.
        holder.mArticlePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentData = new Intent(mContext, ArticleActivity.class);

                // These fields are filled before startActivity, so they already hold the tapped
                // article when the activity is launched.
                CurrentArticle.articleTitle = mArticleList.get(position).getTitle();
                CurrentArticle.articleImageId = mArticleList.get(position).getImg_id();
                CurrentArticle.articlePartOne = mArticleList.get(position).getPart_one();
                CurrentArticle.articlePartTwo = mArticleList.get(position).getPart_two();
                CurrentArticle.articlePartThree = mArticleList.get(position).getPart_three();

                mContext.startActivity(intentData);
                adsManager.ShowInterstitial();
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Reports the article's own id instead of its position as the RecyclerView item id.
        return mArticleList.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return mArticleList.size();
    }

    /**
     * Finds the title and preview views once per inflated row, so binding only sets their content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mArticleTitle;
        public ImageView mArticlePreview;

        public ViewHolder(View v) {
            super(v);
            mArticleTitle = v.findViewById(R.id.article_title);
            mArticlePreview = v.findViewById(R.id.article_preview);
        }
    }
}
