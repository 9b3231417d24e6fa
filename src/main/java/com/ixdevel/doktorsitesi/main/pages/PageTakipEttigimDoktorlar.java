/*
 * Shows the logged-in user's getFollowers results in a scrolling list and pages through them. init
 * builds the RecyclerView and starts the first request. Reaching the bottom of the list calls
 * loadMore, which asks LoadMoreManager whether another page may be fetched. getMyFavorites sends
 * the token with the offset and limit held by LoadMoreManager, appends each answer to the adapter
 * and reports the total and received counts back to it. startLoading and endOfLoading bracket
 * every request, using the page progress for the first load and the load-more indicator for later
 * ones.
 */
package com.ixdevel.doktorsitesi.main.pages;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.customviews.Page;
import com.ixdevel.doktorsitesi.main.LoadMoreManager;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.main.adapters.TakipEttigimDoktorlarAdapter;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.getfollowers.GetFollowersData;
import com.ixdevel.doktorsitesi.service.getfollowers.GetFollowersResponse;
import com.ixdevel.doktorsitesi.user.UserManager;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PageTakipEttigimDoktorlar extends Page{
    private RecyclerView recyclerView;
    private TakipEttigimDoktorlarAdapter adapter;
    private LoadMoreManager loadMoreManager;

    public PageTakipEttigimDoktorlar(Activity activity) {
        super(activity);

        init();
    }

    private void init() {
        final View view = LayoutInflater.from(getPageActivity()).inflate(R.layout.main_takip_ettiklerim, null);
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        recyclerView = (RecyclerView) view.findViewById(R.id.main_takip_ettiklerim_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getPageActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down.
                // onScrolled keeps firing there, so LoadMoreManager.canLoadMore decides whether
                // each of these calls sends a request.
                if(!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        // Created before the first getMyFavorites call, which reads its offset and limit.
        loadMoreManager = new LoadMoreManager(view);
        adapter = new TakipEttigimDoktorlarAdapter(MainActivity.instance);
        recyclerView.setAdapter(adapter);
        // Passing false shows the full page progress, since the list is still empty.
        getMyFavorites(false);
        getPageContainer().addView(view, params);
    }

    private void loadMore() {
        if(loadMoreManager.canLoadMore()) {
            getMyFavorites(true);
        }
    }

    private void getMyFavorites(final boolean loadMore) {
        final String token = UserManager.getInstance().getToken();
        // With a null or empty token only the login dialog appears: no request is sent and
        // startLoading is not called, so no indicator is left open.
        if(TextUtils.isEmpty(token)) {
            UserManager.getInstance().showMustLoginDialog(getPageActivity());

        } else {
            final GetFollowersData data = new GetFollowersData();
            data.setToken(token);
            data.setOffset(loadMoreManager.getOffset());
            data.setLimit(loadMoreManager.getLimit());
            startLoading(loadMore);
            ApiManager.getInstance().getFollowers(data, new Callback<GetFollowersResponse>() {
                @Override
                public void success(GetFollowersResponse response, Response response2) {
                    Log.e("success", "getFollowers response: " + response);
                    // Results are appended to what is already listed. The received count is added
                    // to LoadMoreManager only when the result list is not null.
                    adapter.addToList(response.getResult());
                    loadMoreManager.setMax(response.getCount());
                    if(response.getResult() != null) {
                        loadMoreManager.add(response.getResult().size());
                    }
                    // Called on success and on failure alike, so each onLoadStart is matched by
                    // onLoadEnd and the indicator closes.
                    endOfLoading(loadMore);
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("failure", "getFollowers error: " + error);
                    endOfLoading(loadMore);

                }
            });
        }
    }

    private void startLoading(boolean loadMore) {
        loadMoreManager.onLoadStart();
        if(loadMore) {
            loadMoreManager.show();
        } else {
            showProgress();
        }
    }

    private void endOfLoading(boolean loadMore) {
        loadMoreManager.onLoadEnd();
        if(loadMore) {
            loadMoreManager.hide();
        } else {
            closeProgress();
        }
    }

}
