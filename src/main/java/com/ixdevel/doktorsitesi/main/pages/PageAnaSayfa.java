/*
 * Builds the app's home page: a search box, a small map with nearby experts, a pager of popular
 * experts and a list of popular branches. Construction runs everything at once: it inflates the
 * layout, asks for location permission or sets up the map, and starts loading cities, popular
 * experts and popular branches. When the map reports a location, a nearby search runs, widening
 * from 1km to 10km to 100km until results come back; the results fill a pager and become map
 * markers. Typing in the search box is debounced and sends an expert search whose rows open detail
 * screens. Data passes to other screens through static fields on PageYakinimdakiUzmanlar and on
 * the target activities, which are set just before each activity starts.
 */
package com.ixdevel.doktorsitesi.main.pages;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.branchexperts.BranchExpertsActivity;
import com.ixdevel.doktorsitesi.branchexperts.PageBranchExperts;
import com.ixdevel.doktorsitesi.customviews.Page;
import com.ixdevel.doktorsitesi.detailpages.ArticleDetailActivity;
import com.ixdevel.doktorsitesi.detailpages.VideoDetayActivity;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.main.LoadMoreManager;
import com.ixdevel.doktorsitesi.main.MainActivity;
import com.ixdevel.doktorsitesi.main.adapters.MainDoctorsPagerAdapter;
import com.ixdevel.doktorsitesi.main.populerbranslar.PopulerBranslarActivity;
import com.ixdevel.doktorsitesi.main.populeruzmanlar.PopulerUzmanlarActivity;
import com.ixdevel.doktorsitesi.main.yakindakiuzmanlar.PageYakinimdakiUzmanlar;
import com.ixdevel.doktorsitesi.main.yakindakiuzmanlar.YakindakiUzmanlarActivity;
import com.ixdevel.doktorsitesi.main.yakindakiuzmanlar.YakindakiUzmanlarMapActivity;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.branchsandbranchsubs.GetBranchesAndBranchSubsResult;
import com.ixdevel.doktorsitesi.service.experts.ExpertsResponse;
import com.ixdevel.doktorsitesi.service.experts.ExpertsResult;
import com.ixdevel.doktorsitesi.service.getcities.GetCitiesResponse;
import com.ixdevel.doktorsitesi.service.getcities.GetCitiesResult;
import com.ixdevel.doktorsitesi.service.getpopularbranches.GetPopularBranchesResponse;
import com.ixdevel.doktorsitesi.service.models.Expertdetailbranchid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailtitleid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailuserid;
import com.ixdevel.doktorsitesi.service.searcharticle.SearchArticleData;
import com.ixdevel.doktorsitesi.service.searcharticle.SearchArticleResult;
import com.ixdevel.doktorsitesi.service.searchexpert.SearchExpertResponse;
import com.ixdevel.doktorsitesi.service.searchexpert.SearchExpertResult;
import com.ixdevel.doktorsitesi.service.searchquestion.SearchQuestionResult;
import com.ixdevel.doktorsitesi.service.searchvideo.SearchVideoResult;
import com.ixdevel.doktorsitesi.service.searchvideo.Source;
import com.ixdevel.doktorsitesi.service.videos.GetExpertVideosResult;
import com.ixdevel.doktorsitesi.utilities.AddressComponent;
import com.ixdevel.doktorsitesi.utilities.AddressFromLatLngResult;
import com.ixdevel.doktorsitesi.utilities.AddressHelper;
import com.ixdevel.doktorsitesi.utilities.AddressResult;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.ixdevel.doktorsitesi.utilities.UtilityDevice;
import com.ixdevel.doktorsitesi.utilities.UtilityDilaog;
import com.ixdevel.doktorsitesi.utilities.UtilityGoogleMaps;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The page is its own click listener for the three section headers and the delete button, and the
 * map's ready, my-location, click and marker-click listener.
 */
public class PageAnaSayfa extends Page implements View.OnClickListener, GoogleMap.OnMyLocationChangeListener, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, OnMapReadyCallback {

    View yakinimdakiUzmanlarView;
    View populerUzmanlarView;
    View populerBranslarView;
    LinearLayout searchExpertResults;
    LinearLayout searchArticleResults;
    LinearLayout searchVideoResults;
    LinearLayout searchQuestionResults;
    LinearLayout populerBranslarList;
    TextView yakinimdakiUzmanSayisiTv;

