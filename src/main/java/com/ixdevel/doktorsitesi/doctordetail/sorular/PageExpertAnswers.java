/*
 * Fills a page with one expert's questions and loads them from the API in batches. init wires a
 * RecyclerView to ExpertAnswersAdapter and requests the first batch. Scrolling to the bottom asks
 * for the next batch when LoadMoreManager permits it. Each request calls startLoading, then
 * endOfLoading on success or on failure. The loadMore flag chooses between the footer indicator
 * and the full-page progress. The expert id is read from DoktorDetayActivity.expertId each time a
 * request is sent.
 */
package com.ixdevel.doktorsitesi.doctordetail.sorular;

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
import com.ixdevel.doktorsitesi.service.expertquestions.GetExpertQuestionsResponse;
import com.ixdevel.doktorsitesi.utilities.UtilityString;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PageExpertAnswers extends Page{
    private RecyclerView recyclerView;
    private ExpertAnswersAdapter adapter;
    private LoadMoreManager loadMoreManager;

    public PageExpertAnswers(Activity _activity) {
        super(_activity);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getPageActivity()).inflate(R.layout.expert_answers_activity, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        recyclerView = (RecyclerView) view.findViewById(R.id.expert_answers_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getPageActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down.
                // onScrolled can fire many times at the bottom, so the canLoadMore check in
                // loadMore decides whether a request is actually sent.
                if (!recyclerView.canScrollVertically(1)) {  //Listenin sonuna gelindiginde
                    loadMore();
                }
            }
        });

        // This object must exist before the first request, because getExpertQuestions reads its
        // offset and limit.
        loadMoreManager = new LoadMoreManager(view);

        adapter = new ExpertAnswersAdapter(getPageActivity());
        recyclerView.setAdapter(adapter);

        getPageContainer().addView(view, params);

        // The first load passes false, so the full-page progress shows instead of the footer.
        getExpertQuestions(false);
    }

    private void getExpertQuestions(final boolean loadMore) {
        startLoading(loadMore);

        int id = DoktorDetayActivity.expertId;
        ApiManager.getInstance().getExpertQuestions(id, loadMoreManager.getOffset(), loadMoreManager.getLimit(), new Callback<GetExpertQuestionsResponse>() {
            @Override
            public void success(GetExpertQuestionsResponse getExpertQuestionsResponse, Response response) {
                Log.e("success", "getExpertQuestions response: " + getExpertQuestionsResponse);
                adapter.addToList(getExpertQuestionsResponse.getResult());
                // The server's total count becomes the maximum. Only the number of items actually
                // received is added, and a null result counts as 0. For example, a count of 25
                // with a first batch of 10 calls setMax(25) and then add(10).
                loadMoreManager.setMax(getExpertQuestionsResponse.getCount());
                int size = 0;
                if (getExpertQuestionsResponse.getResult() != null)
                    size = getExpertQuestionsResponse.getResult().size();
                loadMoreManager.add(size);

                endOfLoading(loadMore);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("failure", "getExpertQuestions error: " + error);
                String str = "";
                try {
                    // The error body is read only for logging. A network failure has no response,
                    // so this throws and str stays empty.
                    str = UtilityString.readStringFromStream(error.getResponse().getBody().in());
                } catch (Exception e) {
                }
                Log.e("failure", "ERROR: " + str);
                Log.e("failure", "getExpertQuestions error: " + error);
                // endOfLoading also runs on failure, so every onLoadStart is matched by an
                // onLoadEnd and the progress indicator is closed.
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
            getExpertQuestions(true);
        }
    }
}
