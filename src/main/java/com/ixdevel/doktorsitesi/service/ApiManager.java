package com.ixdevel.doktorsitesi.service;

import com.ixdevel.doktorsitesi.service.articles.GetExpertArticlesResponse;
import com.ixdevel.doktorsitesi.service.branchexperts.GetExpertsData;
import com.ixdevel.doktorsitesi.service.branchsandbranchsubs.GetBranchesAndBranchSubsResponse;
import com.ixdevel.doktorsitesi.service.comments.GetCommentResponse;
import com.ixdevel.doktorsitesi.service.emailcheck.EmailCheckModel;
import com.ixdevel.doktorsitesi.service.emailcheck.EmailCheckResponse;
import com.ixdevel.doktorsitesi.service.expertappointments.ExpertAppointmentsResponse;
import com.ixdevel.doktorsitesi.service.expertdetail.ExpertDetailResponse;
import com.ixdevel.doktorsitesi.service.expertfollowers.GetExpertFollowersResponse;
import com.ixdevel.doktorsitesi.service.expertquestions.GetExpertQuestionsResponse;
import com.ixdevel.doktorsitesi.service.experts.ExpertsResponse;
import com.ixdevel.doktorsitesi.service.follow.CheckFollowResponse;
import com.ixdevel.doktorsitesi.service.follow.FollowResponse;
import com.ixdevel.doktorsitesi.service.forgotpass.ForgotPasswordData;
import com.ixdevel.doktorsitesi.service.forgotpass.ForgotPasswordResponse;
import com.ixdevel.doktorsitesi.service.getappointments.GetAppointmentsData;
import com.ixdevel.doktorsitesi.service.getappointments.GetAppointmentsResponse;
import com.ixdevel.doktorsitesi.service.getcities.GetCitiesResponse;
import com.ixdevel.doktorsitesi.service.getfollowers.GetFollowersData;
import com.ixdevel.doktorsitesi.service.getfollowers.GetFollowersResponse;
import com.ixdevel.doktorsitesi.service.getmyquestions.GetMyQuestionsData;
import com.ixdevel.doktorsitesi.service.getmyquestions.GetMyQuestionsResponse;
import com.ixdevel.doktorsitesi.service.getpopularbranches.GetPopularBranchesResponse;
import com.ixdevel.doktorsitesi.service.getsubbrach.GetBranchResult;
import com.ixdevel.doktorsitesi.service.listeners.OnAskQuestionListener;
import com.ixdevel.doktorsitesi.service.listeners.OnFollowListener;
import com.ixdevel.doktorsitesi.service.listeners.OnQuestionPushListener;
import com.ixdevel.doktorsitesi.service.listeners.OnSubBranchListener;
import com.ixdevel.doktorsitesi.service.models.RegisterDeviceModel;
import com.ixdevel.doktorsitesi.service.models.RegisterDeviceResponse;
import com.ixdevel.doktorsitesi.service.register.RegisterData;
import com.ixdevel.doktorsitesi.service.register.RegisterResponse;
import com.ixdevel.doktorsitesi.service.relevances.GetExpertRelevancesResponse;
import com.ixdevel.doktorsitesi.service.searcharticle.SearchArticleData;
import com.ixdevel.doktorsitesi.service.searchexpert.SearchExpertResponse;
import com.ixdevel.doktorsitesi.service.sendverifysms.SendVerifySmsData;
import com.ixdevel.doktorsitesi.service.sendverifysms.SendVerifySmsResponse;
import com.ixdevel.doktorsitesi.service.signin.FacebookSignModel;
import com.ixdevel.doktorsitesi.service.signin.SigninRequestData;
import com.ixdevel.doktorsitesi.service.signin.SigninResponse;
import com.ixdevel.doktorsitesi.service.takeappointment.TakeAppoinmentRequestBody;
import com.ixdevel.doktorsitesi.service.takeappointment.TakeAppoinmentResponse;
import com.ixdevel.doktorsitesi.service.verifysms.VerifySmsData;
import com.ixdevel.doktorsitesi.service.verifysms.VerifySmsResponse;
import com.ixdevel.doktorsitesi.service.videos.GetExpertVideosResponse;
import com.ixdevel.doktorsitesi.service.videos.GetExpertVideosResult;
import com.ixdevel.doktorsitesi.service.yenisoru.YeniSoruData;
import com.ixdevel.doktorsitesi.service.yenisoru.YeniSoruResponse;
import com.ixdevel.doktorsitesi.service.yorum.CommentResponse;
import com.ixdevel.doktorsitesi.service.yorum.PrimitiveResult;
import com.ixdevel.doktorsitesi.user.UserManager;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.android.MainThreadExecutor;
import retrofit.client.Response;