    View deleteTextBtn;
    LayoutInflater inflater;
    private LoadMoreManager loadMoreManager;
    private EditText searchEt;

    /**
     * Starts as an empty list and is replaced by the cached or fetched city list in getCities;
     * selectCity builds its choices from it and getAddressFromGoogle matches province names
     * against it, so both see nothing until that load finishes.
     */
    List<GetCitiesResult> cities = new ArrayList<>();
    private String cityName;

    /**
     * Static reference set in the constructor, so it points to the most recently built page.
     */
    public static PageAnaSayfa instance;
    GoogleMap googleMap;
    /**
     * Links each marker placed on the map to its expert; in this class only its emptiness is
     * checked, in startMapActivity.
     */
    HashMap<Marker, ExpertsResult> markers = new HashMap<>();
    /**
     * Used with zoom 4.64 in onMapReady for the starting camera before any experts are plotted.
     */
    private LatLng centerOfTurkey = new LatLng(39.092893, 35.496826);
    /**
     * A new location fix within this many meters of the stored location does not start a new
     * nearby search.
     */
    private int searchDistanceLimitInMeters = 1000; // default 1 km
    /**
     * Last nearby response that had results; startMapActivity hands it to the full map screen.
     */
    private ExpertsResponse yakinimdakiUzmanlarSonuc;


