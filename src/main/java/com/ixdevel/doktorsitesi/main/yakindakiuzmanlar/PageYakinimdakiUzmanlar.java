/*
 * A Page that lists experts near the user, loading more pages as the list is scrolled to its end.
 * Each load picks a search mode from the static fields: coordinates with a distance string when
 * location is set, otherwise cityId. A coordinate search that returns a count of 0 is retried with
 * a wider radius, 1km then 10km then 100km, before giving up. LoadMoreManager tracks offset, limit
 * and total, and startLoading and endOfLoading bracket each request. Because distance, location
 * and cityId are static, values set elsewhere or a radius widened here carry over to later
 * requests and to later pages.
 */
package com.ixdevel.doktorsitesi.main.yakindakiuzmanlar;

import android.app.Activity;
import android.location.Location;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.customviews.Page;
import com.ixdevel.doktorsitesi.main.LoadMoreManager;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.experts.ExpertsResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PageYakinimdakiUzmanlar extends Page {

    private RecyclerView recyclerView;
    private YakinimdakiUzmanlarAdapter adapter;
    private LoadMoreManager loadMoreManager;
    private Activity activity;
    /**
     * Starts at 1km and is widened on empty results. Being static, it keeps the widened value for
     * later requests in the process.
     */
    public static String distance = "1km";
    /**
     * Null makes every load fall back to the city-id search.
     */
    public static Location location;
    /**
     * City sent in the city-id search when no location is set.
     */
    public static int cityId = 34;


    public PageYakinimdakiUzmanlar(Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getPageActivity()).inflate(R.layout.yakinimdaki_uzmanlar_activity, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        recyclerView = (RecyclerView) view.findViewById(R.id.yakinimdaki_uzmanlar_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getPageActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires on each scroll event while at the bottom; loadMore filters the repeats.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });

        loadMoreManager = new LoadMoreManager(view);

        adapter = new YakinimdakiUzmanlarAdapter(activity);
        recyclerView.setAdapter(adapter);

        // The first load is started before the view is added to the page container, with full-page
        // progress.
        YakinimdakiUzmanlar(false);
        getPageContainer().addView(view, layoutParams);

    }

    private void loadMore() {
        if (loadMoreManager.canLoadMore()) {
            YakinimdakiUzmanlar(true);
        }
    }

    /**
     * The mode is chosen anew on each call, so a location set later switches the next page to the
     * coordinate search.
     */
    private void YakinimdakiUzmanlar(boolean isLoadingMore) {

        if (location != null) {
            getYakinimdakiUzmanlarWithKoord(isLoadingMore);
        } else {
            getYakinimdakiUzmanlarWithCityId(isLoadingMore);
        }

    }

    private void getYakinimdakiUzmanlarWithCityId(final boolean isLoadingMore) {

        Log.e("HEY" , "getYakinimdakiUzmanlarWithCityId");

        startLoading(isLoadingMore);

        try {
            ApiManager.getInstance().getYakinimdakiUzmanlarWithCityId(loadMoreManager.getOffset(), loadMoreManager.getLimit(), cityId, new Callback<ExpertsResponse>() {
                @Override
                public void success(ExpertsResponse expertsResponse, Response response) {
                    Log.e("success", "getYakinimdakiUzmanlarWithCityId response: " + expertsResponse);
                    adapter.addToList(expertsResponse.getResults());
                    loadMoreManager.setMax(expertsResponse.getCount());
                    // Advances the offset by the number of items received so the next page
                    // continues after them.
                    loadMoreManager.add(expertsResponse.getResults().size());
                    endOfLoading(isLoadingMore);
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("failure", "getYakinimdakiUzmanlarWithCityId error: " + error);
                    endOfLoading(isLoadingMore);
                }
            });
        } catch (Exception e) {

        }

        }

    private void getYakinimdakiUzmanlarWithKoord(final boolean isLoadingMore) {

        Log.e("HEY" , "getYakinimdakiUzmanlarWithKoord");

        startLoading(isLoadingMore);

        // Sends the current static distance, which the widening below may have changed.
        ApiManager.getInstance().getYakinimdakiUzmanlarWithKoord(loadMoreManager.getOffset(), loadMoreManager.getLimit(), location.getLatitude(),location.getLongitude(),distance, new Callback<ExpertsResponse>() {
            @Override
            public void success(ExpertsResponse expertsResponse, Response response) {
                Log.e("success", "getYakinimdakiUzmanlarWithKoord response: " + expertsResponse);
                Log.e("success", "getYakinimdakiUzmanlarWithKoord expertsResponse.getCount(): " + String.valueOf(expertsResponse.getCount()));


                adapter.addToList(expertsResponse.getResults());

                loadMoreManager.setMax(expertsResponse.getCount());
                // A nonzero count records the items and ends the load; only a count of 0 goes on
                // to the widening branch.
                if (expertsResponse.getCount() != 0) {
                    loadMoreManager.add(expertsResponse.getResults().size());
                    endOfLoading(isLoadingMore);
                } else if (expertsResponse.getCount() == 0){
                    // No experts found: widen the search radius and try again
                    if (distance.equals("1km")) {
                        // Each retry starts a new first-page load with full-page progress, and
                        // onLoadEnd runs only when a retry finally ends the chain. Example: 1km
                        // gives 0, 10km gives 0, then 100km gives 0 and the load ends with an
                        // empty list.
                        distance = "10km";
                        getYakinimdakiUzmanlarWithKoord(false);
                    } else  if (distance.equals("10km")) {
                        distance = "100km";
                        getYakinimdakiUzmanlarWithKoord(false);
                    } else {
                        // At 100km, or any other distance value, there is no wider step, so the
                        // load simply ends.
                        endOfLoading(isLoadingMore);
                    }
                }


            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("failure", "getYakinimdakiUzmanlarWithKoord error: " + error);
                // A failed request ends the load without widening the radius.
                endOfLoading(isLoadingMore);
            }
        });
    }

    /**
     * Later pages show the footer indicator; the first page and radius retries show the page-wide
     * progress.
     */
    private void startLoading(final boolean isLoadingMore) {
        loadMoreManager.onLoadStart();

        if (isLoadingMore) {
            loadMoreManager.show();
        } else {
            showProgress();
        }
    }

    /**
     * Mirrors startLoading and is called once a request, or its chain of radius retries, is done.
     */
    private void endOfLoading(final boolean isLoadingMore) {
        loadMoreManager.onLoadEnd();

        if (isLoadingMore) {
            loadMoreManager.hide();
        } else {
            closeProgress();
        }
    }

}
