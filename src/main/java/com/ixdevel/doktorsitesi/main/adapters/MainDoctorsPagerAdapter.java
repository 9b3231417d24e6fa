/*
 * Feeds a ViewPager with one card per expert result, showing photo, title and name, branch, star
 * rating, a premium badge and the distance to the given location. Each position's card is inflated
 * once and kept in pages, so a card removed in destroyItem is added back unchanged when the pager
 * asks for that position again. Tapping a card puts the expert id in DoktorDetayActivity's static
 * field and opens that screen. Each card takes 80% of the pager width.
 */
package com.ixdevel.doktorsitesi.main.adapters;

import android.app.Activity;
import android.location.Location;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.doctordetail.DoktorDetayActivity;
import com.ixdevel.doktorsitesi.picasso.CropCircleTransformation;
import com.ixdevel.doktorsitesi.service.experts.ExpertsResult;
import com.ixdevel.doktorsitesi.service.models.Expertdetailuserid;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;
import com.ixdevel.doktorsitesi.utilities.UtilityString;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainDoctorsPagerAdapter extends PagerAdapter {

	/**
	 * Stays an empty list when the constructor gets null, so getCount returns 0.
	 */
	List<ExpertsResult> experts = new ArrayList<ExpertsResult>();

	Activity activity;

	LayoutInflater layoutInflater;

	/**
	 * Built cards keyed by position; entries are only added, never removed.
	 */
	HashMap<Integer, View> pages = new HashMap<Integer, View>();

	float density = 0;
	
	Location location;

	public MainDoctorsPagerAdapter(Activity activity, Location location, List<ExpertsResult> experts) {
		this.activity = activity;
		this.location = location;

		if (experts != null) {
			this.experts = experts;
		}

		layoutInflater = LayoutInflater.from(this.activity);

		// Pixels per dp, used to turn dp margins into pixels.
		density = this.activity.getResources().getDisplayMetrics().density;
	}

	@Override
	public int getCount() {

		return this.experts.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = null;

		if (pages.containsKey(position)) {
			view = pages.get(position);
		} else {
			ExpertsResult tmpCurrentObject = experts.get(position);

			view = layoutInflater.inflate(R.layout.doctor_list_item, null);

			// Set margins
			View contentLayoutView = view.findViewById(R.id.doctor_list_item_layout);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLayoutView.getLayoutParams();
			params.topMargin = 0;
			// A 2dp gap on the right; at a density of 3.0 that is 6 pixels.
			params.rightMargin = (int) (2 * density);
			contentLayoutView.setLayoutParams(params);

			ImageView imageView = (ImageView) view.findViewById(R.id.doctor_list_item_iv);
			TextView nameTv = (TextView) view.findViewById(R.id.doctor_list_item_name_tv);
			TextView brunchTv = (TextView) view.findViewById(R.id.doctor_list_item_brach_tv);
			TextView distanceTv = (TextView) view.findViewById(R.id.doctor_list_item_distance_tv);
			RatingBar customRating = (RatingBar) view.findViewById(R.id.doctor_list_item_rating);
			View premiumView = view.findViewById(R.id.doctor_list_item_premium_iv);

			try {
				// A failed load shows user_photo; an exception while starting the load is ignored
				// and leaves the image as inflated.
				Picasso.with(activity).load(tmpCurrentObject.getUserpictureurl())
						.transform(new CropCircleTransformation()).error(R.drawable.user_photo).into(imageView);
			} catch (Exception e) {

			}

			// These defaults remain when a step below throws: an empty name or distance and an id
			// of 0.
			String name = "";
			String distance = "";
			int expertId = 0;
			
			try {
				// Everything here shares one try, so a failure keeps what is already set. Name, id
				// and badge are filled before the distance lookups, so a distance failure does not
				// lose them.
				name = tmpCurrentObject.getHit().get_source().getExpertdetailtitleid().getTitlename() + " ";
				
				Expertdetailuserid expertdetailuserid = tmpCurrentObject.getHit().get_source().getExpertdetailuserid();
				
				expertId = expertdetailuserid.getId();
				
				if (expertdetailuserid.getPremium() == 0)
					premiumView.setVisibility(View.INVISIBLE);
				else
					premiumView.setVisibility(View.VISIBLE);

				name += expertdetailuserid.getUsername() + " "+ expertdetailuserid.getUsersurname();

				// Distances to the first and second workplaces; with only one workplace, get(1)
				// throws and the first distance is kept.
				distance = expertdetailuserid.getMasterwork().get(0).getWorkbusinessid().getDistanceInKM(location.getLatitude(), location.getLongitude());
				String distanceTmp = expertdetailuserid.getMasterwork().get(1).getWorkbusinessid().getDistanceInKM(location.getLatitude(), location.getLongitude());
				
				// The last three characters are dropped so the strings can be parsed and compared
				// as numbers. For example, parsed values 4.2 and 1.7 make the second string the
				// one shown.
				double distanceValue = UtilityString.stringValueToDouble(distance.substring(0, distance.length() - 3));
				double distanceTmpValue = UtilityString.stringValueToDouble(distanceTmp.substring(0, distanceTmp.length() - 3));
				
				if(distanceTmpValue < distanceValue)
					distance = distanceTmp;
			} catch (Exception e) {

			}
			distanceTv.setText(distance);
			nameTv.setText(name);

			try {
				customRating.setRating(tmpCurrentObject.getRating().getStar());
			} catch (Exception e) {
			}

			try {
				brunchTv.setText(tmpCurrentObject.getHit().get_source().getExpertdetailbranchid().getBranchname());
			} catch (Exception e) {
			}
			
			// The id travels on the view's tag, and the click handler reads it back from the
			// clicked view.
			view.setTag(expertId);
			view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
					
						DoktorDetayActivity.expertId = (Integer)v.getTag();
						UtilityActivity.startActivity(activity, DoktorDetayActivity.class);
						
					} catch (Exception e) {
					}
				}
			});

			pages.put(position, view);
		}
		((ViewPager) container).addView(view, 0);

		return view;
	}

	@Override
	public void destroyItem(ViewGroup viewPager, int position, Object object) {
		((ViewPager) viewPager).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((View) object);
	}

	@Override
	public float getPageWidth(int position) {
		// Each page takes 0.8 of the pager width, so part of the next card stays visible.
		return 0.8f;
	}
}
