/*
 * Builds a filter form with branş, uzmanlık and şehir spinners and loads the matching experts.
 * Branch and city lists come from ApiManager's cached responses or from the network. The branş and
 * şehir spinners get their lists only once both name arrays exist, whichever arrives last.
 * Choosing a branş fetches its sub-branches, fills the uzmanlık spinner and opens its row.
 * Clicking the filter text copies the chosen ids into the static GetExpertsData and the names into
 * the static FilterData, opens PopulerUzmanlarActivity with the chosen list indices, and clears
 * and reloads this page's expert list.
 */
package com.ixdevel.doktorsitesi.main.popularuzmanlarfilter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.customviews.Page;
import com.ixdevel.doktorsitesi.main.LoadMoreManager;
import com.ixdevel.doktorsitesi.main.populeruzmanlar.PopulerUzmanlarActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.branchexperts.GetExpertsData;
import com.ixdevel.doktorsitesi.service.branchsandbranchsubs.GetBranchesAndBranchSubsResponse;
import com.ixdevel.doktorsitesi.service.branchsandbranchsubs.GetBranchesAndBranchSubsResult;
import com.ixdevel.doktorsitesi.service.experts.ExpertsResponse;
import com.ixdevel.doktorsitesi.service.getcities.GetCitiesResponse;
import com.ixdevel.doktorsitesi.service.getcities.GetCitiesResult;
import com.ixdevel.doktorsitesi.service.getsubbrach.GetBranchResult;
import com.ixdevel.doktorsitesi.service.listeners.OnSubBranchListener;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PagePopulerUzmanlarFilter extends Page {
    private PopulerUzmanlarAdapter adapter;
    private LoadMoreManager loadMoreManager;

    private MaterialSpinner spinnerBrans;
    private MaterialSpinner spinnerUzmanlik;
    private MaterialSpinner spinnerSehir;
    private LinearLayout uzmanlıkLayout;

    /**
     * Shared by every instance: the first page built shows "Filtrele" and later ones show
     * "Filtrele (n)". Starting at 1, a page shows "Filtrele" and sets the count to 2; the next
     * page shows "Filtrele (2)" and sets it to 3. The activity's back handlers decrement it.
     */
    static int staticFilterCount = 1;
    private static String staticString = "Filtrele";

    // Filter çıktıları
    public static GetExpertsData data = new GetExpertsData();
    /**
     * Both are public static, so the activity's back handlers can replace them. The click handler
     * also starts each one afresh, so a choice from an earlier click is not kept.
     */
    public static FilterData data2 = new FilterData();

    // Filter için kullanacağız
    String [] branchesNames;
    String [] cityNames;
    String [] uzmanlıkLar;
    GetBranchResult[] getSubBranch;
    TextView filterCityTv;
    TextView filterBranchTv;
    String filterCityStr;
    String filterBranchStr;


    List<GetBranchesAndBranchSubsResult> getBranchesAndBranchSubsResults;

    // 0. seçilen branş
    // 1. seçilen uzmanlık
    // 2. seçilen şehir
    private int [] spinnerValues;

    List<GetCitiesResult> cities = new ArrayList<GetCitiesResult>();

    private Activity context;

    /**
     * There is nothing to restore: all three values are -1, meaning no choice.
     */
    public PagePopulerUzmanlarFilter(Activity activity) {
        super(activity);
        context = activity;
        spinnerValues = new int[3];
        spinnerValues[0] = -1;
        spinnerValues[1] = -1;
        spinnerValues[2] = -1;
        init();
    }

    /**
     * init runs first; then the given indices are applied by selecting position index + 1. For {2,
     * 0, 5}, branş goes to position 3 and şehir to position 6. The uzmanlık index is applied
     * later, in the sub-branch callback, once that list has loaded for branş index 2.
     */
    public PagePopulerUzmanlarFilter(Activity activity, int [] spinnerVals) {
        super(activity);
        context = activity;
        init();
        if(spinnerVals == null) {
            spinnerValues = new int[3];
            spinnerValues[0] = -1;
            spinnerValues[1] = -1;
            spinnerValues[2] = -1;
        } else {
            spinnerValues = new int[3];
            spinnerValues[0] = -1;
            spinnerValues[1] = -1;
            spinnerValues[2] = -1;

            // The caller's array itself becomes spinnerValues, replacing the -1 array just made.
            spinnerValues = spinnerVals;
            spinnerBrans.setSelection(spinnerVals[0]+1);
            spinnerSehir.setSelection(spinnerVals[2]+1);
        }
    }

    private void init() {
        final View view = LayoutInflater.from(getPageActivity()).inflate(R.layout.populer_uzmanlar_activity_filtered, null);
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getPageActivity());
        loadMoreManager = new LoadMoreManager(view);
        adapter = new PopulerUzmanlarAdapter(getPageActivity());
        // The inflated view joins the page container before the spinners are looked up with the
        // page's findViewById.
        getPageContainer().addView(view, params);
        spinnerBrans = (MaterialSpinner) findViewById(R.id.spinner_brans1);
        spinnerSehir = (MaterialSpinner) findViewById(R.id.spinner_sehir1);
        // Either call may finish at once from the cache or later from the network. Whichever fills
        // its names last triggers setSpinners.
        getAllBranches();
        getCities();

        filterCityStr = getPageActivity().getString(R.string.sehir_sec);
        filterBranchStr = getPageActivity().getString(R.string.brans_sec);
        // uzmanlıkLar has a single empty entry until a sub-branch onSuccess replaces it.
        uzmanlıkLar = new String[]{""};

        try {
            // Touching the branş spinner collapses the uzmanlık row to height 0 until a new
            // sub-branch list reopens it. Returning false lets the spinner handle the touch as
            // usual. uzmanlıkLayout is looked up later in init, and any exception here is ignored.
            spinnerBrans.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        uzmanlıkLayout.getLayoutParams().height = 0;
                    } catch (Exception e) {
                    }

                    return false;
                }
            });
        } catch (Exception e) {
        }

        // Branşları seçtirmeye yarıyoruz.
        try {
            spinnerBrans.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if(i > -1) {
                        int branchanaid = getBranchesAndBranchSubsResults.get(spinnerBrans.getSelectedItemPosition() - 1).getId();
                        // Kept so the async callback can tell whether the user has moved to
                        // another branş in the meantime.
                        final int branchPosition = spinnerBrans.getSelectedItemPosition();
                        // The uzmanlık chosen under the earlier branş does not belong to this one.
                        if (spinnerUzmanlik != null) {
                            spinnerUzmanlik.setSelection(0);
                        }

                        // Only success acts; onFailure leaves the uzmanlık spinner and row as they
                        // were.
                        ApiManager.getInstance().getSubBranch(branchanaid, new OnSubBranchListener() {
                            @Override
                            public void onSuccess(GetBranchResult[] response) {
                                // An empty response, or a late one for a branş the user has
                                // since left, leaves the uzmanlık list and row as they are.
                                if (response.length > 0 && spinnerBrans.getSelectedItemPosition() == branchPosition) {
                                    getSubBranch = response;
                                    uzmanlıkLar = new String[response.length];
                                    // Builds uzmanlıkLar in the same order as getSubBranch, so the
                                    // click handler maps uzmanlık position p to getSubBranch[p -
                                    // 1].
                                    for (int i = 0; i < response.length; i++) {
                                        uzmanlıkLar[i] = response[i].getBranchsubname();
                                    }
                                    // setSpinner2 looks up the uzmanlık spinner and gives it a new
                                    // adapter over uzmanlıkLar.
                                    setSpinner2();
                                    // Onu aktif hale getiriyoruz.
                                    uzmanlıkLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                    // Restores the saved uzmanlık, where -1 gives position 0,
                                    // only under the branş it was saved with.
                                    if (spinnerBrans.getSelectedItemPosition() - 1 == spinnerValues[0]) {
                                        spinnerUzmanlik.setSelection(spinnerValues[1] + 1);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String responseString) {

                            }
                        });
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {}

        // Looked up after the listeners are set. They read it only later, on touch or in the
        // sub-branch callback.
        uzmanlıkLayout = (LinearLayout) findViewById(R.id.spinner_uzmanlik_layout);

        TextView mTv2 = (TextView) findViewById(R.id.filtre_btn2);

        String filtreTvString = (String) mTv2.getText();

        // İlk girildiğinde.
        if(staticFilterCount == 1) {
            mTv2.setText("Filtrele");
            staticFilterCount++;
        } else { // İkinci ve sonraları.
            staticString = "Filtrele (" + staticFilterCount + ")";
            mTv2.setText(staticString);
            staticFilterCount++;
        }


        // Rebuilds the filter from the spinners: each position above 0 sets an id in data, a name
        // in data2 and an index in spinnerValues. With branş at position 3, uzmanlık at 0 and
        // şehir at 6, branch_id comes from results entry 2 and city_id from cities entry 5, giving
        // spinnerValues {2, -1, 5}. uzmanlık counts only while a branş is also chosen. Any
        // exception stops the filling but not the steps that follow it.
        mTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data = new GetExpertsData();
                data2 = new FilterData();
                // A new array, so an array handed to the constructor is no longer written to.
                spinnerValues = new int[3];
                spinnerValues[0] = -1;
                spinnerValues[1] = -1;
                spinnerValues[2] = -1;

                try {
                    if(spinnerBrans.getSelectedItemPosition() > 0) {
                        data.setBranch_id(getBranchesAndBranchSubsResults.get(spinnerBrans.getSelectedItemPosition() - 1).getId());
                        data2.setBrans(branchesNames[spinnerBrans.getSelectedItemPosition()-1]);
                        spinnerValues[0] = spinnerBrans.getSelectedItemPosition()-1;
                    }

                    if(spinnerUzmanlik != null && spinnerUzmanlik.getSelectedItemPosition() > 0 && spinnerBrans.getSelectedItemPosition() > 0) {
                        data.setBranch_sub_id(getSubBranch[spinnerUzmanlik.getSelectedItemPosition()-1].getId());
                        data2.setUzmanlik(uzmanlıkLar[spinnerUzmanlik.getSelectedItemPosition()-1]);
                        spinnerValues[1] = spinnerUzmanlik.getSelectedItemPosition() - 1;
                    }

                    if(spinnerSehir.getSelectedItemPosition() > 0) {
                        data.setCity_id(cities.get(spinnerSehir.getSelectedItemPosition()-1).getId());
                        data2.setSehir(cityNames[spinnerSehir.getSelectedItemPosition()-1]);
                        spinnerValues[2] = spinnerSehir.getSelectedItemPosition() - 1;
                    }
                } catch (Exception e) {}
                // Yeni Aktiviteyi başlatıyoruz.
                Intent intent = new Intent(context, PopulerUzmanlarActivity.class);
                intent.putExtra("spinnerValues", spinnerValues);
                context.startActivity(intent);

                // The list is cleared and its paging reset before the first page is requested with
                // the new data.
                clearList();
                getPopulerUzmanlar(false);
            }
        });
    }

    /**
     * The current choices in the form onClick stores them (below 0: none), for the activity to
     * keep when it is recreated.
     */
    public int[] getSpinnerValues() {
        // Reads the spinners now rather than spinnerValues, so choices not yet applied survive
        // recreation. spinnerUzmanlik is null until the first sub-branch list arrives; both that
        // case and position 0 give -1.
        int uzmanlik = spinnerUzmanlik == null ? -1 : spinnerUzmanlik.getSelectedItemPosition() - 1;
        return new int[]{spinnerBrans.getSelectedItemPosition() - 1, uzmanlik, spinnerSehir.getSelectedItemPosition() - 1};
    }

    private void clearList() {
        adapter.clear();
        loadMoreManager.reset();
    }

    private void loadMore() {
        if(loadMoreManager.canLoadMore()) {
            getPopulerUzmanlar(true);
        }
    }

    /**
     * Sends the static data filled by the click handler, after setting its limit and offset from
     * LoadMoreManager. The answer is appended to the adapter, and its total and received counts go
     * to LoadMoreManager.
     */
    private void getPopulerUzmanlar(final boolean loadMore) {
        startLoading(loadMore);
        data.setLimit(loadMoreManager.getLimit());
        data.setOffset(loadMoreManager.getOffset());
        ApiManager.getInstance().getExperts(data, new Callback<ExpertsResponse>() {
            @Override
            public void success(ExpertsResponse response, Response response2) {
                Log.e("success", "getPopulerUzmanlar response: " + response);
                adapter.addToList(response.getResults());
                loadMoreManager.setMax(response.getCount());
                if(response.getResults() != null) {
                    loadMoreManager.add(response.getResults().size());
                }
                // Called on success and on failure, so the indicator opened by startLoading always
                // closes.
                endOfLoading(loadMore);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("failure", "getPopulerUzmanlar error: " + error);
                endOfLoading(loadMore);
            }
        });
    }

    /**
     * onLoadStart runs before either indicator. loadMore picks the load-more indicator; otherwise
     * the page progress is shown.
     */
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

    // **********************************************************************
    //                   Filter'yla Alakalı Fonksiyonlar
    // **********************************************************************
    private void getCities() {
        // A response cached in ApiManager is reused; otherwise one is fetched and cached for later
        // pages.
        final GetCitiesResponse response = ApiManager.getInstance().isExistGetCitiesResponse();
        if (response == null) {
            ApiManager.getInstance().getCities(new Callback<GetCitiesResponse>() {
                @Override
                public void success(GetCitiesResponse response, Response response2) {
                    Log.e("getCities", "success : " + response);
                    ApiManager.getInstance().setGetCitiesResponse(response);
                    cities = response.getResult();
                    setCityNames();
                }

                @Override
                public void failure(RetrofitError error) {
                    // The failure is only logged: cityNames stays null, so setSpinners is not
                    // reached from either side.
                    Log.e("getCities", "failure: " + error);
                }
            });
        } else {
            cities = response.getResult();
            setCityNames();
        }
    }

    /**
     * setSpinners also reads branchesNames, so it waits for getAllBranches to fill them; then
     * setBranchesNames calls this again. Any exception shows a generic dialog, and both buttons
     * close the activity.
     */
    private void setCityNames() {
        if (cities != null) {
            int count = cities.size();
            // cityNames follows the order of cities, so şehir position p maps to cities entry p -
            // 1.
            cityNames = new String[count];

            for (int i = 0; i < count; i++) {
                cityNames[i] = cities.get(i).getCityname();
            }
            try {
                if (branchesNames != null) {
                    setSpinners();
                }
            } catch (Exception e) {
                String exception = e.getMessage();
                // Genel hataları ekranda göster
                UtilityDilaog.showMaterialDialog(getPageActivity(), "Beklenmeyen bir hata oluştu.", new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        getPageActivity().finish();
                    }
                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        getPageActivity().finish();
                    }
                });
            }
        }
    }

    private void getAllBranches() {
        // Uses the same cache-or-fetch pattern as getCities.
        final GetBranchesAndBranchSubsResponse tmpResponse = ApiManager.getInstance().isExistGetBranchesAndBranchSubsResponse();
        if (tmpResponse == null) {
            ApiManager.getInstance().getBranchesAndBrancSubs(new Callback<GetBranchesAndBranchSubsResponse>() {
                @Override
                public void success(GetBranchesAndBranchSubsResponse response, Response response2) {
                    Log.e("success", "getBranchesAndBrancSubs response: " + response);
                    ApiManager.getInstance().setGetBranchesAndBranchSubsResponse(response);
                    getBranchesAndBranchSubsResults = response.getResults();
                    setBranchesNames();
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("failure", "getBranchesAndBrancSubs error: " + error);
                    // Failure closes the page progress. branchesNames stays null, so the spinners
                    // get no lists.
                    closeProgress();
                }
            });
        } else {
            getBranchesAndBranchSubsResults = tmpResponse.getResults();
            setBranchesNames();
        }
    }

    private void setBranchesNames() {
        if (getBranchesAndBranchSubsResults != null) {
            final List<GetBranchesAndBranchSubsResult> tmpResultList = new ArrayList<GetBranchesAndBranchSubsResult>();
            for (GetBranchesAndBranchSubsResult result : getBranchesAndBranchSubsResults) {
                // Keeps only named entries with branchanaid <= 0, i.e. top-level branches, in a
                // new list, so the response cached in ApiManager keeps its sub-branches.
                if (!TextUtils.isEmpty(result.getBranchname()) && result.getBranchanaid() <= 0) {
                    tmpResultList.add(result);
                }
            }

            // Indices in branchesNames and in this field now match, so branş position p maps to
            // entry p - 1 of the filtered list.
            getBranchesAndBranchSubsResults = tmpResultList;

            branchesNames = new String[getBranchesAndBranchSubsResults.size()];
            for (int i = 0; i < branchesNames.length; i++) {
                branchesNames[i] = getBranchesAndBranchSubsResults.get(i).getBranchname();
            }
            // Cities that came first get their spinners now.
            if (cityNames != null) {
                setCityNames();
            }
        }
    }

    /**
     * Gives the branş and şehir spinners their lists; init has looked them up.
     */
    private void setSpinners() {
        // Each call gives both spinners fresh adapters over the current name arrays.
        ArrayAdapter<String> branchesNamesAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, branchesNames);
        branchesNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerBrans.setAdapter(branchesNamesAdapter);

        ArrayAdapter<String> cityNamesAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, cityNames);
        cityNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSehir.setAdapter(cityNamesAdapter);

    }

    private void setSpinner2() {
        // Called for each non-empty sub-branch response that still matches the selected branş. It
        // replaces the uzmanlık adapter, so the previous list is gone.
        ArrayAdapter<String> branchesSubNamesAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, uzmanlıkLar);
        branchesSubNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerUzmanlik = (MaterialSpinner) findViewById(R.id.spinner_uzmanlik1);
        spinnerUzmanlik.setAdapter(branchesSubNamesAdapter);
    }
}
