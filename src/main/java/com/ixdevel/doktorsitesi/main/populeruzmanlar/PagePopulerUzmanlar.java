/*
 * Builds a scrolling list of experts that is fetched page by page from the experts service,
 * filtered by ids copied from PagePopulerUzmanlarFilter's static data. It also loads branch and
 * city lists for single-choice pickers. init inflates the layout, wires the adapter and scroll
 * listener, then starts the branch, city and first expert requests. Each expert request takes its
 * limit and offset from the LoadMoreManager, and its callback appends results, updates the manager
 * and closes the indicator that startLoading opened. Reaching the bottom of the list asks for the
 * next page, and the filter icon opens PopularUzmanlarFilterActivity with spinnerValues.
 */
package com.ixdevel.doktorsitesi.main.populeruzmanlar;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.customviews.Page;
import com.ixdevel.doktorsitesi.main.LoadMoreManager;
import com.ixdevel.doktorsitesi.main.popularuzmanlarfilter.PagePopulerUzmanlarFilter;
import com.ixdevel.doktorsitesi.main.popularuzmanlarfilter.PopularUzmanlarFilterActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.branchexperts.GetExpertsData;
import com.ixdevel.doktorsitesi.service.branchsandbranchsubs.GetBranchesAndBranchSubsResponse;
import com.ixdevel.doktorsitesi.service.branchsandbranchsubs.GetBranchesAndBranchSubsResult;
import com.ixdevel.doktorsitesi.service.experts.ExpertsResponse;
import com.ixdevel.doktorsitesi.service.getcities.GetCitiesResponse;
import com.ixdevel.doktorsitesi.service.getcities.GetCitiesResult;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PagePopulerUzmanlar extends Page {

    /**
     * Request body shared by every experts call; its filter ids stay set between pages, while
     * limit and offset are overwritten before each call.
     */
    GetExpertsData data = new GetExpertsData();
    /**
     * Kept index-aligned with cityNames by setCityNames, so position i in the city picker maps to
     * cities.get(i).
     */
    List<GetCitiesResult> cities = new ArrayList<>();
    String[] cityNames;
    String filterBranchStr;
    String filterCityStr;
    TextView filterBranchTv;
    TextView filterCityTv;
    private RecyclerView recyclerView;
    private PopulerUzmanlarAdapter adapter;
    /**
     * Set to true when a city or branch is picked in one of the picker dialogs.
     */
    private boolean filterEnable = false;
    private TextView up_item1, up_item2, up_item3;
    private LoadMoreManager loadMoreManager;
    private Activity activity;

    /**
     * spinnerValues stays null with this constructor, and that null is what the filter icon passes
     * on.
     */
    public PagePopulerUzmanlar(Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }
    /**
     * spinnerValues is stored here; the filter icon forwards it and the activity saves it across
     * recreation.
     */
    public PagePopulerUzmanlar(PopulerUzmanlarActivity populerUzmanlarActivity, int[] spinnerValues) {
        super(populerUzmanlarActivity);
        this.activity=populerUzmanlarActivity;
        this.spinnerValues = spinnerValues;
        init();
    }
    private void init() {

        // The layout is inflated without a parent and is added to the page container below with
        // MATCH_PARENT params, since a null root drops the layout's own root params.
        View view = LayoutInflater.from(getPageActivity()).inflate(R.layout.populer_uzmanlar_activity, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        recyclerView = (RecyclerView) view.findViewById(R.id.populer_uzmanlar_list);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getPageActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down, so
                // reaching the bottom asks for the next page. This fires on every scroll event
                // there, and loadMore leaves it to the manager whether a request goes out.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });

        up_item1 = (TextView) view.findViewById(R.id.up_item1);
        up_item2 = (TextView) view.findViewById(R.id.up_item2);
        up_item3 = (TextView) view.findViewById(R.id.up_item3);

        // The manager is built from the inflated view and holds the paging state that getLimit,
        // getOffset and canLoadMore read and that setMax and add update.
        loadMoreManager = new LoadMoreManager(view);

        // The adapter is attached before any request starts, so the first callback's results have
        // a list to go into.
        adapter = new PopulerUzmanlarAdapter(getPageActivity());
        recyclerView.setAdapter(adapter);
        getPageContainer().addView(view, params);
        // These three requests run asynchronously. Branch and city names only feed the picker
        // dialogs, while the experts call fills the list and, with loadMore false, opens the
        // full-page progress.
        getAllBranches();
        getCities();
        getPopulerUzmanlar(false);
        filterCityStr = getPageActivity().getString(R.string.sehir_sec);
        filterBranchStr = getPageActivity().getString(R.string.brans_sec);

        findViewById(R.id.filter_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes spinnerValues on to the filter screen; it may be null when the
                // one-argument constructor built this page.
                Intent ıntent = new Intent(getPageActivity(), PopularUzmanlarFilterActivity.class);
                ıntent.putExtra("spinnerValues", spinnerValues);
                getPageActivity().startActivity(ıntent);
            }
        });
    }

    /**
     * Empties the adapter and resets the manager together, so paging starts over from the
     * beginning.
     */
    private void clearList() {
        adapter.clear();
        loadMoreManager.reset();
    }

    /**
     * A page is requested only when the manager allows it, and true is passed so the footer
     * indicator is used instead of the full-page progress.
     */
    private void loadMore() {
        if (loadMoreManager.canLoadMore()) {
            getPopulerUzmanlar(true);
        }
    }
    /**
     * Labels for the branch picker, index-aligned with getBranchesAndBranchSubsResults once
     * setBranchesNames has run.
     */
    String[] branchesNames;

    private void getPopulerUzmanlar(final boolean loadMore) {
        // startLoading runs before the request and endOfLoading runs in both callbacks with the
        // same loadMore flag, so the indicator opened here is the one that gets closed.
        startLoading(loadMore);

        // When the filter screen's static data is set, its ids override those in data on every
        // call, load-more calls included. data2 is read in this same branch, so it has to be set
        // whenever data is, as the activity's back handlers do.
        if (PagePopulerUzmanlarFilter.data != null) {
            data.setCity_id(PagePopulerUzmanlarFilter.data.getCity_id());
            data.setBranch_id(PagePopulerUzmanlarFilter.data.getBranch_id());
            data.setBranch_sub_id(PagePopulerUzmanlarFilter.data.getBranch_sub_id());

            // Each non-empty label turns its header item into a chip: the text gets a bordered
            // oval background, 15 px padding and a 20 px left and top margin. An empty label
            // leaves the item as laid out.
            if (!PagePopulerUzmanlarFilter.data2.getBrans().equals("")) {
                up_item1.setText(PagePopulerUzmanlarFilter.data2.getBrans());
                up_item1.setBackground(getResources().getDrawable(R.drawable.oval_white_gray_border));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(up_item1.getLayoutParams());
                lp.setMargins(20, 20, 0, 0);
                up_item1.setPadding(15, 15, 15, 15);
                up_item1.setLayoutParams(lp);
            }
            if (!PagePopulerUzmanlarFilter.data2.getUzmanlik().equals("")) {
                up_item2.setText(PagePopulerUzmanlarFilter.data2.getUzmanlik());
                up_item2.setBackground(getResources().getDrawable(R.drawable.oval_white_gray_border));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(up_item2.getLayoutParams());
                lp.setMargins(20, 20, 0, 0);
                up_item2.setPadding(15, 15, 15, 15);
                up_item2.setLayoutParams(lp);
            }
            if (!PagePopulerUzmanlarFilter.data2.getSehir().equals("")) {
                up_item3.setText(PagePopulerUzmanlarFilter.data2.getSehir());
                up_item3.setBackground(getResources().getDrawable(R.drawable.oval_white_gray_border));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(up_item3.getLayoutParams());
                lp.setMargins(20, 20, 0, 0);
                up_item3.setPadding(15, 15, 15, 15);
                up_item3.setLayoutParams(lp);
            }
        }
        // Limit and offset are read from the manager just before the call, after any add made by
        // earlier callbacks.
        data.setLimit(loadMoreManager.getLimit());
        data.setOffset(loadMoreManager.getOffset());
        ApiManager.getInstance().getExperts(data, new Callback<ExpertsResponse>() {
            @Override
            public void success(ExpertsResponse expertsResponse, Response response) {
                Log.e("success", "getPopulerUzmanlar response: " + expertsResponse);
                adapter.addToList(expertsResponse.getResults());
                // The server's total count is set as the maximum on every response, and a non-null
                // results list advances the manager by its size; a first page of 10 out of a count
                // of 37 adds 10.
                loadMoreManager.setMax(expertsResponse.getCount());
                if (expertsResponse.getResults() != null) {
                    loadMoreManager.add(expertsResponse.getResults().size());
                }
                endOfLoading(loadMore);
                // A count of 0 means nothing matched the filter, and the dialog closes the host
                // activity whichever button is pressed.
                if (expertsResponse.getCount() == 0) {
                    UtilityDilaog.showMaterialDialog(activity, "Aranılan kriter bulunamadı.", new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {

                            activity.finish();
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {

                            activity.finish();
                        }
                    });
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure only logs and ends loading, so the list keeps what it already has and
                // the manager is not left in a loading state.
                Log.e("failure", "getPopulerUzmanlar error: " + error);
                Log.d("failure", "getPopulerUzmanlar error: " + error.getMessage());
                endOfLoading(loadMore);
            }
        });
    }

    private void startLoading(boolean loadMore) {
        // onLoadStart is called in both cases. A true loadMore shows the manager's footer
        // indicator, and false shows the page's full-screen progress.
        loadMoreManager.onLoadStart();
        if (loadMore) {
            loadMoreManager.show();
        } else {
            showProgress();
        }
    }

    private void endOfLoading(boolean loadMore) {
        // Mirror of startLoading; it must get the same flag, or the wrong indicator is closed.
        loadMoreManager.onLoadEnd();
        if (loadMore) {
            loadMoreManager.hide();
        } else {
            closeProgress();
        }
    }

    private void getCities() {
        // A response already cached in ApiManager is reused without a network call. Otherwise the
        // fetched one is stored there, so later pages can skip the request.
        GetCitiesResponse response = ApiManager.getInstance().isExistGetCitiesResponse();
        if (response == null) {
            ApiManager.getInstance().getCities(new Callback<GetCitiesResponse>() {
                @Override
                public void success(GetCitiesResponse citiesResponse, Response response) {
                    Log.e("getCities", "success : " + citiesResponse);
                    ApiManager.getInstance().setGetCitiesResponse(citiesResponse);
                    cities = citiesResponse.getResult();
                    setCityNames();
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("getCities", "failure: " + error);
                }
            });
        } else {
            cities = response.getResult();
            setCityNames();
        }
    }

    private void setCityNames() {
        // A null result list leaves cityNames as it was, so the city dialog stays closed while the
        // names are missing.
        if (cities != null) {
            cityNames = new String[cities.size()];
            for (int i = 0; i < cities.size(); i++) {
                cityNames[i] = cities.get(i).getCityname();
            }
        }
    }

    private void showCitySelectDialog() {
        // The dialog opens only once setCityNames has built the labels. The chosen index is used
        // directly on cities, which relies on the two being index-aligned.
        if (cityNames != null) {
            UtilityDilaog.showMaterialSingleChoiceDialog(getPageActivity(),
                    cityNames, getPageActivity().getString(R.string.sehir_sec), new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // A negative index means no item was chosen, so the label goes back to
                            // the placeholder in plain type.
                            if (which >= 0) {
                                Log.e("success", "spinid1 :" + which);
                                data.setCity_id(cities.get(which).getId());
                                filterCityTv.setText(text);
                                filterCityTv.setTypeface(Typeface.DEFAULT_BOLD);
                                filterEnable = true;
                                dialog.dismiss();
                            } else {
                                filterCityTv.setText(R.string.sehir_sec);
                                filterCityTv.setTypeface(Typeface.DEFAULT);
                            }
                            return false;
                        }
                    }, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            filterCityTv.setText(R.string.sehir_sec);
                        }
                    });
        }
    }

    private void showBranchesSelectDialog() {
        if (branchesNames != null) {
            UtilityDilaog.showMaterialSingleChoiceDialog(getPageActivity(),
                    branchesNames, getPageActivity().getString(R.string.brans_sec), new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            if (which >= 0) {
                                Log.e("success", "spinid2 :" + which);
                                // Both ids come from the same entry of the filtered list: its
                                // branchanaid becomes the branch id and its own id becomes the
                                // sub-branch id.
                                data.setBranch_id(getBranchesAndBranchSubsResults.get(which).getBranchanaid());
                                data.setBranch_sub_id(getBranchesAndBranchSubsResults.get(which).getId());
                                filterBranchTv.setText(text);
                                filterBranchTv.setTypeface(Typeface.DEFAULT_BOLD);
                                filterEnable = true;
                                dialog.dismiss();
                            } else {
                                filterBranchTv.setText(R.string.brans_sec);
                                filterBranchTv.setTypeface(Typeface.DEFAULT);
                            }
                            return false;
                        }
                    }, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            filterBranchTv.setText(R.string.brans_sec);
                        }
                    });
        }
    }

    List<GetBranchesAndBranchSubsResult> getBranchesAndBranchSubsResults;
    private void getAllBranches() {
        // Same caching as getCities: a stored ApiManager response is reused, and otherwise the
        // fetched one is stored.
        GetBranchesAndBranchSubsResponse tmpResponse = ApiManager.getInstance().isExistGetBranchesAndBranchSubsResponse();
        if (tmpResponse == null) {
            ApiManager.getInstance().getBranchesAndBrancSubs(new Callback<GetBranchesAndBranchSubsResponse>() {
                @Override
                public void success(GetBranchesAndBranchSubsResponse branchesAndBranchSubsResponse, Response response) {
                    Log.e("success", "getBranchesAndBrancSubs response: " + branchesAndBranchSubsResponse);
                    ApiManager.getInstance().setGetBranchesAndBranchSubsResponse(branchesAndBranchSubsResponse);
                    getBranchesAndBranchSubsResults = branchesAndBranchSubsResponse.getResults();
                    setBranchesNames();
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("failure", "getBranchesAndBrancSubs error: " + error);
                    // A failure here closes the page-level progress, which the first experts load
                    // opened with showProgress.
                    closeProgress();
                }
            });

        } else {
            getBranchesAndBranchSubsResults = tmpResponse.getResults();
            setBranchesNames();
        }
    }

    /**
     * Entries with an empty branch name are dropped in place, then labels are built from what
     * remains, so names and entries share indexes. For example, names [A, "", B] leave [A, B], and
     * picker index 1 maps to B.
     */
    private void setBranchesNames() {
        if (getBranchesAndBranchSubsResults != null) {
            List<GetBranchesAndBranchSubsResult> tmpResultList = new ArrayList<>();
            for (GetBranchesAndBranchSubsResult result : getBranchesAndBranchSubsResults) {
                if (!TextUtils.isEmpty(result.getBranchname())) {
                    tmpResultList.add(result);
                }
            }
            // The list is refilled rather than replaced, so the field keeps the same list object,
            // now holding only the named entries.
            getBranchesAndBranchSubsResults.clear();
            getBranchesAndBranchSubsResults.addAll(tmpResultList);
            branchesNames = new String[getBranchesAndBranchSubsResults.size()];
            for (int i = 0; i < branchesNames.length; i++) {
                branchesNames[i] = getBranchesAndBranchSubsResults.get(i).getBranchname();
            }
        }
    }
    /**
     * Spinner selections passed in by the activity; the filter icon reads them, and so does
     * PopulerUzmanlarActivity.onSaveInstanceState.
     */
    int[] spinnerValues;

}
