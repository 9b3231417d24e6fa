/*
 * Page that lists the doctors of the branch held in the static result, with paging and a city
 * filter. init builds the view only if result was set before construction; otherwise the page
 * stays empty. Each fetch goes through getBranchExperts, which fills the shared GetExpertsData
 * with branch ids and the offset and limit from LoadMoreManager. Its callback appends rows to the
 * adapter and reports counts back to the manager. Scrolling to the bottom requests the next page,
 * and picking a city clears the list, resets paging and fetches from the start. City names come
 * from a response cached in ApiManager, or are fetched once and then cached there.
 */
package com.ixdevel.doktorsitesi.branchexperts;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.customviews.Page;
import com.ixdevel.doktorsitesi.main.LoadMoreManager;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.branchexperts.GetExpertsData;
import com.ixdevel.doktorsitesi.service.branchsandbranchsubs.GetBranchesAndBranchSubsResult;
import com.ixdevel.doktorsitesi.service.experts.ExpertsResponse;
import com.ixdevel.doktorsitesi.service.getcities.GetCitiesResponse;
import com.ixdevel.doktorsitesi.service.getcities.GetCitiesResult;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;
import com.ixdevel.doktorsitesi.utilities.UtilityString;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PageBranchExperts extends Page {

    /**
     * One request object is reused for every call, so once a city_id is set it stays in force for
     * later pages and refetches.
     */
    GetExpertsData data = new GetExpertsData();
    private RecyclerView recyclerView;
    private BranchExpertsAdapter adapter;
    private LoadMoreManager loadMoreManager;
    private TextView branchTv;
    /**
     * Must be assigned by the caller before the page is constructed; init and every
     * getBranchExperts call read it.
     */
    public static GetBranchesAndBranchSubsResult result;

    /**
     * Kept parallel to cities: dialog index i maps to cities.get(i), which is how a selection
     * becomes a city id.
     */
    String[] cityNames;
    List<GetCitiesResult> cities = new ArrayList<GetCitiesResult>();

    public PageBranchExperts(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        if (result != null) {
            // Inflated without a parent; the layout params are supplied when the view is added to
            // the page container.
            View view = LayoutInflater.from(getPageActivity()).inflate(R.layout.branch_experts_activity, null);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            recyclerView = (RecyclerView) view.findViewById(R.id.branch_experts_list);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getPageActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Bottom of the list reached
                    if (!recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
            // Created before any fetch because startLoading, offset and limit all read it.
            loadMoreManager = new LoadMoreManager(view);
            adapter = new BranchExpertsAdapter(getPageActivity());
            recyclerView.setAdapter(adapter);
            branchTv = (TextView) view.findViewById(R.id.header_tv);
            branchTv.setText(result.getBranchname());
            getPageContainer().addView(view, params);

            // The city lookup and the first experts request run independently; the list does not
            // wait for cities.
            getCities();
            // false marks the first page, which uses the page-wide progress display instead of the
            // list footer.
            getBranchExperts(false);

            findViewById(R.id.header_right_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showCitySelectDialog();
                }
            });
        }
    }

    private void showCitySelectDialog() {
        // cityNames stays null until cities have loaded, so a header tap before then, or after a
        // failed load, does nothing.
        if (cityNames != null) {
            UtilityDilaog.showMaterialSingleChoiceDialog(getPageActivity(), cityNames, getPageActivity().getString(R.string.sehir_sec), new MaterialDialog.ListCallbackSingleChoice() {
                @Override
                public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                    // A negative index means nothing was chosen; the guard keeps cities.get from
                    // being called with -1.
                    if (which > -1) {
                        data.setCity_id(cities.get(which).getId());
                        // Clears the list and resets paging before the refetch, because
                        // getBranchExperts reads the offset from the manager and the list must
                        // restart for the new city.
                        adapter.clear();
                        loadMoreManager.reset();
                        getBranchExperts(false);
                    }
                    return false;
                }
            });
        }
    }

    private void getBranchExperts(final boolean loadMore) {

        startLoading(loadMore);
        try {
            // Branch and sub-branch ids are re-read from result on every call, so every page
            // targets the same branch.
            data.setBranch_id(result.getBranchanaid());
            data.setBranch_sub_id(result.getId());
            // Offset and limit come from the manager, which is fed the received row counts in the
            // success callback.
            data.setOffset(loadMoreManager.getOffset());
            data.setLimit(loadMoreManager.getLimit());
            Log.e("getBranchExperts", "offset:" + loadMoreManager.getOffset() + " limit:" + loadMoreManager.getLimit());
            ApiManager.getInstance().getExperts(data, new Callback<ExpertsResponse>() {
                @Override
                public void success(ExpertsResponse expertsResponse, Response response) {
                    Log.e("getExpertsOfBranch", "success: " + expertsResponse);
                    adapter.addToList(expertsResponse.getResults());
                    // Records the server's total count in the manager before adding this page's
                    // size.
                    loadMoreManager.setMax(expertsResponse.getCount());
                    if (expertsResponse.getResults() != null) {
                        loadMoreManager.add(expertsResponse.getResults().size());
                    }
                    // Runs on both success and failure, so onLoadEnd is called and whichever
                    // progress indicator startLoading showed is closed.
                    endOfLoading(loadMore);
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("getExpertsOfBranch", "failure: " + error);
                    String str = "";
                    try {
                        // Reads the error body for logging; with no response (for example a
                        // network failure) this throws and str stays empty.
                        str = UtilityString.readStringFromStream(error.getResponse().getBody().in());
                    } catch (Exception e) {
                    }
                    Log.e("failure", "ERROR: " + str);
                    Log.e("failure", "getBranchExperts error: " + error);
                    endOfLoading(loadMore);
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * A paged load shows the footer indicator from LoadMoreManager; a first load shows the page's
     * own progress.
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


    private void loadMore() {
        if (loadMoreManager.canLoadMore()) {
            getBranchExperts(true);
        }
    }

    private void getCities() {
        // A response cached in ApiManager is reused directly; otherwise the fetched response is
        // stored there so later pages skip the request.
        GetCitiesResponse citiesResponse = ApiManager.getInstance().isExistGetCitiesResponse();
        if (citiesResponse == null) {
            ApiManager.getInstance().getCities(new Callback<GetCitiesResponse>() {
                @Override
                public void success(GetCitiesResponse citiesResponse, Response response) {
                    Log.e("getCities", "success : " + citiesResponse);
                    ApiManager.getInstance().setGetCitiesResponse(citiesResponse);
                    // cities is assigned before setCityNames so the names array is built from the
                    // same list the dialog index maps into.
                    cities = citiesResponse.getResult();
                    setCityNames();
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure, cities keeps its empty list and cityNames stays null, so the
                    // city dialog never opens.
                    Log.e("getCities", "failure: " + error);
                }
            });

        } else {
            cities = citiesResponse.getResult();
            setCityNames();
        }
    }

    private void setCityNames() {
        // A null result leaves cityNames unchanged; otherwise the names array gets one entry per
        // city, in the same order.
        if (cities != null) {
            cityNames = new String[cities.size()];
            for (int i = 0; i < cities.size(); i++) {
                cityNames[i] = cities.get(i).getCityname();
            }
        }
    }



}
