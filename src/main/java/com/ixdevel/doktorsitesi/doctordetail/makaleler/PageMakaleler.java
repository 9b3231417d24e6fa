/*
 * Shows a paginated article list for the doctor whose id is in DoktorDetayActivity.expertId. init
 * builds the RecyclerView and adapter, then fetches the first batch behind the full-page progress.
 * When the list reaches its bottom, loadMore asks LoadMoreManager whether more may be loaded and
 * fetches the next batch with the footer indicator. Each success appends results, records the
 * server's total count and advances the manager by the batch size. startLoading and endOfLoading
 * bracket every request, on success and failure alike.
 */
package com.ixdevel.doktorsitesi.doctordetail.makaleler;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.customviews.Page;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.main.LoadMoreManager;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.articles.GetExpertArticlesResponse;
import com.ixdevel.doktorsitesi.utilities.UtilityString;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PageMakaleler extends Page {

    private RecyclerView recyclerView;
    private LoadMoreManager loadMoreManager;
    private ExpertArticlesAdapter adapter;

    public PageMakaleler(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        final View view = LayoutInflater.from(getPageActivity()).inflate(R.layout.expert_articles_activity, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        recyclerView = (RecyclerView) view.findViewById(R.id.expert_articles_list);

        // use a linear layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getPageActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A false canScrollVertically(1) means the bottom has been reached. This can fire
                // on many scroll events in a row, so loadMore gates each fetch through
                // canLoadMore.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });

        // endlessScroll
        loadMoreManager = new LoadMoreManager(view);

        adapter = new ExpertArticlesAdapter(getPageActivity());
        recyclerView.setAdapter(adapter);

        getPageContainer().addView(view, params);

        // The first fetch passes false, so it uses the full-page progress instead of the footer.
        getExpertArticles(false);
    }


    private void getExpertArticles(final boolean loadMore) {
        startLoading(loadMore);
        // The expert id is read from the static field at request time, so it must be set before
        // this page is built.
        int id = DoktorDetayActivity.expertId;

        // Offset and limit come from the manager, which success advances through add.
        ApiManager.getInstance().getExpertArticles(id, loadMoreManager.getOffset(), loadMoreManager.getLimit(), new Callback<GetExpertArticlesResponse>() {
            @Override
            public void success(GetExpertArticlesResponse expertArticlesResponse, Response response) {
                Log.e("success", "getExpertArticles response: " + expertArticlesResponse);

                adapter.addToList(expertArticlesResponse.getResults());
                // The server's total count becomes the maximum that later canLoadMore checks are
                // based on.
                loadMoreManager.setMax(expertArticlesResponse.getCount());
                // A null result list counts as 0. For example, a batch of 20 calls add(20), while
                // a null batch calls add(0).
                int size = 0;

                if (expertArticlesResponse.getResults() != null) {
                    size = expertArticlesResponse.getResults().size();
                }

                loadMoreManager.add(size);
                endOfLoading(loadMore);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("failure", "getExpertArticles error: " + error);
                // The error body is read only for logging. Without a response, as on a network
                // failure, the read throws and s stays empty.
                String s = "";
                try {
                    s = UtilityString.readStringFromStream(error.getResponse().getBody().in());
                } catch (Exception e) {

                }

                Log.e("failure", "ERROR: " + s);
                Log.e("failure", "getExpertArticles error: " + error);

                // Nothing is added on failure, so the offset is unchanged, and endOfLoading still
                // pairs with the earlier onLoadStart.
                endOfLoading(loadMore);
            }
        });

    }

    /**
     * loadMore chooses the footer indicator; the initial load shows full-page progress.
     */
    private void startLoading(boolean loadMore) {
        loadMoreManager.onLoadStart();

        if (loadMore) {
            loadMoreManager.show();
        } else {
            showProgress();
        }
    }

    /**
     * Hides whichever indicator startLoading showed for the same loadMore flag.
     */
    private void endOfLoading(boolean loadMore) {
        loadMoreManager.onLoadEnd();

        if (loadMore) {
            loadMoreManager.hide();
        } else {
            closeProgress();
        }
    }

    private void loadMore() {
        if (loadMoreManager.canLoadMore()) {
            getExpertArticles(true);
        }
    }
}
