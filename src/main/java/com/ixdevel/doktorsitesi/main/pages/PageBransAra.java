/*
 * Shows medical branches grouped by first letter. On creation the page takes the branch list from
 * ApiManager's stored response, or requests it from the service when none is stored, keeps the
 * entries with a non-empty name and passes those names to the HorizontalLetters strip. Picking a
 * letter rebuilds the list with one tappable row per branch starting with that letter, and tapping
 * a row hands the branch to PageBranchExperts and opens the branch experts activity.
 */
package com.ixdevel.doktorsitesi.main.pages;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.branchexperts.BranchExpertsActivity;
import com.ixdevel.doktorsitesi.branchexperts.PageBranchExperts;
import com.ixdevel.doktorsitesi.customviews.HorizontalLetters;
import com.ixdevel.doktorsitesi.customviews.Page;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.branchsandbranchsubs.GetBranchesAndBranchSubsResponse;
import com.ixdevel.doktorsitesi.service.branchsandbranchsubs.GetBranchesAndBranchSubsResult;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * This class shows alphabetic branch list view.
 *
 */
public class PageBransAra extends Page implements HorizontalLetters.OnLetterSelectedListener{

    HorizontalLetters letters;
    LinearLayout branchViewList;
    TextView  selectedLetterTv;

    /**
     * Filtered copy built by setUI that holds only branches with a non-empty name;
     * onLetterSelected iterates over it.
     */
    GetBranchesAndBranchSubsResponse branches;

    /**
     * Rebuilds the list for the chosen letter by clearing the old rows and adding one row per
     * matching branch; the comparison is case-sensitive, so 'K' matches a name starting with 'K'
     * but not one starting with 'k'.
     */
    @Override
    public void onLetterSelected(char letter) {


        //update selected letter
        selectedLetterTv.setText("" + letter);

        //remove previous views from list
        branchViewList.removeAllViews();

        //get brachviews from branches
        final LayoutInflater inflater = LayoutInflater.from(getPageActivity());

        //get density
        Resources resources = getPageActivity().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Density converts dp to pixels, so the 1dp top margin becomes (int)(1 * density): 2 px at
        // density 2.0, and 1 px at 1.5 because the cast truncates.
        final float density = metrics.density;

        //convert 1dp
        final int marginTop = (int)(1 * density);

        //select for that letter
        for(GetBranchesAndBranchSubsResult result : branches.getResults()) {

            // charAt(0) cannot meet an empty name, because setUI already dropped those.
            if(result.getBranchname().charAt(0) == letter) {

                //create text view
                final TextView textView = (TextView)inflater.inflate(R.layout.main_brans_ara_list_item, null);
                textView.setText(result.getBranchname());
                // The click handler reads the branch back from this tag.
                textView.setTag(result);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        GetBranchesAndBranchSubsResult result = (GetBranchesAndBranchSubsResult)v.getTag();
                        getBranchExperts(result);
                    }
                });

                //set layout params
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = marginTop;

                //add to list
                branchViewList.addView(textView, params);
            }
        }
    }

    public PageBransAra(Activity activity) {
        super(activity);

        // init builds the views and starts loading branches, so the page is filled, or waiting on
        // the service, as soon as it is constructed.
        init();
    }

    private void init() {

        //create view from template
        View view = LayoutInflater.from(getPageActivity()).inflate(R.layout.main_brans_ara, null);

        //get views
        letters = (HorizontalLetters)view.findViewById(R.id.main_brans_ara_letters);
        letters.setLetterSelectedListener(this);
        letters.setLetterActiveColor(getPageActivity().getResources().getColor(R.color.primary_color));
        letters.setLetterNormalColor(getPageActivity().getResources().getColor(R.color.primary_color));

        branchViewList = (LinearLayout)view.findViewById(R.id.main_brans_ara_list);
        selectedLetterTv = (TextView)view.findViewById(R.id.main_brans_ara_selected_letter);

        //add created view to page container
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The page view is added before getBranches, so the visibility changes on the container
        // there apply to it.
        getPageContainer().addView(view, params);

        //get all branches
        getBranches();
    }

    private void getBranches() {

        //check response
        GetBranchesAndBranchSubsResponse response = ApiManager.getInstance().isExistGetBranchesAndBranchSubsResponse();

        // A null result means no branch response is stored yet, so the service is called;
        // otherwise the stored one is used without a request.
        if (response == null) {

            //show progress
            showProgress();
            // The container stays hidden until the callback, so the letter strip is not shown
            // empty while loading.
            getPageContainer().setVisibility(View.INVISIBLE);

            //get from service
            ApiManager.getInstance().getBranchesAndBrancSubs(new Callback<GetBranchesAndBranchSubsResponse>() {
                @Override
                public void success(GetBranchesAndBranchSubsResponse getBranchesAndBranchSubsResponse, Response response) {

                    Log.e("success", "getBranchesAndBrancSubs response: " + getBranchesAndBranchSubsResponse);

                    //close progress
                    closeProgress();

                    //set response
                    ApiManager.getInstance().setGetBranchesAndBranchSubsResponse(getBranchesAndBranchSubsResponse);

                    //set ui
                    setUI(getBranchesAndBranchSubsResponse);

                    getPageContainer().setVisibility(View.VISIBLE);
                }

                @Override
                public void failure(RetrofitError error) {

                    //close progress
                    closeProgress();

                    // On failure the container is shown again, but setUI is not called, so no
                    // letters are populated.
                    getPageContainer().setVisibility(View.VISIBLE);

                    Log.e("failure", "getBranchesAndBrancSubs error: " + error);
                }
            });

        } else {
            setUI(response);
        }
    }

    /**
     * Builds a new filtered response instead of keeping the one passed in: each result with a
     * non-empty branch name goes into both brancheNames and branches in the same order, and null
     * or empty names are dropped.
     */
    private void setUI(GetBranchesAndBranchSubsResponse response) {

        //initialize branches
        branches = new GetBranchesAndBranchSubsResponse();

        //prepare names and results
        List<String> brancheNames = new ArrayList<String>();
        for (GetBranchesAndBranchSubsResult result : response.getResults()) {

            if(!TextUtils.isEmpty(result.getBranchname())) {
                brancheNames.add(result.getBranchname());
                branches.getResults().add(result);
            }
        }

        //show letters
        letters.populate(brancheNames);
    }

    private void getBranchExperts(GetBranchesAndBranchSubsResult result) {

        // The branch is handed over through a static field before the activity starts;
        // MainActivity.instance is the context here, not this page's activity.
        PageBranchExperts.result = result;
        UtilityActivity.startActivity(MainActivity.instance, BranchExpertsActivity.class);

    }
}
