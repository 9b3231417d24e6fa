/*
 * Describes the app's REST calls as a Retrofit 1 interface, from which a RestAdapter builds an
 * implementation that sends each request and parses the reply. Every method returns void and takes
 * a Callback as its last argument, so each call runs asynchronously and delivers its parsed body,
 * or an error, to that callback. Each method's first argument fills the Authorization header.
 * Paths are relative to the RestAdapter's endpoint, and several methods share the same path,
 * including the bare root "/". Two method names are overloaded, and Java picks the variant at
 * compile time from the argument types.
 */
package com.ixdevel.doktorsitesi.service;

import com.ixdevel.doktorsitesi.service.articles.GetExpertArticlesResponse;
import com.ixdevel.doktorsitesi.service.branches.GetBranchesResponse;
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
import com.ixdevel.doktorsitesi.service.getappointments.GetAppointmentsResponse;
import com.ixdevel.doktorsitesi.service.getcities.GetCitiesResponse;
import com.ixdevel.doktorsitesi.service.getfollowers.GetFollowersResponse;
import com.ixdevel.doktorsitesi.service.getmyquestions.GetMyQuestionsResponse;
import com.ixdevel.doktorsitesi.service.getpopularbranches.GetPopularBranchesResponse;
import com.ixdevel.doktorsitesi.service.getsubbrach.GetBranchResult;
import com.ixdevel.doktorsitesi.service.getsubbrach.GetSubBranchResponse;
import com.ixdevel.doktorsitesi.service.models.RegisterDeviceModel;
import com.ixdevel.doktorsitesi.service.models.RegisterDeviceResponse;
import com.ixdevel.doktorsitesi.service.register.RegisterData;
import com.ixdevel.doktorsitesi.service.register.RegisterResponse;
import com.ixdevel.doktorsitesi.service.relevances.GetExpertRelevancesResponse;
import com.ixdevel.doktorsitesi.service.searcharticle.SearchArticleResponse;
import com.ixdevel.doktorsitesi.service.searchexpert.SearchExpertResponse;
import com.ixdevel.doktorsitesi.service.searchquestion.SearchQuestionResponse;
import com.ixdevel.doktorsitesi.service.searchvideo.SearchVideoResponse;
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
import com.ixdevel.doktorsitesi.service.visitordetail.VisitorDetailResponse;
import com.ixdevel.doktorsitesi.service.yenisoru.YeniSoruData;
import com.ixdevel.doktorsitesi.service.yenisoru.YeniSoruResponse;
import com.ixdevel.doktorsitesi.service.yorum.CommentResponse;
import com.ixdevel.doktorsitesi.service.yorum.PrimitiveResult;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ApiResponse {

	/**
	 * Query values are appended in parameter order, so keyword "a b", offset 0 and limit 10 give
	 * /search/video?keyword=a+b&offset=0&limit=10, or with the space as %20, and the keyword is
	 * URL-encoded.
	 */
	@GET("/search/video")
    public void searchVideo(
            @Header("Authorization") String auth,
            @Query("keyword") String keyword,
            @Query("offset") int offset,
            @Query("limit")int limit,
            Callback<SearchVideoResponse> cb);


	/**
	 * The request object is written as the POST body by the adapter's converter, which is JSON
	 * through Gson unless another converter is configured.
	 */
	@POST("/emailcheck")
	public void emailcheck(
			@Header("Authorization") String auth,
			@Body EmailCheckModel requestdata, Callback<EmailCheckResponse> cb);


	@POST("/unregisterdevice")
	public void unregisterDevice(
			@Header("Authorization") String auth,
			@Body RegisterDeviceModel requestdata, Callback<RegisterDeviceResponse> cb);
	

	@GET("/search/article")
    public void searchArticle(
            @Header("Authorization") String auth,
            @Query("keyword") String keyword,
            @Query("offset") int offset,
            @Query("limit")int limit,
            Callback<SearchArticleResponse> cb);


	@GET("/branchandbranchsub")
    public void getBranchesAndBranchSubs(
            @Header("Authorization") String auth,
            Callback<GetBranchesAndBranchSubsResponse> cb);

	@GET("/branch")
	public void getBranches(
			@Header("Authorization") String auth,
			Callback<GetBranchesResponse> cb);
	
	

	/**
	 * The reply must be a top-level JSON array, since the callback expects a List rather than a
	 * wrapper object; branchID 7 requests /branchsub/branch/7.
	 */
	@GET("/branchsub/branch/{ID}")
	public void getSubBranch(
			@Header("Authorization") String auth,
			@Path("ID") int branchID,
			Callback<List<GetBranchResult>> cb);
	
	
	/**
	 * The Java argument named branchId is sent under the query name "branchsub", so branchId 3
	 * gives /branchsub?branchsub=3.
	 */
	@GET("/branchsub")
	public void getBranchSub(
			@Header("Authorization") String auth,
			@Query("branchsub")int branchId, 
			Callback<GetSubBranchResponse> cb);

	

	@GET("/expert/{id}/detail")
	public void getExpertDeail2(
			@Header("Authorization") String auth,
			@Path("id")int expertID,
			Callback<ExpertDetailResponse> cb);
	
	
	/**
	 * Posts to the endpoint root itself, so where the request lands depends on the endpoint the
	 * RestAdapter is built with.
	 */
	@POST("/")
			public void takeAppointment(
					@Header("Authorization") String auth,
					@Body TakeAppoinmentRequestBody requestdata,
					Callback<TakeAppoinmentResponse> cb);
	

	/**
	 * day is a primitive int, so it is always sent, and 0 is sent as day=0 rather than being
	 * omitted.
	 */
	@GET("/")
	public void getExpertAppointments(
			@Header("Authorization") String auth,
			@Query("day")int day,
			Callback<ExpertAppointmentsResponse> cb);
	

	/**
	 * Overload filtered by city; the same method name below takes coordinates instead of a city
	 * id.
	 */
	@GET("/experts")
	public void getYakinimdakiUzmanlar(
			@Header("Authorization") String auth,
			@Query("offset") int offset,
			@Query("limit")int limit,
			@Query("city_id")int cityId, Callback<ExpertsResponse> cb);
	
	
	/**
	 * Overload without filters; it shares /experts with getYakinimdakiUzmanlar and getExperts,
	 * which differ only in the query parameters they add.
	 */
	@GET("/experts")
	public void getPopulerUzmanlar(
			@Header("Authorization") String auth,
			@Query("offset") int offset,
			@Query("limit")int limit,
			Callback<ExpertsResponse> cb);
	
	
	@GET("/")
	public void getYorumlar(
			@Header("Authorization") String auth,
			@Query("offset") int offset,
			@Query("limit")int limit,
			@Query("ID")int expertID,
			Callback<ExpertsResponse> cb);
	

	/**
	 * A CommentResponse object is sent as the request body, and the reply is parsed into
	 * PrimitiveResult; ID 12 posts to /expert/12/reviews/new.
	 */
	@POST("/expert/{ID}/reviews/new")
	public void comment(
			@Header("Authorization") String auth,
			@Path("ID")int ID, 	  
			@Body CommentResponse requestData,
			Callback<PrimitiveResult> cb);
	

	/**
	 * Doubles are turned into text with String.valueOf, so lat 41.0 becomes "41.0" and a tiny
	 * value such as 0.0001 becomes "1.0E-4". The Java parameter lng is sent as "lon". distance is
	 * a String, so passing null leaves it out.
	 */
	@GET("/experts")
	public void getPopulerUzmanlar(
			@Header("Authorization") String auth,
			@Query("offset") int offset,
			@Query("limit")int limit,
			@Query("lat")double lat,
			@Query("lon")double lng,
			@Query("distance")String selectedDistanceValue,
			Callback<ExpertsResponse> cb);
	
	/**
	 * Sends the same path and query parameters as the coordinate overload of getPopulerUzmanlar,
	 * so both calls produce identical requests for identical arguments.
	 */
	@GET("/experts")
	public void getYakinimdakiUzmanlar(
			@Header("Authorization") String auth,
			@Query("offset") int offset,
			@Query("limit")int limit,
			@Query("lat")double lat,
			@Query("lon")double lng,
			@Query("distance")String selectedDistanceValue,
			Callback<ExpertsResponse> cb);

	/**
	 * Every int filter is always sent, including zeros, so (offset 0, limit 20, id 5, idBranSubId
	 * 0, idCityId 34) gives /experts?offset=0&limit=20&brans_id=5&brans_sub_id=0&city_id=34.
	 */
	@GET("/experts")
	public void getExperts(
			@Header("Authorization") String auth,
			@Query("offset") int offset,
			@Query("limit")int limit,
			@Query("brans_id") int id,
			@Query("brans_sub_id") int idBranSubId,
			@Query("city_id") int idCityId,
			Callback<ExpertsResponse> cb);
	
	@POST("/signin")
	public void signin(
			@Header("Authorization") String auth,
			@Body SigninRequestData requestData,
			Callback<SigninResponse> cb);
	
	/**
	 * Uses the same FacebookSignModel body and SigninResponse reply as facebooklink below, but
	 * with no user id in the path.
	 */
	@POST("/facebooksignin")
	public void facebooksign(
			@Header("Authorization") String auth,
			@Body FacebookSignModel requestData,
			Callback<SigninResponse> cb);
	
	/**
	 * The String parameter named userId fills the ID segment. Retrofit URL-encodes path values
	 * before substituting them.
	 */
	@POST("/facebooklink/{ID}")
	public void facebooklink(
			@Header("Authorization") String auth,
			@Path("ID")String userId, 
			@Body FacebookSignModel requestData,
			Callback<SigninResponse> cb);
	
	/**
	 * Registration posts the RegisterData body to /visitor, and the reply is parsed into
	 * RegisterResponse.
	 */
	@POST("/visitor")
	public void register(
			@Header("Authorization") String auth,
			@Body RegisterData requestData,
			Callback<RegisterResponse> cb);
	

	@POST("/verify-sms")
	public void verifySms(
			@Header("Authorization") String auth,
			@Body VerifySmsData requestData,
			Callback<VerifySmsResponse> cb);
	
	

	@POST("/send-verify-sms")
	public void sendVerifySms(
			@Header("Authorization") String auth,
			@Body SendVerifySmsData requestData,
			Callback<SendVerifySmsResponse> cb);
	
	
	@POST("/send-password")
	public void forgotPassword(
			@Header("Authorization") String auth,
			@Body ForgotPasswordData requestData,
			Callback<ForgotPasswordResponse> cb);
	
	
	/**
	 * Like getSubBranch, this expects a bare JSON array, here of GetExpertVideosResult items.
	 */
	@GET("/video/{ID}/other")
	public void getVideoOthers(
			@Header("Authorization") String auth,
			@Path("ID")int videoID, 
			Callback<List<GetExpertVideosResult>> cb);
	
	
	/**
	 * The callback is typed String, so the configured converter must be able to read the whole
	 * body as a String.
	 */
	@GET("/version")
	public void getVersion(
			@Header("Authorization") String auth,
			Callback<String> cb);
	

	/**
	 * Takes no query or path values, so every call sends the same request and only the header can
	 * vary.
	 */
	@GET("/")
	public void getExpertDetail(@Header("Authorization") String auth, Callback<ExpertDetailResponse> cb);
	

	/**
	 * userId fills the id segment, so 9 gives /expert/9/relevances, and the reply must be a JSON
	 * array.
	 */
	@GET("/expert/{id}/relevances")
	public void getExpertRelevances2(
			@Header("Authorization") String auth,
			@Path("id")int userId,
			Callback<List<GetExpertRelevancesResponse>> cb);
	

	@GET("/")
	public void getExpertArticles(@Header("Authorization") String auth,
			@Query("offset") int start,
			@Query("limit") int limit,
			Callback<GetExpertArticlesResponse> cb);
	
	
	@GET("/")
	public void getExpertFollowers(
			@Header("Authorization") String auth,
			@Query("offset") int start,
			@Query("limit") int limit,
			Callback<GetExpertFollowersResponse> cb);
			
	
	@GET("/")
	public void getExpertQuestions(
			@Header("Authorization") String auth,
			@Query("offset") int start,
			@Query("limit") int limit,
			Callback<GetExpertQuestionsResponse> cb);
	

	@GET("/")
	public void getExpertVideos(
			@Header("Authorization") String auth,
			@Query("offset") int start,
			@Query("limit") int limit,
			Callback<GetExpertVideosResponse> cb);
	

	/**
	 * countryId is sent under the query name "citycountryid".
	 */
	@GET("/city")
	public void getCities(
			@Header("Authorization") String auth,
			@Query("citycountryid")int countryId, 
			Callback<GetCitiesResponse> cb);
	

	@GET("/")
	public void getVisitorDetail(@Header("Authorization") String auth,
			Callback<VisitorDetailResponse> cb
			);
	

	@GET("/")
	public void getExpertRelevances(@Header("Authorization") String auth, Callback<List<GetExpertRelevancesResponse>> cb);

	
	/**
	 * The token travels as a query parameter on the root path, so it appears in the request URL; a
	 * null token is left out.
	 */
	@GET("/")
	public void checkFollow(
			@Header("Authorization") String auth,
			@Query("token") String token,
			Callback<CheckFollowResponse> cb);


	/**
	 * datestart and dateend are passed through as text exactly as given, and any null among token,
	 * dateStart and dateEnd is dropped from the query while offset and limit are always present.
	 */
	@GET("/appointments")
	public void getAppointments(
			@Header("Authorization") String auth,
			@Query("token") String token,
			@Query("datestart") String dateStart,
			@Query("dateend") String dateEnd,
			@Query("offset") int offset,
			@Query("limit") int limit,
			Callback<GetAppointmentsResponse> cb
			);
	

	/**
	 * status is a primitive int, so it is always sent.
	 */
	@GET("/questions/visitor/my")
	public void getMyQuestions(
			@Header("Authorization") String auth,
			@Query("token") String token,
			@Query("status") int status,
			@Query("offset") int offset,
			@Query("limit") int limit,
			Callback<GetExpertQuestionsResponse> cb
			);
	
	
	/**
	 * The query order follows the parameters, so token comes after offset and limit.
	 */
	@GET("/followers")
	public void getFollowers(
			@Header("Authorization") String auth,
			@Query("offset") int offset,
			@Query("limit") int limit,
			@Query("token")String token,
			Callback<GetFollowersResponse> cb);
	
	
	
	

	@GET("/search/expert")
	public void searchExpert(
			@Header("Authorization") String auth,
			@Query("keyword") String keyword,
			@Query("offset") int offset,
			@Query("limit")int limit,
			Callback<SearchExpertResponse> cb);
	

	/**
	 * Same keyword, offset and limit paging as the other search calls, against /search/question.
	 */
	@GET("/search/question")
	public void searchQuestion(
			@Header("Authorization") String auth,
			@Query("keyword") String keyword,
			@Query("offset") int offset,
			@Query("limit")int limit,
			Callback<SearchQuestionResponse> cb);
	
	

	
	/**
	 * Takes no paging or filter arguments, so each call requests the full
	 * /popular/branchandbranchsub reply.
	 */
	@GET("/popular/branchandbranchsub")
	public void getPopularBranches(
			@Header("Authorization") String auth,
			Callback<GetPopularBranchesResponse> cb);



	/**
	 * Unlike the other calls, this path begins with /api and takes the thread id as a String, so a
	 * non-numeric id still builds a URL. The header argument here is named header but fills
	 * Authorization like the rest.
	 */
	@GET("/api/question/{questionThreadId}/detail")
	public void getMyQuestionsPush(
			@Header("Authorization") String header,
			@Path("questionThreadId") String questionThreadId,
			Callback<GetMyQuestionsResponse> cb);
	
	
	/**
	 * expertId fills the path and offset/limit page the list, for example
	 * /expert/4/videos?offset=10&limit=10.
	 */
	@GET("/expert/{id}/videos")
	public void getExpertVideos2(
			@Header("Authorization") String auth,
			@Path("id")int expertId,
			@Query("offset") int offset,
			@Query("limit")int limit,
			Callback<GetExpertVideosResponse> cb);
	

	/**
	 * Two path segments are filled independently: ID 4 and workID 15 give
	 * /expert/4/appointment/15, with the request body posted there.
	 */
	@POST("/expert/{ID}/appointment/{workId}")
	public void takeAppointment2(
			@Header("Authorization") String auth,
			@Path("ID")int ID,
			@Path("workId")int workID,
			@Body TakeAppoinmentRequestBody requestData,
			Callback<TakeAppoinmentResponse> cb);

	/**
	 * Pages an expert's reviews by offset and limit under the expert's own path.
	 */
	@GET("/expert/{ID}/reviews")
	public void getExpertComments(
			@Header("Authorization") String auth,
			@Path("ID")int expertID,
			@Query("offset") int offset,
			@Query("limit")int limit,
			Callback<GetCommentResponse> cb);


	@FormUrlEncoded
	@POST("/expert/{ID}/follow")
	public void follow(
			@Header("Authorization") String auth,
			@Path("ID")int expertID,
			@Field("token") String token,
			Callback<FollowResponse> cb);


	/**
	 * Mirrors follow in every parameter and reply type, differing only in the last path segment.
	 */
	@FormUrlEncoded
	@POST("/expert/{ID}/unfollow")
	public void unFollow(
			@Header("Authorization") String auth,
			@Path("ID")int expertID,
			@Field("token") String token,
			Callback<FollowResponse> cb);


	/**
	 * The YeniSoruData body goes to the expert named by the path, so expertID 6 posts to
	 * /expert/6/question/new.
	 */
	@POST("/expert/{ID}/question/new")
	public void yeniSoru(
			@Header("Authorization") String auth,
			@Path("ID")int expertID,
			@Body YeniSoruData requestData,
			Callback<YeniSoruResponse> cb);

}
