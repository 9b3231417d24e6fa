/*
 * Builds the navigation drawer entries from two parallel resource arrays, one of icons and one of
 * texts, filtered by whether the user is logged in. Entries that are kept are appended to both
 * lists together, so position i always pairs icon i with text i. getView fills a row from those
 * two lists, reusing a recycled row when one is given.
 */
package com.ixdevel.doktorsitesi.main.adapters;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.user.UserManager;

import java.util.ArrayList;
import java.util.List;

public class NavDrawerListAdapter extends BaseAdapter {

	private Activity activity;

	private List<Integer> navDrawerItemsIcons = new ArrayList<Integer>();

	private List<Integer> navDrawerItemsTexts = new ArrayList<Integer>();

	public NavDrawerListAdapter(Activity activity) {

		this.activity = activity;

		TypedArray navMenuIcons = this.activity.getResources().obtainTypedArray(R.array.nav_drawer_icons);
		TypedArray navMenuTexts = this.activity.getResources().obtainTypedArray(R.array.nav_drawer_texts);

		// The count comes from the icon array, and the text array is read at the same indexes.
		int count = navMenuIcons.length();

		// Logged in, the login and sign-up entries are left out; logged out, the logout entry is
		// left out.
		if (UserManager.getInstance().isLoginSuccess(activity)) {
			for (int i = 0; i < count; i++) {
				int tmpItem = navMenuIcons.getResourceId(i, -1);

				if (tmpItem != R.drawable.giris && tmpItem != R.drawable.uye_ol) {
					navDrawerItemsIcons.add(tmpItem);
					navDrawerItemsTexts.add(navMenuTexts.getResourceId(i, -1));
				}
			}
		} else {
			for (int i = 0; i < count; i++) {
				int tmpItem = navMenuIcons.getResourceId(i, -1);
				if (tmpItem != R.drawable.cikis) {
					navDrawerItemsIcons.add(tmpItem);
					navDrawerItemsTexts.add(navMenuTexts.getResourceId(i, -1));
				}
			}
		}

		// Both arrays are recycled once their resource ids have been copied into the lists.
		navMenuIcons.recycle();
		navMenuTexts.recycle();
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {

		// Position 1 gets its own view type, 1, so its row is recycled only with rows of that
		// type. BaseAdapter's default returns 0 for all other positions.
		if (position != 1)
			return super.getItemViewType(position);
		else
			return 1;
	}

	@Override
	public int getCount() {
		return navDrawerItemsIcons.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A given convertView is reused, and a new row is inflated only when none is given. Icon
		// and text are set on every call, since a recycled row still shows its old entry.
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.main_nav_drawer_list_item, null);
		}

		ImageView imgIcon = (ImageView) convertView.findViewById(R.id.list_item_icon);
		TextView txtTitle = (TextView) convertView.findViewById(R.id.list_item_text);

		imgIcon.setImageResource(navDrawerItemsIcons.get(position));
		txtTitle.setText(navDrawerItemsTexts.get(position));

		return convertView;
	}
}