    /**
     * Both location permissions are requested together with request code 10.
     */
    private static String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };


    /**
     * Building the page runs init right away, so the layout is attached and the network loads
     * start during construction.
     */
    public PageAnaSayfa(Activity pageActivity) {
        super(pageActivity);
        instance = this;
        init();
    }

    private void init() {
        // Inflated without a parent; it is added to the page container further down with
        // match_parent size.
        View mainAnaSayfaView = LayoutInflater.from(getPageActivity()).inflate(R.layout.main_ana_sayfa, null);


        searchExpertResults = (LinearLayout) mainAnaSayfaView.findViewById(R.id.main_search_experts_results_layout);
        searchArticleResults = (LinearLayout) mainAnaSayfaView.findViewById(R.id.main_search_articles_results_layout);
        searchVideoResults = (LinearLayout) mainAnaSayfaView.findViewById(R.id.main_search_videos_results_layout);
        searchQuestionResults = (LinearLayout) mainAnaSayfaView.findViewById(R.id.main_search_questions_results_layout);
        loadMoreManager = new LoadMoreManager(mainAnaSayfaView);

        inflater = LayoutInflater.from(getPageActivity());


        // The search field and its delete button come from MainActivity.instance, not from this
        // page's layout, so that activity must already have its content view set when the page is
        // built.
        searchEt = (EditText) MainActivity.instance.findViewById(R.id.main_search_et);
        searchEt.addTextChangedListener(searchTextWatcher);

        yakinimdakiUzmanlarView = mainAnaSayfaView.findViewById(R.id.main_yakinimdaki_uzmanlar_layout);
        populerUzmanlarView = mainAnaSayfaView.findViewById(R.id.main_populer_uzmanlar_layout);
        populerBranslarView = mainAnaSayfaView.findViewById(R.id.main_populer_branslar_layout);

        yakinimdakiUzmanlarView.setOnClickListener(this);
        populerUzmanlarView.setOnClickListener(this);
        populerBranslarView.setOnClickListener(this);

        deleteTextBtn = MainActivity.instance.findViewById(R.id.main_search_et_delete_btn);
        deleteTextBtn.setOnClickListener(this);

        yakinimdakiUzmanSayisiTv = (TextView) mainAnaSayfaView.findViewById(R.id.main_ana_sayfa_yakindakiler_count);

        populerBranslarList = (LinearLayout) mainAnaSayfaView.findViewById(R.id.main_ana_sayfa_populer_branslar_list);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getPageContainer().addView(mainAnaSayfaView, layoutParams);

        // harita
        if (ActivityCompat.checkSelfPermission(MainActivity.instance, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(MainActivity.instance, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermission();
        } else {
            setMap();
        }

        // The three loads run in parallel and each callback fills its own part of the page, so
        // cities may still be empty when the user first taps the nearby header.
        getCities();

        getFirstExpertsPopuler();

        getPopularBranches();

        // eger gps acik degil ise yakindaki uzmanlari acmak icin aciklama ekliyoruz
        if (!UtilityDevice.chechGPSIsOpen(getPageActivity())) {
            findViewById(R.id.main_ana_sayfa_yakindaki_arrow).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both branches make the same request, so whether a rationale should be shown does not change
     * what happens.
     */
    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.instance, Manifest.permission.ACCESS_FINE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.instance, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ActivityCompat.requestPermissions(MainActivity.instance, PERMISSIONS, 10);

        } else {
            ActivityCompat.requestPermissions(MainActivity.instance, PERMISSIONS, 10);

        }
    }

    // haritayi set ediyoruz
    public void setMap() {
        // Any exception is swallowed, for example when the fragment lookup returns null, which
        // leaves the page without a map.
        try {
            // Location nesnesi static oldugu icin sifirliyoruz
            PageYakinimdakiUzmanlar.location = null;
            // Clearing the static location means the first fix after the map is ready takes the
            // no-previous-location branch of onMyLocationChange and starts a nearby search.
            SupportMapFragment mapFragment = (SupportMapFragment) MainActivity.instance.getSupportFragmentManager().findFragmentById(R.id._map);
            mapFragment.getMapAsync(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // settings
        UtilityGoogleMaps.setMyLocationEnable(googleMap, true);
        googleMap.setOnMyLocationChangeListener(this);
        googleMap.setOnMapClickListener(this);
        googleMap.setOnMarkerClickListener(this);

        // zoom to turkey
        UtilityGoogleMaps.moveCameraTo(googleMap, centerOfTurkey, 4.64f);
        // With gestures off the map cannot be panned or zoomed, so a tap reaches onMapClick and
        // opens the full map screen instead.
        UtilityGoogleMaps.setAllGesturesEnabled(googleMap, false);
    }


    @Override
    public void onDeactive() {
        // silme butonuna basarak adaptorlerin temizlenmesi icin kullaniyoruz.
        deleteTextBtn.performClick();
    }

    /**
     * Clears all four result containers; searchAll only fills the expert one.
     */
    private void clearLists() {
        clearExpertResults();
        clearAricleResults();
        clearVideoResults();
        clearQuestionResults();
    }

    private void clearExpertResults() {
        searchExpertResults.removeAllViews();
    }

    private void clearAricleResults() {
        searchArticleResults.removeAllViews();
    }

    private void clearVideoResults() {
        searchVideoResults.removeAllViews();
    }

    private void clearQuestionResults() {
        searchQuestionResults.removeAllViews();
    }

    // search kutusundan text deisince eger arama metni 3 haneden kucuk ise silme islemi yapiyoruz
    // 3 haneden fazla ise asagidaki fonksiyonla serviceler tetikleniyor ve sonuclar donuluyor
    private TextWatcher searchTextWatcher = new TextWatcher() {
        private Timer timer = new Timer();
        private final long DELAY = 500; // milliseconds

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            final String keyword = editable.toString();
            Log.e("afterTextChanged", "editable : " + keyword);

            // The delete button shows for any non-empty text, even text too short to search.
            if (keyword.length() > 0) {
                deleteTextBtn.setVisibility(View.VISIBLE);
            } else {
                deleteTextBtn.setVisibility(View.GONE);
            }

            // A cancelled Timer cannot schedule again, so a fresh one is made after each cancel.
            timer.cancel();
            timer = new Timer();
            timer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            // The task runs on the timer's thread, so the view work is posted to
                            // the UI thread; it is skipped when MainActivity.instance is null at
                            // that moment.
                            if (MainActivity.instance != null) {
                                MainActivity.instance.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Fewer than 3 characters clears the results: "ab" clears,
                                        // "abc" searches.
                                        if (keyword.length() < 3) {
                                            clearLists();
                                        } else {
                                            searchAll(keyword);
                                        }
                                    }
                                });
                            }
                        }
                    },
                    DELAY
            );
        }
    };

    /**
     * Asks for the first 4 matching experts, starting at offset 0. The lists are cleared and the
     * loader is shown before the call, and the loader is hidden on both success and failure.
     */
    private void searchAll(String keyword) {
        GoogleAnalyticsManager.getInstance().sendEvent("Search");
        SearchArticleData data = new SearchArticleData();
        data.setKeyword(keyword);
        data.setOffset(0);
        data.setLimit(4);
        clearLists();
        loadMoreManager.show();
        // experts
        ApiManager.getInstance().searchExpert(data, new Callback<SearchExpertResponse>() {
            @Override
            public void success(SearchExpertResponse searchExportResponse, Response response) {
                // Cleared again in the callback so that rows from an earlier search that finished
                // in the meantime are removed before the new rows are added.
                clearExpertResults();
                if (searchExportResponse.getResult() != null) {
                    for (SearchExpertResult searchExpertResult : searchExportResponse.getResult()) {
                        Expertdetailuserid expertdetailuserid = searchExpertResult.getHit().get_source().getExpertdetailuserid();
                        Expertdetailtitleid expertdetailtitleid = searchExpertResult.getHit().get_source().getExpertdetailtitleid();
                        Expertdetailbranchid expertBranch = searchExpertResult.getHit().get_source().getExpertdetailbranchid();
                        String url = searchExpertResult.getUserpictureurl();
                        // Title, first name and surname are joined with single spaces: "Prof.",
                        // "X" and "Y" give "Prof. X Y".
                        String name = expertdetailtitleid.getTitlename() + " " + expertdetailuserid.getUsername() + " " + expertdetailuserid.getUsersurname();
                        searchExpertResults.addView(getListItem(searchExpertResult, url, name, expertBranch.getBranchname()));
                    }
                }
                loadMoreManager.hide();
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("failure", "searchExpert error: " + error);
                clearExpertResults();
                loadMoreManager.hide();
            }
        });
    }


    // expert : url, ad, alt ad
    private View getListItem(Object object, String photoUrl, String name, String subText) {
        View listItem = inflater.inflate(R.layout.main_search_result_list_item, null);

        ImageView ivResult = (ImageView) listItem.findViewById(R.id.main_search_result_item_iv);
        TextView tvResult = (TextView) listItem.findViewById(R.id.main_search_result_item_title_tv);
        TextView tvResult2 = (TextView) listItem.findViewById(R.id.main_search_result_item_subtitle_tv);

        tvResult.setText(name);
        tvResult2.setText(subText);

        // Picasso loads the photo asynchronously into the row's image.
        Picasso.with(getPageActivity()).load(photoUrl).into(ivResult);
        listItem.setTag(object);
        listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object object = view.getTag();
                if (object instanceof SearchExpertResult) {
                    SearchExpertResult searchExpertResult = (SearchExpertResult) object;
                    // Only the expert's user id is passed on, through the static
                    // DoktorDetayActivity.expertId.
                    int expertId = searchExpertResult.getHit().get_source().getExpertdetailuserid().getId();
                    DoktorDetayActivity.expertId = expertId;
                    UtilityActivity.startActivity(getPageActivity(), DoktorDetayActivity.class);
                }
                else if (object instanceof SearchArticleResult) {
                    SearchArticleResult searchArticleResult = (SearchArticleResult) object;
                    ArticleDetailActivity.searchArticleResult = searchArticleResult;
                    UtilityActivity.startActivity(getPageActivity(), ArticleDetailActivity.class);
                }
                else if (object instanceof SearchVideoResult) {
                    SearchVideoResult searchVideoResult = (SearchVideoResult) object;
                    Source source = searchVideoResult.getHit().get_source();
                    // A video hit is turned into the GetExpertVideosResult type that
                    // openVideoDetailPage takes, and only the title and URL are copied.
                    GetExpertVideosResult result = new GetExpertVideosResult();
                    result.setVideotitle(source.getVideotitle());
                    result.setVideourl(source.getVideourl());
                    openVideoDetailPage(result);
                }
                else if (object instanceof SearchQuestionResult) {
                }
            }
        });
        return listItem;
    }

    @Override
    public void onClick(View view) {
        // populer branslar
        if (view.equals(populerBranslarView)) {
            UtilityActivity.startActivity(MainActivity.instance, PopulerBranslarActivity.class);
            // populer uzmanlar
        } else if (view.equals(populerUzmanlarView)) {
            UtilityActivity.startActivity(MainActivity.instance, PopulerUzmanlarActivity.class);

            // yakinimdaki uzmanlar
        } else if (view.equals(yakinimdakiUzmanlarView)) {
            // With no location fix yet, the user picks a city by hand; with a fix, the nearby list
            // opens directly.
            if (PageYakinimdakiUzmanlar.location == null) { // sehir sec
                selectCity();
            } else { // open yakinimdaki uzmanlar page
                openYakinimdakiUzmanlar();
            }

        } else if (view.equals(deleteTextBtn)) {
            searchEt.setText("");
        }
    }


    /**
     * Requires PageYakinimdakiUzmanlar.location to be non-null; the city id is then resolved
     * asynchronously through reverse geocoding.
     */
    private void setCityId() {
        LatLng location = new LatLng(PageYakinimdakiUzmanlar.location.getLatitude(), PageYakinimdakiUzmanlar.location.getLongitude());
        getAddressFromGoogle(location);
    }

    // konumun bulundugu ilin id'sini sehir listesinden buluyoruz
    private void getAddressFromGoogle(LatLng location) {
        AddressHelper.getAddressFromLatlng(getPageActivity(), location, new AddressHelper.AddressListener() {
            @Override
            public void onAddress(AddressFromLatLngResult addressFromLatLngResult) {
                try {
                    AddressResult addressResult = addressFromLatLngResult.getResults().get(0);
                    addressResult.getFormatted_address();
                    List<AddressComponent> address_components = addressResult.getAddress_components();
                    for (AddressComponent addressComponent : address_components) {
                        List<String> typeList = addressComponent.getTypes();
                        for (String type : typeList) {
                            if (type.equalsIgnoreCase("administrative_area_level_1")) {
                                cityName = addressComponent.getLong_name();
                                for (int i = 0; i < cities.size(); i++) {
                                    if (cityName.equals(cities.get(i).getCityname())) {
                                        PageYakinimdakiUzmanlar.cityId = cities.get(i).getId();
                                        // Returning here stops all three loops at the first
                                        // matching city.
                                        return;
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                }
            }
        });
    }

    private void openYakinimdakiUzmanlar() {
        UtilityActivity.startActivity(MainActivity.instance, YakindakiUzmanlarActivity.class);
    }

    private void openVideoDetailPage(GetExpertVideosResult videosResult) {
        VideoDetayActivity.getExpertVideosResult = videosResult;
        UtilityActivity.startActivity(getPageActivity(), VideoDetayActivity.class);
    }

    @Override
    public void onMyLocationChange(Location _location) {
        try {
            double lat = _location.getLatitude();
            double lng = _location.getLongitude();

            // ilk harita olustuguna yakindaki uzmanlarin cekilmesi
            if (PageYakinimdakiUzmanlar.location != null) {

                int distance = UtilityGoogleMaps.calculateDistanceOfCoordinatesWithLatStart(_location, PageYakinimdakiUzmanlar.location);
                Log.e("distance", "distance: " + distance);
                // iki lokasyon arasi mesafe istenilen degerden uzak ise
                if (distance > searchDistanceLimitInMeters) {
                    getFirstExpertsYakinimdakiler(new Location(_location), PageYakinimdakiUzmanlar.distance);
                    PageYakinimdakiUzmanlar.location = new Location(_location);
                }
            } else if (lat != 0 && lng != 0) {
                getFirstExpertsYakinimdakiler(new Location(_location), PageYakinimdakiUzmanlar.distance);
                PageYakinimdakiUzmanlar.location = new Location(_location);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Asks for the first 10 experts within the given radius. It clears the count, shows the
     * progress bar and hides the arrow until the call ends.
     */
    private void getFirstExpertsYakinimdakiler(final Location _location, final String distance) {

        Log.e("getFirstExpertsYakini", "lat:" + _location.getLatitude() + " lng:" + _location.getLongitude() + " distance:" + distance);

        yakinimdakiUzmanSayisiTv.setText("");
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.main_ana_sayfa_yakindakiler_progress);
        progressBar.setVisibility(View.VISIBLE);
        findViewById(R.id.main_ana_sayfa_yakindaki_arrow).setVisibility(View.INVISIBLE);
        ApiManager.getInstance().getYakinimdakiUzmanlarWithKoord(0, 10, _location.getLatitude(), _location.getLongitude(), distance, new Callback<ExpertsResponse>() {
            @Override
            public void success(ExpertsResponse expertsResponse, Response response) {
                Log.e("success", "getFirstExpertsYakinimdakiler response: " + expertsResponse);
                // With no results, it retries with the next radius, "1km" to "10km" to "100km"; at
                // "100km", or any other string, it stops without results.
                if (expertsResponse.getResults() == null) {
                    if (distance.equals("1km")) {
                        getFirstExpertsYakinimdakiler(_location, "10km"); // distance bir dis gruba cikiyoruz
                    } else if (distance.equals("10km")) {
                        getFirstExpertsYakinimdakiler(_location, "100km");
                    }
                } else { // sonuc var ise
                    // Stores the radius that produced results, so the next location-driven search
                    // starts from it.
                    PageYakinimdakiUzmanlar.distance = distance;
                    int expertCount = expertsResponse.getCount();
                    // A count of zero leaves the count text empty instead of showing "0".
                    if (expertCount != 0) { // ana sayfada yakinimdaki uzmanlar textviewinda "<sayi> kisi" seklinde yaziliyor
                        yakinimdakiUzmanSayisiTv.setText(expertCount + " " + getPageActivity().getString(R.string.kisi));
                    }
                    setYakinimdakilerPager(_location, expertsResponse.getResults());
                    yakinimdakiUzmanlarSonuc = expertsResponse;
                    yakinimdakiDoktorlariHaritayaEkle(_location, expertsResponse, getPageActivity(), googleMap, markers);
                }
                progressBar.setVisibility(View.INVISIBLE);
                findViewById(R.id.main_ana_sayfa_yakindaki_arrow).setVisibility(View.VISIBLE);
            }

            @Override
            public void failure(RetrofitError error) {
                progressBar.setVisibility(View.INVISIBLE);
                findViewById(R.id.main_ana_sayfa_yakindaki_arrow).setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Adds one marker per expert to the given map and marker map, then fits the camera to the new
     * markers. Experts with no usable location are skipped, as are experts whose chosen point has
     * a zero latitude or longitude.
     */
    public void yakinimdakiDoktorlariHaritayaEkle(Location currLoc, ExpertsResponse expertsResponse, Activity currentActivity, GoogleMap currentGoogleMap, HashMap<Marker, ExpertsResult> currentMarkerLists) {
        List<Marker> markerList = new ArrayList<>();
        for (ExpertsResult expertsResult : expertsResponse.getResults()) {
            LatLng location = null;
            try {
                // Only the first two workplaces are compared, and the one nearer to currLoc wins.
                // If there is no second workplace, the index error is caught and the first is
                // kept; if there is no first, location stays null and the expert is skipped.
                LatLng l1 = expertsResult.getHit().get_source().getExpertdetailuserid().getMasterwork().get(0).getWorkbusinessid().getLatLng();
                location = l1;
                LatLng l2 = expertsResult.getHit().get_source().getExpertdetailuserid().getMasterwork().get(1).getWorkbusinessid().getLatLng();

                int min1 = UtilityGoogleMaps.calculateDistanceOfCoordinatesWithLatStart(currLoc, l1);
                int min2 = UtilityGoogleMaps.calculateDistanceOfCoordinatesWithLatStart(currLoc, l2);
                if (min2 < min1) {
                    location = l2;
                }
            } catch (Exception e) {
            }
            if (location == null || location.latitude == 0 || location.longitude == 0) {
                continue;
            }
            Marker marker = currentGoogleMap.addMarker(new MarkerOptions().position(location).title(expertsResult.getFullName()));
            currentMarkerLists.put(marker, expertsResult);
            markerList.add(marker);
        }

        // burada yakindaki uzmanlar icin arama sonucunda donen noktalari haritaya ekliyoruz
        int padding = (int) (50 * currentActivity.getResources().getDisplayMetrics().density);
        UtilityGoogleMaps.zoomFitMarkers(currentGoogleMap, markerList, padding);
    }

    /**
     * Loads the first 10 popular experts. The pager is filled only when results are non-null, and
     * the progress bar and arrow are reset on both outcomes.
     */
    private void getFirstExpertsPopuler() {
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.main_ana_sayfa_populer_progress);
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getInstance().getPopulerUzmanlar(0, 10, new Callback<ExpertsResponse>() {
            @Override
            public void success(ExpertsResponse expertsResponse, Response response) {
                Log.e("success", "getFirstExpertsPopuler response: " + expertsResponse);
                if (expertsResponse.getResults() != null) {
                    setPopulerPager(expertsResponse.getResults());
                }
                progressBar.setVisibility(View.INVISIBLE);
                findViewById(R.id.main_ana_sayfa_populer_arrow).setVisibility(View.VISIBLE);
            }

            @Override
            public void failure(RetrofitError error) {
                progressBar.setVisibility(View.INVISIBLE);
                findViewById(R.id.main_ana_sayfa_populer_arrow).setVisibility(View.VISIBLE);
            }
        });
    }

    // yakinimdakilerde adaptorlerle ilgili islemleri yapan fonskyon
    private void setYakinimdakilerPager(Location location, List<ExpertsResult> expertsResultsList) {
        // A new adapter replaces the previous one on every successful nearby search.
        ViewPager mainDoctorsPager = (ViewPager) findViewById(R.id.main_ana_sayfa_yakindaki_doktor_pager);
        MainDoctorsPagerAdapter mainDoctorsPagerAdapter = new MainDoctorsPagerAdapter(getPageActivity(), location, expertsResultsList);

        // Fixes the pager height at 100 dp, converted with the screen density.
        int hight = (int) (100 * getPageActivity().getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = mainDoctorsPager.getLayoutParams();
        params.height = hight;
        mainDoctorsPager.setLayoutParams(params);

        // An offscreen limit of 30 is more than the 10 experts requested, so the first batch of
        // pages stays built instead of being recreated while swiping.
        mainDoctorsPager.setOffscreenPageLimit(30);
        mainDoctorsPager.setAdapter(mainDoctorsPagerAdapter);
    }

    // populerlerdeki pager yapilari icin adapurleri kullanan fonksiyon
    private void setPopulerPager(List<ExpertsResult> expertsResultsList) {
        ViewPager mainDoctorsPager = (ViewPager) findViewById(R.id.main_ana_sayfa_populer_doktor_pager);
        // Passes a null location where the nearby pager passes the user's position.
        MainDoctorsPagerAdapter mainDoctorsPagerAdapter = new MainDoctorsPagerAdapter(getPageActivity(), null, expertsResultsList);

        int hight = (int) (100 * getPageActivity().getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = mainDoctorsPager.getLayoutParams();
        params.height = hight;
        mainDoctorsPager.setLayoutParams(params);

        mainDoctorsPager.setOffscreenPageLimit(30);
        mainDoctorsPager.setAdapter(mainDoctorsPagerAdapter);
    }

    /**
     * Uses the city list cached in ApiManager when it exists; otherwise it fetches the list and
     * caches it for later pages. On failure it only logs, and cities keeps its previous value.
     */
    private void getCities() {
        GetCitiesResponse getCitiesResponse = ApiManager.getInstance().isExistGetCitiesResponse();
        if (getCitiesResponse == null) {
            ApiManager.getInstance().getCities(new Callback<GetCitiesResponse>() {
                @Override
                public void success(GetCitiesResponse getCitiesResponse, Response response) {
                    Log.e("getCities", "success : " + getCitiesResponse);
                    ApiManager.getInstance().setGetCitiesResponse(getCitiesResponse);
                    cities = getCitiesResponse.getResult();
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e("getCities", "failure: " + error);
                }
            });
        } else {
            cities = getCitiesResponse.getResult();
        }
    }

    /**
     * A null city list skips the dialog and opens the nearby page with whatever cityId is already
     * set. Otherwise names are listed in the same order as cities, with a blank name when reading
     * one throws, so the chosen index maps straight back to cities. An empty list shows a dialog
     * with no choices.
     */
    private void selectCity() {
        if (cities == null) {
            openYakinimdakiUzmanlar();
        } else {
            String cityNames[] = new String[cities.size()];
            for (int i = 0; i < cities.size(); i++) {
                cityNames[i] = "";
                try {
                    cityNames[i] = cities.get(i).getCityname();
                } catch (Exception e) {
                }
            }


            UtilityDilaog.showMaterialSingleChoiceDialog(getPageActivity(), cityNames, getPageActivity().getString(R.string.sehir_sec_mesaj), new MaterialDialog.ListCallbackSingleChoice() {
                @Override
                public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                    // An index of -1 means nothing is selected, so false is returned and the
                    // choice is not accepted.
                    if (which == -1) { // -1 ile IndexOutOfBoundsException almamak icin
                        return false;
                    }

                    dialog.dismiss();
                    PageYakinimdakiUzmanlar.cityId = cities.get(which).getId();
                    openYakinimdakiUzmanlar();
                    return true;
                }
            });
        }
    }

    /**
     * Same dialog flow as selectCity, with its own message, but it opens the popular experts
     * screen after storing the chosen cityId.
     */
    private void selectCity2() {
        if (cities == null) {
            UtilityActivity.startActivity(MainActivity.instance, PopulerUzmanlarActivity.class);
        } else {
            String cityNames[] = new String[cities.size()];
            for (int i = 0; i < cities.size(); i++) {
                cityNames[i] = "";
                try {
                    cityNames[i] = cities.get(i).getCityname();
                } catch (Exception e) {
                }
            }

            UtilityDilaog.showMaterialSingleChoiceDialog(getPageActivity(), cityNames, getPageActivity().getString(R.string.sehir_sec_mesaj2), new MaterialDialog.ListCallbackSingleChoice() {
                @Override
                public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                    if (which == -1) { // -1 ile IndexOutOfBoundsException almamak icin
                        return false;
                    }

                    dialog.dismiss();
                    PageYakinimdakiUzmanlar.cityId = cities.get(which).getId();

                    UtilityActivity.startActivity(MainActivity.instance, PopulerUzmanlarActivity.class);
                    return true;
                }
            });
        }
    }

    /**
     * Rebuilds the branch list from the response. It adds 10 dp padding around the list and a 1 dp
     * top margin for each row, and tags each row with its branch so a tap can open that branch's
     * experts. The progress bar is hidden on both outcomes.
     */
    private void getPopularBranches() {
        final View progressBar = findViewById(R.id.main_ana_sayfa_populer_branslar_progress);
        progressBar.setVisibility(View.VISIBLE);
        ApiManager.getInstance().getPopularBranches(new Callback<GetPopularBranchesResponse>() {
            @Override
            public void success(GetPopularBranchesResponse getPopularBranchesResponse, Response response) {
                Log.e("getPopularBranches", "success : " + getPopularBranchesResponse);

                populerBranslarList.removeAllViews();

                float density = getPageActivity().getResources().getDisplayMetrics().density;
                int paddingMain = (int) (10 * density);
                int padding1 = (int) (1 * density);
                populerBranslarList.setPadding(paddingMain, paddingMain, paddingMain, paddingMain);
                LayoutInflater inflater = LayoutInflater.from(getPageActivity());
                for (GetBranchesAndBranchSubsResult getBranchesAndBranchSubsResult : getPopularBranchesResponse.getResults()) {

                    TextView textView = (TextView) inflater.inflate(R.layout.main_brans_ara_list_item, null);
                    textView.setText(getBranchesAndBranchSubsResult.getBranchname());
                    textView.setTag(getBranchesAndBranchSubsResult);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GetBranchesAndBranchSubsResult result = (GetBranchesAndBranchSubsResult) view.getTag();
                            getBranchExperts(result);
                        }
                    });

                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    llp.topMargin = padding1;

                    populerBranslarList.addView(textView, llp);
                }
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("getPopularBranches", "failure: " + error);
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Hands the branch over through the static PageBranchExperts.result before starting the
     * activity.
     */
    private void getBranchExperts(GetBranchesAndBranchSubsResult result) {
        PageBranchExperts.result = result;
        UtilityActivity.startActivity(MainActivity.instance, BranchExpertsActivity.class);
    }


    /**
     * Any tap on the map opens the full map screen; startMapActivity does nothing until at least
     * one marker exists.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        startMapActivity();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the marker click, so the map's default marker behavior does not
        // run.
        startMapActivity();
        return true;
    }

    /**
     * Does nothing until a nearby search has placed at least one marker; then the last nearby
     * response goes to the map screen through a static field.
     */
    private void startMapActivity() {
        if (markers.isEmpty()) {
            return;
        }
        YakindakiUzmanlarMapActivity.expertsResponse = yakinimdakiUzmanlarSonuc;
        UtilityActivity.startActivity(MainActivity.instance, YakindakiUzmanlarMapActivity.class);
    }
}
