/*
 * Hosts the video list of one expert as a Page, loading it in pages through LoadMoreManager. init
 * reads the expert id from the static field, inflates the layout, sets up a vertical list with its
 * adapter and requests the first page. Reaching the bottom while scrolling asks the manager
 * whether another page may be fetched. Each request reads offset and limit from the manager;
 * success appends results, stores the total count and advances the manager by the items received.
 * startLoading and endOfLoading bracket each request, using the footer for later pages and the
 * page's own progress for the first.
 */
package com.ixdevel.doktorsitesi.doctordetail.videolar;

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
import com.ixdevel.doktorsitesi.service.videos.GetExpertVideosResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PageVideolar extends Page {

    private RecyclerView recyclerView;
    private DoktorVideolarAdapter adapter;
    private LoadMoreManager loadMoreManager;

    int expertId;

    public PageVideolar(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        // Read before the first request below, which uses it.
        expertId = DoktorDetayActivity.expertId;

        // inflate page layout
        View view = LayoutInflater.from(getPageActivity()).inflate(R.layout.doctor_detail_videos_activity, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        // Created before the first request, because getExpertVideos reads its limit and offset.
        loadMoreManager = new LoadMoreManager(view);


        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getPageActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom; onScrolled can fire repeatedly
                // there, so loadMore checks the manager first.
                boolean end = !recyclerView.canScrollVertically(1);
                if (end) {
                    loadMore();
                }
            }
        });

        adapter = new DoktorVideolarAdapter(getPageActivity());
        recyclerView.setAdapter(adapter);


        // add page view
        getPageContainer().addView(view, params);
        // false marks the first page, shown with the page's own progress.
        getExpertVideos(false);

    }

    private void getExpertVideos(final boolean loadMore) {
        startLoading(loadMore);
        int limit = loadMoreManager.getLimit();
        int offset = loadMoreManager.getOffset();

        ApiManager.getInstance().getExpertVideos(expertId, offset, limit, new Callback<GetExpertVideosResponse>() {
            @Override
            public void success(GetExpertVideosResponse getExpertVideosResponse, Response response) {
                Log.e("getExpertFollowers", "success: " + getExpertVideosResponse);
                adapter.addToList(getExpertVideosResponse.getResults());
                // The total count becomes the manager's maximum for its load-more check.
                loadMoreManager.setMax(getExpertVideosResponse.getCount());
                // A null result list counts as zero items.
                int size = 0;
                if (getExpertVideosResponse.getResults() != null) {
                    size = getExpertVideosResponse.getResults().size();
                }
                loadMoreManager.add(size);
                Log.e("loadMoreManager", "loadMoreManager: " + String.valueOf(loadMoreManager));
                endOfLoading(loadMore);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("getExpertFollowers", "failure: " + error);
                // The manager is not advanced on failure, but endOfLoading still closes its
                // loading state.
                endOfLoading(loadMore);
            }
        });
    }

    private void startLoading(boolean loadMore) {
        loadMoreManager.onLoadStart();
        if (loadMore) {
            loadMoreManager.show();
        } else {
            showProgress();
        }
    }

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
            getExpertVideos(true);
        }
    }
}
