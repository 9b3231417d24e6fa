package com.ixdevel.doktorsitesi.service;

import static com.ixdevel.doktorsitesi.ApiServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixdevel.doktorsitesi.ApiServerRule;
import com.ixdevel.doktorsitesi.service.articles.GetExpertArticlesResponse;
import com.ixdevel.doktorsitesi.service.branchexperts.GetExpertsData;
import com.ixdevel.doktorsitesi.service.experts.ExpertsResponse;
import com.ixdevel.doktorsitesi.service.follow.FollowResponse;
import com.ixdevel.doktorsitesi.service.getcities.GetCitiesResponse;
import com.ixdevel.doktorsitesi.service.getsubbrach.GetBranchResult;
import com.ixdevel.doktorsitesi.service.listeners.OnFollowListener;
import com.ixdevel.doktorsitesi.service.listeners.OnQuestionPushListener;
import com.ixdevel.doktorsitesi.service.listeners.OnSubBranchListener;
import com.ixdevel.doktorsitesi.service.models.Question;
import com.ixdevel.doktorsitesi.service.signin.SigninRequestData;
import com.ixdevel.doktorsitesi.service.signin.SigninResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    private final ApiManager manager = ApiManager.getInstance();

    /** Collects what a Retrofit callback or a listener form is handed. */
    static class Answer<T> implements Callback<T>, OnFollowListener, OnSubBranchListener, OnQuestionPushListener {
        Object value;
        String failure;
        boolean done;

        @Override
        public void success(T t, Response response) {
            value = t;
            done = true;
        }

        @Override
        public void failure(RetrofitError error) {
            failure = String.valueOf(error.getMessage());
            done = true;
        }

        @Override
        public void onSuccess(FollowResponse response) {
            value = response;
            done = true;
        }

        @Override
        public void onSuccess(GetBranchResult[] results) {
            value = results;
            done = true;
        }

        @Override
        public void onSuccess(Question question) {
            value = question;
            done = true;
        }

        @Override
        public void onFailure(String message) {
            failure = message;
            done = true;
        }

        @SuppressWarnings("unchecked")
        <V> V await() {
            idleUntil(() -> done);
            return (V) value;
        }
    }

    @Test
    public void signinComesBackAsTheAppsResponse() {
        Answer<SigninResponse> good = new Answer<>();
        manager.signin(new SigninRequestData("ayse@example.com", "123456", "ANDROID", null), good);
        SigninResponse response = good.await();
        assertTrue(response.isSuccess());
        assertFalse(response.getToken().isEmpty());
        assertEquals("Ayşe", response.getResult().getUsername());

        Answer<SigninResponse> wrong = new Answer<>();
        manager.signin(new SigninRequestData("ayse@example.com", "yanlis", "ANDROID", null), wrong);
        SigninResponse refused = wrong.await();
        assertFalse(refused.isSuccess());
        assertNotNull(refused.getError());
    }

    @Test
    public void expertQueriesCarryTheirFilters() {
        GetExpertsData data = new GetExpertsData();
        data.setOffset(0);
        data.setLimit(6);
        data.setBranch_id(1);
        data.setBranch_sub_id(101);
        Answer<ExpertsResponse> filtered = new Answer<>();
        manager.getExperts(data, filtered);
        ExpertsResponse experts = filtered.await();
        assertEquals(1, experts.getCount());
        assertEquals(10, experts.getResults().get(0).getExpertId());

        Answer<ExpertsResponse> near = new Answer<>();
        manager.getYakinimdakiUzmanlarWithKoord(0, 10, 41.0, 29.0, "1km", near);
        assertEquals(12, ((ExpertsResponse) near.await()).getResults().get(0).getExpertId());

        Answer<ExpertsResponse> nobody = new Answer<>();
        manager.getYakinimdakiUzmanlarWithKoord(0, 10, 37.0, 44.0, "1km", nobody);
        assertNull(((ExpertsResponse) nobody.await()).getResults());
    }

    @Test
    public void rootPathCallsReachTheExpertsResource() {
        Answer<GetExpertArticlesResponse> articles = new Answer<>();
        manager.getExpertArticles(10, 0, 1, articles);
        GetExpertArticlesResponse response = articles.await();
        assertEquals(1, response.getResults().size());
        assertTrue(response.getCount() > 1);
    }

    @Test
    public void citiesAreKeptOnceSet() {
        Answer<GetCitiesResponse> cities = new Answer<>();
        manager.getCities(cities);
        GetCitiesResponse response = cities.await();
        assertTrue(response.getResult().stream().anyMatch(c -> c.getId() == 34 && c.getCityname().equals("İstanbul")));

        manager.setGetCitiesResponse(response);
        assertSame(response, ApiManager.getInstance().isExistGetCitiesResponse());
    }

    @Test
    public void subBranchesAreHandedOnAsAnArray() {
        Answer<Object> subs = new Answer<>();
        manager.getSubBranch(1, subs);
        GetBranchResult[] results = subs.await();
        assertEquals(2, results.length);
        assertEquals("Girişimsel Kardiyoloji", results[0].getBranchsubname());
    }

    @Test
    public void listenerFormsReportSuccessAndFailure() {
        Answer<Object> refused = new Answer<>();
        manager.follow(10, "no-such-token", refused);
        assertFalse(((FollowResponse) refused.await()).isSuccess());

        Answer<Object> question = new Answer<>();
        manager.getMyQuestionPush("1", question);
        Question first = question.await();
        assertTrue(first.getQuestiondetail().startsWith("Son iki haftadır"));

        Answer<Object> missing = new Answer<>();
        manager.getMyQuestionPush("9999", missing);
        missing.await();
        assertTrue(missing.failure.startsWith("404"));
    }

    @Test
    public void aCallThatCannotReachTheServerFails() {
        api.server.stop();
        Answer<String> version = new Answer<>();
        manager.getVersion(version);
        version.await();
        assertNull(version.value);
        assertNotNull(version.failure);
    }
}
