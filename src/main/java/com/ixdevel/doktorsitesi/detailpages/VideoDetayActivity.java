/*
 * Plays one expert video and lists that expert's other videos. The video comes from a static field
 * set by the caller; without it the page closes at once. onCreate wires the VideoView to a
 * MediaController and the stream uri, and then registers a prepared listener that starts playback.
 * It next asks for related videos, fades a rotate hint, and shows the appointment button under the
 * same DoktorDetayActivity rules as the other detail pages. onPause stops playback. Orientation
 * changes swap the video container between its layout params and full-screen params.
 */
package com.ixdevel.doktorsitesi.detailpages;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.doctordetail.videolar.DoktorVideolarAdapter;
import com.ixdevel.doktorsitesi.service.ApiManager;
import com.ixdevel.doktorsitesi.service.videos.GetExpertVideosResult;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoDetayActivity extends AppCompatActivity {

	/**
	 * Set before the activity starts; without it onCreate finishes the page.
	 */
	public static GetExpertVideosResult getExpertVideosResult = null;
	VideoView videoView;
	MediaController mediacontroller;
	ProgressBar progressBar;
	RelativeLayout videoViewLayout;
	/**
	 * Captured from the inflated layout in onCreate and restored when the device returns to
	 * portrait.
	 */
	RelativeLayout.LayoutParams videoPortraitLayoutParams;
	RelativeLayout.LayoutParams videoLandscapeLayoutParams;
	private View randevuAlBtnView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_detay_activity);

		videoView = (VideoView) findViewById(R.id.video_detay_videoview);
		progressBar = (ProgressBar) findViewById(R.id.video_detay_progress);
		// A page the system recreates after the process was killed has no video to show.
		if (getExpertVideosResult == null) {
			finish();
			return;
		}
		TextView headerTv = ((TextView) findViewById(R.id.header_tv));
		headerTv.setText(getExpertVideosResult.getVideotitle());

		TextView tvTitle = (TextView) findViewById(R.id.video_detay_title_tv);
		tvTitle.setText(getExpertVideosResult.getVideotitle());

		TextView tvCount = (TextView) findViewById(R.id.videos_detay_count_tv);
		// The hit count is joined to a fixed suffix as the view label.
		tvCount.setText(getExpertVideosResult.getVideohit() + " İzlenme");

		findViewById(R.id.header_back_view).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();

			}
		});

		Log.e("getExpertVideosResult", "resS: " + getExpertVideosResult);

		// Any exception while building the controller or parsing the url is only printed; the page
		// stays open without a playable video.
		try {
			mediacontroller = new MediaController(this);
			mediacontroller.setAnchorView(videoView);

			String Urlss = getExpertVideosResult.getVideourl();
			Uri video = Uri.parse(Urlss);
			videoView.setMediaController(mediacontroller);
			videoView.setVideoURI(video);

			videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mp, int arg1, int arg2) {
					progressBar.setVisibility(View.GONE);
					// Returning false leaves the error unhandled, so VideoView goes on with its
					// own error handling after the spinner is hidden.
					return false;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Playback starts only once the stream is prepared, not at this call.
		startVideo();

		videoViewLayout = (RelativeLayout) findViewById(R.id.video_detay_videoview_layout);
		videoPortraitLayoutParams = (RelativeLayout.LayoutParams) videoViewLayout.getLayoutParams();
		videoLandscapeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		recyclerView = (RecyclerView) findViewById(R.id.list);
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(mLayoutManager);
		// Needs recyclerView assigned just above, since the callback sets its adapter.
		getOtherVideos();
		startRotateAnimation();


		// Shown only when a DoktorDetayActivity instance exists and accepts appointments; a click
		// hands booking to that instance with this activity.
		randevuAlBtnView = findViewById(R.id.video_detay_randevu_al_layout);
		if (DoktorDetayActivity.instance == null) {
			randevuAlBtnView.setVisibility(View.GONE);
		} else if (!DoktorDetayActivity.instance.randevuAcikMi()) {
			randevuAlBtnView.setVisibility(View.GONE);
		} else {
			randevuAlBtnView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DoktorDetayActivity.instance.randevuAl(VideoDetayActivity.this);
					GoogleAnalyticsManager.getInstance().sendClickEvent("Video_Detay_Randevu_Al");
				}
			});
		}

		GoogleAnalyticsManager.getInstance().setScreen("Video_Detay");
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Playback is stopped rather than paused, so after returning the video is not resumed by
		// this code.
		stopVideo();
	}

	private void startVideo() {

		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				videoView.start();
				progressBar.setVisibility(View.GONE);
			}
		});
	}

	private void stopVideo() {
		videoView.stopPlayback();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Log.e("onConfigurationChanged", "onConfigurationChanged");
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			videoViewLayout.setLayoutParams(videoLandscapeLayoutParams);
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			videoViewLayout.setLayoutParams(videoPortraitLayoutParams);
		}
	}

	private DoktorVideolarAdapter adapter;
	private RecyclerView recyclerView;

	/**
	 * Builds the adapter only on success; a failure just logs and leaves the list empty, and
	 * exceptions in success are swallowed.
	 */
	private void getOtherVideos() {
		ApiManager.getInstance().getVideoOthers(getExpertVideosResult.getId(), new retrofit.Callback<List<GetExpertVideosResult>>() {

			@Override
			public void success(List<GetExpertVideosResult> otherVideoListResult,
			                    Response response) {
				try {
					Log.e("getOtherVideos", "success: " + otherVideoListResult);
					adapter = new DoktorVideolarAdapter(VideoDetayActivity.this);
					adapter.addToList(otherVideoListResult);
					recyclerView.setAdapter(adapter);
				} catch (Exception e) {
				}

			}

			@Override
			public void failure(RetrofitError arg0) {
				Log.e("getOtherVideos", "failure: " + arg0);

			}
		});
	}


	/**
	 * Static, so the hint plays only the first time this page is created in the process; later
	 * pages hide it at once.
	 */
	private static boolean showRotateView = true;

	private void startRotateAnimation() {
		if (!showRotateView) {
			findViewById(R.id.video_detay_rotate_iv).setVisibility(View.GONE);
			return;
		}
		ImageView rotateImageView = ((ImageView) findViewById(R.id.video_detay_rotate_iv));

		// Fades the hint from opaque to invisible over 3000 ms after a 2000 ms delay; setFillAfter
		// keeps it hidden once the fade ends.
		AlphaAnimation buttonClick = new AlphaAnimation(1.0f, 0.0f);
		buttonClick.setDuration(3000);
		buttonClick.setStartOffset(2000);
		buttonClick.setFillAfter(true);
		rotateImageView.startAnimation(buttonClick);
		showRotateView = false;
	}
}
