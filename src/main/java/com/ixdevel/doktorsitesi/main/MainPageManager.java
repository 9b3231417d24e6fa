/*
 * Drives the main screen's content area, where one FrameLayout shows one page at a time, chosen by
 * an index passed to selectPage. Pages are built on their first selection and then kept in fields,
 * so returning to a page reuses the same instance. activePage tracks the attached page so it gets
 * onDeactive before it is removed and onActive after its replacement is added. The header switches
 * between a search box for the home page and a title for the others, and indexes 5 and 6 run
 * account actions and then show the home page. The constructor stores itself in the static
 * instance so other code can reach the latest manager.
 */
package com.ixdevel.doktorsitesi.main;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.application.GoogleAnalyticsManager;
import com.ixdevel.doktorsitesi.customviews.Page;
import com.ixdevel.doktorsitesi.kayit.SendVerifySmsActivity;
import com.ixdevel.doktorsitesi.login.LoginActivity;
import com.ixdevel.doktorsitesi.main.pages.PageAnaSayfa;
import com.ixdevel.doktorsitesi.main.pages.PageBransAra;
import com.ixdevel.doktorsitesi.main.pages.PageRandevularim;
import com.ixdevel.doktorsitesi.main.pages.PageSorularim;
import com.ixdevel.doktorsitesi.main.pages.PageTakipEttigimDoktorlar;
import com.ixdevel.doktorsitesi.user.UserManager;
import com.ixdevel.doktorsitesi.utilities.UtilityActivity;

public class MainPageManager {

	/**
	 * Holds the most recently constructed manager; each new construction replaces it.
	 */
	public static MainPageManager instance;

	private Activity activity;

	private FrameLayout container;

	/**
	 * Last chosen page index; the account actions 5 and 6 reset it to 0, so a later reload never
	 * repeats them.
	 */
	private int selectedIndex;

	private EditText mainTopSearchEt;

	private TextView mainTitleTv;

	private PageAnaSayfa pageAnaSayfa;

	private PageBransAra pageBransAra;

	private PageRandevularim pageRandevularim;

	private PageSorularim pageSorularim;

	private PageTakipEttigimDoktorlar pageTakipEttigimDoktorlar;

	/**
	 * Set for the whole of selectPage and cleared at its end.
	 */
	private boolean inProgress = false;

	Page activePage;

	public MainPageManager(Activity activity) {
		instance = this;

		this.activity = activity;

		this.container = (FrameLayout) activity.findViewById(R.id.main_container);
		this.mainTopSearchEt = (EditText) activity.findViewById(R.id.main_search_et);
		this.mainTitleTv = (TextView) activity.findViewById(R.id.main_title_tv);

		// Building the manager opens the home page at once, which also creates pageAnaSayfa before
		// any other index can fall back to it.
		selectPage(0);
	}