/**
 * The app's one way to the backend. Wraps ApiResponse: adds the Authorization value, builds the
 * request bodies, keeps the city and branch lists once loaded, and turns the listener forms into
 * Retrofit calls. Callbacks run on the main thread.
 * <p>
 * The endpoint and the Authorization value are settings: the system properties api.endpoint and
 * api.authorization, read on every call.
 */
public class ApiManager {

    private static final String DEFAULT_ENDPOINT = "http://127.0.0.1:8080";
    private static final String DEFAULT_AUTHORIZATION = "Bearer doktorsitesi-android";
    private static final String DEVICE_NAME = "ANDROID";
    /** The country whose cities the city lists show (Turkey). */
    private static final int COUNTRY_ID = 1;
    /** How many days of free appointment hours are asked for. */
    private static final int APPOINTMENT_DAYS = 30;

    private static ApiManager instance;

    private final Executor httpExecutor = Executors.newCachedThreadPool();
    private final Executor callbackExecutor = new MainThreadExecutor();

    private GetCitiesResponse getCitiesResponse;
    private GetBranchesAndBranchSubsResponse getBranchesAndBranchSubsResponse;

    public static ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    private ApiResponse api() {
        return api("");
    }

    /**
     * The methods of ApiResponse on the root path reach the resource named by the endpoint, so
     * those take the resource path here.
     */
    private ApiResponse api(String path) {
        return new RestAdapter.Builder()
                .setEndpoint(System.getProperty("api.endpoint", DEFAULT_ENDPOINT) + path)
                .setExecutors(httpExecutor, callbackExecutor)
                .build()
                .create(ApiResponse.class);
    }

    private String auth() {
        return System.getProperty("api.authorization", DEFAULT_AUTHORIZATION);
    }

    public void getVersion(Callback<String> cb) {
        api().getVersion(auth(), cb);
    }

    public void signin(SigninRequestData data, Callback<SigninResponse> cb) {
        api().signin(auth(), data, cb);
    }

    public void facebookSign(String facebookid, String deviceName, String deviceToken, Callback<SigninResponse> cb) {
        FacebookSignModel model = new FacebookSignModel();
        model.setFacebookid(facebookid);
        model.setDeviceName(deviceName);
        model.setDeviceToken(deviceToken);
        api().facebooksign(auth(), model, cb);
    }

    public void emailCheck(String email, Callback<EmailCheckResponse> cb) {
        api().emailcheck(auth(), new EmailCheckModel(email), cb);
    }

    public void facebooklink(String facebookid, String userId, Callback<SigninResponse> cb) {
        FacebookSignModel model = new FacebookSignModel();
        model.setFacebookid(facebookid);
        model.setDeviceName(DEVICE_NAME);
        api().facebooklink(auth(), userId, model, cb);
    }

    public void register(RegisterData data, Callback<RegisterResponse> cb) {
        api().register(auth(), data, cb);
    }

    public void sendVerifySms(SendVerifySmsData data, Callback<SendVerifySmsResponse> cb) {
        api().sendVerifySms(auth(), data, cb);
    }

    public void verifySms(VerifySmsData data, Callback<VerifySmsResponse> cb) {
        api().verifySms(auth(), data, cb);
    }

