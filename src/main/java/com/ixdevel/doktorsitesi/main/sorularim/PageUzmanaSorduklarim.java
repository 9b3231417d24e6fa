/*
 * A Page that lists the signed-in user's questions to experts, filtered by the static
 * Question_Status, and loads more as the list is scrolled to its end. init builds the list, sets
 * the analytics screen and requests the first page. getMyQuestions sends the token, status, offset
 * and limit, and on success appends the results and feeds the total and received counts to
 * LoadMoreManager. startLoading and endOfLoading bracket every request and pick a footer indicator
 * for later pages or the full-page progress for the first one. Question_Status is read when the
 * page is built and on every request, so it has to be set before the page is constructed.
 */
package com.ixdevel.doktorsitesi.main.sorularim;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.customviews.Page;
import com.ixdevel.doktorsitesi.doctordetail.sorular.UserExpertAnswersAdapter;
import com.ixdevel.doktorsitesi.main.LoadMoreManager;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.expertquestions.GetExpertQuestionsResponse;
import com.ixdevel.doktorsitesi.service.getmyquestions.GetMyQuestionsData;
import com.ixdevel.doktorsitesi.user.UserManager;
import com.ixdevel.doktorsitesi.utilities.UtilityString;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PageUzmanaSorduklarim extends Page {

    private RecyclerView recyclerView;

    private UserExpertAnswersAdapter adapter;

    private LoadMoreManager loadMoreManager;

    /**
     * Status codes sent to the server as the filter; they also choose the analytics screen name.
     */
    public static final int Question_Status_Cevapli = 1;
    public static final int Question_Status_Cevaplanmamis = 2;
    /**
     * Static, so whatever value was last set here applies to every new page and to
     * UzmanaSorduklarimActivity's header.
     */
    public static int Question_Status = Question_Status_Cevapli;


    public PageUzmanaSorduklarim(Activity activity) {
        super(activity);
        init();
    }

    private void init() {

        // Inflated without a parent and then added to the page container with MATCH_PARENT params.
        View view = LayoutInflater.from(getPageActivity()).inflate(R.layout.main_sorularim_activity, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        recyclerView = (RecyclerView) view.findViewById(R.id.main_sorularim_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getPageActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A false result for direction 1 means the list cannot scroll further down. This
                // fires on every scroll event at the bottom, so loadMore relies on canLoadMore to
                // avoid repeat requests.
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });

        // Tracks the paging offset, limit and server total, and owns the footer indicator inside
        // this view.
        loadMoreManager = new LoadMoreManager(view);

        adapter = new UserExpertAnswersAdapter(getPageActivity());
        recyclerView.setAdapter(adapter);
        getPageContainer().addView(view, layoutParams);

        // The first page uses false so that the full-page progress is shown instead of the footer.
        getMyQuestions(false);

        if (Question_Status == Question_Status_Cevaplanmamis) {
            // Cevaplanmamış sorular
            GoogleAnalyticsManager.getInstance().setScreen("Uzmana_Sorduklarim_Cevaplanmamis");
        } else if (Question_Status == Question_Status_Cevapli) {
            // Cevaplanmış sorular
            GoogleAnalyticsManager.getInstance().setScreen("Uzmana_Sorduklarim_Cevaplanmis");
        }
    }

    private void getMyQuestions(final boolean isLoadingMore) {
        String token = UserManager.getInstance().getToken();

        // Without a token the login dialog is shown and no request starts, so no loading state is
        // entered.
        if (TextUtils.isEmpty(token)) {
            UserManager.getInstance().showMustLoginDialog(getPageActivity());
            return;
        }

        startLoading(isLoadingMore);

        GetMyQuestionsData data = new GetMyQuestionsData();
        data.setToken(token);
        data.setStatus(Question_Status);
        // The offset grows only through loadMoreManager.add on success, so a failed request
        // retries the same range.
        data.setOffset(loadMoreManager.getOffset());
        data.setLimit(loadMoreManager.getLimit());

        ApiManager.getInstance().getMyQuestions(data, new Callback<GetExpertQuestionsResponse>() {
            @Override
            public void success(GetExpertQuestionsResponse getExpertQuestionsResponse, Response response) {
                Log.e("success", "getMyQuestions response: " + getExpertQuestionsResponse);
                adapter.addToList(getExpertQuestionsResponse.getResult());

                // The server's total count is the upper bound that canLoadMore checks against.
                loadMoreManager.setMax(getExpertQuestionsResponse.getCount());

                // A null result counts as 0 new items, so the offset stays put; a page of 20 items
                // passes 20.
                int newItemsCount = 0;
                if (getExpertQuestionsResponse.getResult() != null) {
                    newItemsCount = getExpertQuestionsResponse.getResult().size();
                }
                loadMoreManager.add(newItemsCount);

                endOfLoading(isLoadingMore);
            }

            @Override
            public void failure(RetrofitError error) {
                // Tries to read the server's error body for the log. With no response, for example
                // a network failure, the exception is caught and the text stays empty.
                String result = "";
                    try {
                        result = UtilityString.readStringFromStream(error.getResponse().getBody().in());
                    } catch (Exception e) {
                     }


                Log.e("failure", "ERROR: " + result);
                Log.e("failure", "getMyQuestions error: " + error);
                // Ends the loading state on failure too, so canLoadMore can allow another attempt
                // later.
                endOfLoading(isLoadingMore);
            }
        });

    }

    /**
     * onLoadStart comes before the request. Later pages show the footer indicator and the first
     * page shows the page-wide progress.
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
     * Mirrors startLoading and must be called once for each request on both the success and
     * failure paths.
     */
    private void endOfLoading(final boolean isLoadingMore) {
        loadMoreManager.onLoadEnd();

        if (isLoadingMore) {
            loadMoreManager.hide();
        } else {
            closeProgress();
        }
    }

    /**
     * Starts a paged request only when LoadMoreManager allows one.
     */
    private void loadMore() {
        if (loadMoreManager.canLoadMore()) {
            getMyQuestions(true);
        }
    }

}
