/*
 * Builds a scrolling page of a doctor's comments, loads them in batches from ApiManager, and
 * offers a button to write a new one. init inflates the layout, attaches the ExpertCommentAdapter
 * and starts the first fetch. Reaching the bottom of the list calls loadMore, which fetches again
 * only when the LoadMoreManager allows it. getExpertComment brackets each request with
 * startLoading and endOfLoading. The manager's offset and limit choose which batch is requested.
 */
package com.ixdevel.doktorsitesi.doctordetail.yorum;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.customviews.Page;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.main.LoadMoreManager;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.comments.GetCommentResponse;
import com.ixdevel.doktorsitesi.utilities.UtilityString;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PageExpertComment extends Page {

    private ExpertCommentAdapter adapter;
    private RecyclerView recyclerView;
    private LoadMoreManager loadMoreManager;
    private Button yorumYap;
    private Activity activity;
    private String token;
    private int expertId;

    public PageExpertComment(Activity activity, int expertId, String token) {
        super(activity);
        this.activity = activity;
        this.token = token;
        this.expertId = expertId;
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getPageActivity());
        View v_page = layoutInflater.inflate(R.layout.expert_comment_activity, null);
        ViewGroup.LayoutParams params_page = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView = (RecyclerView) v_page.findViewById(R.id.expert_answers_list);

        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getPageActivity());

        recyclerView.setLayoutManager(recyclerViewLayoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down, which is
                // the signal to fetch the next batch. This fires on every scroll event at the
                // bottom, so the check in loadMore decides whether a request is made.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });

        yorumYap = (Button) v_page.findViewById(R.id.yorumYap);
        yorumYap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new-comment screen gets the id and token given to the constructor.
                Intent ıntent = new Intent(activity, YorumYapActivity.class);
                ıntent.putExtra("expertId", expertId);
                ıntent.putExtra("token", token);
                activity.startActivity(ıntent);
            }
        });

        loadMoreManager = new LoadMoreManager(v_page);
        adapter = new ExpertCommentAdapter(getPageActivity());
        recyclerView.setAdapter(adapter);
        getPageContainer().addView(v_page, params_page);

        // false makes the first load show the page progress instead of the load-more indicator.
        getExpertComment(false);
    }




    private void getExpertComment(final boolean loadMore) {
        startLoading(loadMore);

        // The request uses the id stored on DoktorDetayActivity, not the expertId field.
        int expert_id = DoktorDetayActivity.expertId;
        ApiManager.getInstance().getExpertComments(expert_id, loadMoreManager.getOffset(), loadMoreManager.getLimit(), new Callback<GetCommentResponse>() {
            @Override
            public void success(GetCommentResponse getExpertCommentResponse, Response response) {
                adapter.addToList(getExpertCommentResponse.getResults());
                loadMoreManager.setMax(500);

                int commentCount = 0;
                if (getExpertCommentResponse.getResults() != null) {
                    commentCount = getExpertCommentResponse.getResults().size();
                }
                // A batch of fewer than 6 comments is treated as the last one: the offset is set
                // to the same 500 given to setMax, and endOfLoading(true) hides the load-more
                // indicator. For a first load returning 4 comments, add(4) runs, the indicator is
                // hidden, and the later endOfLoading(false) closes the page progress.
                if (commentCount < 6) {
                    loadMoreManager.setOffset(500);
                    loadMoreManager.add(commentCount);
                    endOfLoading(true);
                } else {
                    loadMoreManager.add(commentCount);
                }

                endOfLoading(loadMore);
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    UtilityString.readStringFromStream(error.getResponse().getBody().in());
                } catch (Exception e) {
                }

                // Ends the loading state on failure as on success, so the indicator shown by
                // startLoading does not stay up.
                endOfLoading(loadMore);
            }
        });

    }

    /**
     * loadMore picks the indicator: the manager's own indicator for later batches, and the page
     * progress for the first.
     */
    private void startLoading(final boolean loadMore) {
        loadMoreManager.onLoadStart();
        if (loadMore) {
            loadMoreManager.show();
        } else {
            showProgress();
        }
    }

    private void endOfLoading(final boolean loadMore) {
        loadMoreManager.onLoadEnd();
        if (loadMore) {
            loadMoreManager.hide();
        } else {
            closeProgress();
        }
    }

    private void loadMore() {
        if (loadMoreManager.canLoadMore()) {
            getExpertComment(true);
        }
    }
}
