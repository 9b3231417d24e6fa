package com.ixdevel.doktorsitesi.doctordetail.makaleler;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.detailpages.ArticleDetailActivity;
import com.ixdevel.doktorsitesi.service.articles.GetExpertArticlesResult;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for an expert's article list. Rows only grow through addToList; the list is never
 * cleared.
 */
public class ExpertArticlesAdapter extends RecyclerView.Adapter<ExpertArticlesAdapter.ViewHolder> {

    Activity activity;
    List<GetExpertArticlesResult> list;
    Picasso picasso;

    public ExpertArticlesAdapter(Activity activity) {
        list = new ArrayList<>();
        this.activity = activity;
        // One Picasso instance is reused for every row.
        picasso = Picasso.with(activity);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView articleIv;
        public TextView articleTitleTv;
        public TextView articleTextTv;
        public View layout;


        public ViewHolder(View v) {
            super(v);

            articleIv = (ImageView) v.findViewById(R.id.expert_articles_list_item_iv);
            articleTitleTv = (TextView) v.findViewById(R.id.expert_articles_title_tv);
            articleTextTv = (TextView) v.findViewById(R.id.expert_articles_text_tv);
            layout = v.findViewById(R.id.expert_articles_layout);
        }
    }

    /**
     * One listener is shared by all rows. It reads the article from the tag set in
     * onBindViewHolder, so a recycled row opens its current article. The static field must be set
     * before the activity starts.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            GetExpertArticlesResult articlesResult = (GetExpertArticlesResult) v.getTag();
            ArticleDetailActivity.expertArticlesResult = articlesResult;

            UtilityActivity.startActivity(activity, ArticleDetailActivity.class);
        }
    };

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(activity).inflate(R.layout.expert_articles_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        GetExpertArticlesResult tmpResult = list.get(position);

        String title = tmpResult.getArticletitle();
        String text = tmpResult.getArticlebody();

        String pictureUrl = tmpResult.getArticlepictureurl();

        // A failed or missing picture shows user_photo instead.
        picasso.load(pictureUrl)
                .error(R.drawable.user_photo)
                .into(holder.articleIv);

        holder.articleTitleTv.setText(title);

        // The body is HTML and is shown as styled text rather than raw markup.
        holder.articleTextTv.setText(Html.fromHtml(text));

        // The tag is rewritten on every bind, replacing whatever a recycled row held.
        holder.layout.setTag(tmpResult);
        holder.layout.setOnClickListener(onClickListener);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Null is ignored. Pages are appended after the existing rows, then every row is rebound.
     */
    public void addToList(List<GetExpertArticlesResult> expertArticlesResults) {
        if (expertArticlesResults != null) {
            list.addAll(expertArticlesResults);
            notifyDataSetChanged();
        }
    }

}
