/*
 * Hosts the follower list of one expert as a Page, loading it in pages through LoadMoreManager.
 * init inflates the layout, sets up a vertical list with its adapter and fires the first request
 * at once. Reaching the bottom while scrolling asks the manager whether another page may be
 * fetched. Each request reads offset and limit from the manager; on success the results are
 * appended, the total count is stored and the manager advances by the number of items received.
 * startLoading and endOfLoading bracket every request, choosing the footer indicator for later
 * pages and the page's own progress for the first.
 */
package com.ixdevel.doktorsitesi.doctordetail.takipciler;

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
import com.ixdevel.doktorsitesi.service.expertfollowers.GetExpertFollowersResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PageTakipciler extends Page {

    private RecyclerView recyclerView;
    private DoktorTakipcilerAdapter adapter;
    private LoadMoreManager loadMoreManager;

    /**
     * Copied once at construction, so changing the static id afterwards does not affect this page.
     */
    private int expertId;

    public PageTakipciler(Activity activity) {
        super(activity);
        // Read before init, because init starts the first request with this id.
        this.expertId = DoktorDetayActivity.expertId;
        init();
    }

    private void init() {
        // inflate page layout
        View view = LayoutInflater.from(getPageActivity()).inflate(R.layout.expert_followers_activity, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);


        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getPageActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down;
                // onScrolled can fire many times there, so loadMore checks the manager before each
                // request.
                boolean end = !recyclerView.canScrollVertically(1);
                if (end) {
                    loadMore();
                }
            }
        });


        // Created before the first request, because getExpertFollowers reads its limit and offset.
        loadMoreManager = new LoadMoreManager(view);
        adapter = new DoktorTakipcilerAdapter(getPageActivity());
        recyclerView.setAdapter(adapter);


        // add page view
        getPageContainer().addView(view, params);
        // false marks the first page, which uses the page's own progress instead of the footer.
        getExpertFollowers(false);

    }

    private void loadMore() {
        if (loadMoreManager.canLoadMore()) {
            getExpertFollowers(true);
        }
    }

    private void getExpertFollowers(final boolean loadMore) {
        // onLoadStart runs before the offset and limit are read for this request.
        startLoading(loadMore);
        int limit = loadMoreManager.getLimit();
        int offset = loadMoreManager.getOffset();

        ApiManager.getInstance().getExpertFollowers(expertId, offset, limit, new Callback<GetExpertFollowersResponse>() {
            @Override
            public void success(GetExpertFollowersResponse getExpertFollowersResponse, Response response) {
                Log.e("getExpertFollowers", "success: " + getExpertFollowersResponse);
                adapter.addToList(getExpertFollowersResponse.getResult());
                // The server's total count becomes the manager's maximum, which its load-more
                // check can compare against.
                loadMoreManager.setMax(getExpertFollowersResponse.getCount());
                // A null result counts as zero items, so the manager is advanced by nothing rather
                // than failing.
                int size = 0;
                if (getExpertFollowersResponse.getResult() != null) {
                    size = getExpertFollowersResponse.getResult().size();
                }
                loadMoreManager.add(size);
                Log.e("loadMoreManager", "loadMoreManager: " + String.valueOf(loadMoreManager));
                endOfLoading(loadMore);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("getExpertFollowers", "failure: " + error);
                // The manager is not advanced here, so its offset stays where it was; endOfLoading
                // still runs so its loading state is closed.
                endOfLoading(loadMore);
            }
        });
    }

    /**
     * Must be paired with endOfLoading using the same flag, so the indicator that was shown is the
     * one hidden.
     */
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
}