    public void forgotPassword(String email, Callback<ForgotPasswordResponse> cb) {
        ForgotPasswordData data = new ForgotPasswordData();
        data.setUseremail(email);
        api().forgotPassword(auth(), data, cb);
    }

    public void unregisterDevice(String userToken, String deviceToken, Callback<RegisterDeviceResponse> cb) {
        RegisterDeviceModel model = new RegisterDeviceModel();
        model.setToken(userToken);
        model.setDevicetoken(deviceToken);
        model.setDevicename(DEVICE_NAME);
        api().unregisterDevice(auth(), model, cb);
    }

    public void getExperts(GetExpertsData data, Callback<ExpertsResponse> cb) {
        api().getExperts(auth(), data.getOffset(), data.getLimit(), data.getBranch_id(),
                data.getBranch_sub_id(), data.getCity_id(), cb);
    }

    public void getPopulerUzmanlar(int offset, int limit, Callback<ExpertsResponse> cb) {
        api().getPopulerUzmanlar(auth(), offset, limit, cb);
    }

    public void getYakinimdakiUzmanlarWithCityId(int offset, int limit, int cityId, Callback<ExpertsResponse> cb) {
        api().getYakinimdakiUzmanlar(auth(), offset, limit, cityId, cb);
    }

    public void getYakinimdakiUzmanlarWithKoord(int offset, int limit, double lat, double lng, String distance,
                                                Callback<ExpertsResponse> cb) {
        api().getYakinimdakiUzmanlar(auth(), offset, limit, lat, lng, distance, cb);
    }

    public GetCitiesResponse isExistGetCitiesResponse() {
        return getCitiesResponse;
    }

    public void setGetCitiesResponse(GetCitiesResponse response) {
        getCitiesResponse = response;
    }

    public void getCities(Callback<GetCitiesResponse> cb) {
        api().getCities(auth(), COUNTRY_ID, cb);
    }

    public GetBranchesAndBranchSubsResponse isExistGetBranchesAndBranchSubsResponse() {
        return getBranchesAndBranchSubsResponse;
    }

    public void setGetBranchesAndBranchSubsResponse(GetBranchesAndBranchSubsResponse response) {
        getBranchesAndBranchSubsResponse = response;
    }

    public void getBranchesAndBrancSubs(Callback<GetBranchesAndBranchSubsResponse> cb) {
        api().getBranchesAndBranchSubs(auth(), cb);
    }

    public void getSubBranch(int branchId, final OnSubBranchListener listener) {
        api().getSubBranch(auth(), branchId, new Callback<List<GetBranchResult>>() {
            @Override
            public void success(List<GetBranchResult> results, Response response) {
                listener.onSuccess(results.toArray(new GetBranchResult[0]));
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onFailure(error.getMessage());
            }
        });
    }

    public void getPopularBranches(Callback<GetPopularBranchesResponse> cb) {
        api().getPopularBranches(auth(), cb);
    }

    public void searchExpert(SearchArticleData data, Callback<SearchExpertResponse> cb) {
        api().searchExpert(auth(), data.getKeyword(), data.getOffset(), data.getLimit(), cb);
    }

    public void getAppointments(GetAppointmentsData data, Callback<GetAppointmentsResponse> cb) {
        api().getAppointments(auth(), data.getToken(), data.getDatestart(), data.getDateend(),
                data.getOffset(), data.getLimit(), cb);
    }

    public void getFollowers(GetFollowersData data, Callback<GetFollowersResponse> cb) {
        api().getFollowers(auth(), data.getOffset(), data.getLimit(), data.getToken(), cb);
    }

    public void getMyQuestions(GetMyQuestionsData data, Callback<GetExpertQuestionsResponse> cb) {
        api().getMyQuestions(auth(), data.getToken(), data.getStatus(), data.getOffset(), data.getLimit(), cb);
    }

    public void getExpertDetail2(int expertId, Callback<ExpertDetailResponse> cb) {
        api().getExpertDeail2(auth(), expertId, cb);
    }