	/**
	 * 
	 * @param index
	 *            0: Ana Sayfa
	 *            1: Branş Ara
	 *            2: Randevularım
	 *            3: Uzmana Sorduklarım
	 *            4: Takip Ettiğim Doktorlar
	 *            5: Giriş / Çıkış
	 *            6: Üye Ol
	 */
	public void selectPage(int index) {
		// A call made while another selectPage is still running is dropped, not queued.
		if (inProgress)
			return;

		inProgress = true;

		selectedIndex = index;

		this.container.removeAllViews();

		// The old page is taken out of the container before it is told it is no longer active.
		if (this.activePage != null)
			this.activePage.onDeactive();

		// Fallback for cases 5 and 6 and for any index outside 0 to 6, which all show the home
		// page. On the very first call this field is still null, so case 0 assigns the new
		// instance inside its branch.
		this.activePage = pageAnaSayfa;

		switch (index) {
		case 0: // Ana Sayfa
			if (this.pageAnaSayfa == null) {
				this.pageAnaSayfa = new PageAnaSayfa(this.activity);
				this.activePage = this.pageAnaSayfa;
			}
			GoogleAnalyticsManager.getInstance().setScreen("Ana_Sayfa");
			// -1 asks for the search box instead of a title.
			changeHeader(-1);

			break;
		case 1: // Branş Ara
			if (this.pageBransAra == null) {
				this.pageBransAra = new PageBransAra(this.activity);
			}
			this.activePage = this.pageBransAra;
			GoogleAnalyticsManager.getInstance().setScreen("Brans_Ara");
			changeHeader(R.string.brans_ara);
			break;
		case 2: // Randevularım
			if (this.pageRandevularim == null) {
				this.pageRandevularim = new PageRandevularim(this.activity);
			}
			this.activePage = this.pageRandevularim;
			GoogleAnalyticsManager.getInstance().setScreen("Randevularim");
			changeHeader(R.string.randevularim);
			break;
		case 3: // Uzmana Sorduklarım
			if (this.pageSorularim == null) {
				this.pageSorularim = new PageSorularim(this.activity);
			}
			this.activePage = this.pageSorularim;
			GoogleAnalyticsManager.getInstance().setScreen("Uzmana_Sorduklarim");
			changeHeader(R.string.uzmana_sorduklarim);
			break;
		case 4: // Takip Ettiğim Doktorlar
			if (this.pageTakipEttigimDoktorlar == null) {
				this.pageTakipEttigimDoktorlar = new PageTakipEttigimDoktorlar(this.activity);
			}
			this.activePage = this.pageTakipEttigimDoktorlar;
			GoogleAnalyticsManager.getInstance().setScreen("Takip_Ettigim_Doktorlar");
			changeHeader(R.string.takip_ettigim_doktorlar);
			break;
		case 5:
			// When logged in, this logs out and reloads the main activity. Otherwise it opens the
			// login screen, finishes the main activity and clears its static instance.
			if (UserManager.getInstance().isLoginSuccess(this.activity)) {
				UserManager.getInstance().logout(this.activity);
				MainActivity.instance.reload();
			} else {
				UtilityActivity.startActivity(MainActivity.instance, LoginActivity.class);
				MainActivity.instance.finish();
				MainActivity.instance = null;
			}
			selectedIndex = 0;
			break;
		case 6:
			// Opens the SMS verification screen only for a user who is not logged in; a logged-in
			// user just gets the home page.
			if (!UserManager.getInstance().isLoginSuccess(this.activity))
				UtilityActivity.startActivity(MainActivity.instance, SendVerifySmsActivity.class);
			selectedIndex = 0;
			break;
		}

		// The chosen page, or the home page after 5 or 6, is always re-added, so the container
		// does not stay empty after the removal above.
		this.container.addView(this.activePage);
		this.activePage.onActive();

		inProgress = false;
	}

	private void changeHeader(int strResId) {

		// -1 is the sentinel for the home header. INVISIBLE rather than GONE keeps the hidden
		// view's space, so the header keeps its height.
		if (strResId == -1) {
			this.mainTopSearchEt.setVisibility(View.VISIBLE);
			this.mainTitleTv.setVisibility(View.INVISIBLE);
		} else {
			this.mainTopSearchEt.setVisibility(View.INVISIBLE);
			this.mainTitleTv.setVisibility(View.VISIBLE);
			this.mainTitleTv.setText(strResId);
		}
	}

	public void reloadTakipEttigimDoktorlar() {

		if (this.pageTakipEttigimDoktorlar != null) {
			boolean exists = false;
			// The page counts as showing only when it is a direct child of the container.
			for (int i = 0; i < this.container.getChildCount(); i++) {
				if (this.pageTakipEttigimDoktorlar.equals(this.container.getChildAt(i))) {
					exists = true;
					break;
				}
			}

			if (exists) {
				// The shown page is replaced with a fresh instance so its data is built again. If
				// the page is not showing, the cached instance is dropped instead, so the next
				// selectPage(4) creates a new one.
				this.container.removeAllViews();
				this.activePage.onDeactive();
				this.pageTakipEttigimDoktorlar = new PageTakipEttigimDoktorlar(this.activity);
				this.activePage = this.pageTakipEttigimDoktorlar;
				this.container.addView(this.pageTakipEttigimDoktorlar);
				this.activePage.onActive();
			} else
				this.pageTakipEttigimDoktorlar = null;
		}
	}

	public boolean onBackPressed() {

		// Returns true when it handled back by switching to the home page. It returns false when
		// home is already showing or the container is empty, leaving the caller to handle back.
		if (container != null && container.getChildCount() > 0) {

			if (!container.getChildAt(0).equals(pageAnaSayfa)) {
				selectPage(0);
				return true;
			}
		}

		return false;
	}

	public void reload() {

		if (this.pageRandevularim != null)
			this.pageRandevularim.reload();
		// Dropping the cached followed-doctors page makes index 4 build a new one when it is
		// selected below or later.
		this.pageTakipEttigimDoktorlar = null;
		// Re-selecting the current page re-runs its switch case; the home page is left as it is.
		if (this.selectedIndex != 0) {
			selectPage(this.selectedIndex);
		}
	}
}