    public void getExpertRelevances2(int expertId, Callback<List<GetExpertRelevancesResponse>> cb) {
        api().getExpertRelevances2(auth(), expertId, cb);
    }

    public void getExpertVideos(int expertId, int offset, int limit, Callback<GetExpertVideosResponse> cb) {
        api().getExpertVideos2(auth(), expertId, offset, limit, cb);
    }

    public void getExpertArticles(int expertId, int offset, int limit, Callback<GetExpertArticlesResponse> cb) {
        api("/expert/" + expertId + "/articles").getExpertArticles(auth(), offset, limit, cb);
    }

    public void getExpertQuestions(int expertId, int offset, int limit, Callback<GetExpertQuestionsResponse> cb) {
        api("/expert/" + expertId + "/questions").getExpertQuestions(auth(), offset, limit, cb);
    }

    public void getExpertFollowers(int expertId, int offset, int limit, Callback<GetExpertFollowersResponse> cb) {
        api("/expert/" + expertId + "/followers").getExpertFollowers(auth(), offset, limit, cb);
    }

    public void getExpertComments(int expertId, int offset, int limit, Callback<GetCommentResponse> cb) {
        api().getExpertComments(auth(), expertId, offset, limit, cb);
    }

    /**
     * Asks with the signed-in user's token; signed out, the token is empty and the answer false.
     */
    public void checkFollow(int expertId, Callback<CheckFollowResponse> cb) {
        api("/expert/" + expertId + "/follow").checkFollow(auth(), UserManager.getInstance().getToken(), cb);
    }

    public void follow(int expertId, String token, OnFollowListener listener) {
        api().follow(auth(), expertId, token, followCallback(listener));
    }

    public void unFollow(int expertId, String token, OnFollowListener listener) {
        api().unFollow(auth(), expertId, token, followCallback(listener));
    }

    private Callback<FollowResponse> followCallback(final OnFollowListener listener) {
        return new Callback<FollowResponse>() {
            @Override
            public void success(FollowResponse followResponse, Response response) {
                listener.onSuccess(followResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onFailure(error.getMessage());
            }
        };
    }

    public void yeniSoru(int expertId, YeniSoruData data, final OnAskQuestionListener listener) {
        api().yeniSoru(auth(), expertId, data, new Callback<YeniSoruResponse>() {
            @Override
            public void success(YeniSoruResponse yeniSoruResponse, Response response) {
                listener.onSuccess(yeniSoruResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onFailure(error.getMessage());
            }
        });
    }

    public void comment(int expertId, String token, int rate, String detail, Callback<PrimitiveResult> cb) {
        api().comment(auth(), expertId, new CommentResponse(token, rate, detail), cb);
    }

    public void getExpertAppointments(int expertId, int workId, Callback<ExpertAppointmentsResponse> cb) {
        api("/expert/" + expertId + "/appointment/" + workId).getExpertAppointments(auth(), APPOINTMENT_DAYS, cb);
    }

    public void takeAppointment2(int expertId, int workId, TakeAppoinmentRequestBody data,
                                 Callback<TakeAppoinmentResponse> cb) {
        api().takeAppointment2(auth(), expertId, workId, data, cb);
    }

    public void getVideoOthers(int videoId, Callback<List<GetExpertVideosResult>> cb) {
        api().getVideoOthers(auth(), videoId, cb);
    }

    /**
     * Hands on the thread's first question, the one the user asked, with its answers.
     */
    public void getMyQuestionPush(String questionThreadId, final OnQuestionPushListener listener) {
        api().getMyQuestionsPush(auth(), questionThreadId, new Callback<GetMyQuestionsResponse>() {
            @Override
            public void success(GetMyQuestionsResponse getMyQuestionsResponse, Response response) {
                listener.onSuccess(getMyQuestionsResponse.getResult().getQuestions().get(0));
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onFailure(error.getMessage());
            }
        });
    }
}
