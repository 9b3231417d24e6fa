/*
 * Hosts the main screen: a left navigation drawer whose list items select pages through
 * MainPageManager, and a drawer header showing the signed-in user's photo, name and premium badge
 * from UserManager. The static instance lets other screens, such as login, call reload so the
 * menu, header and pages reflect a new sign-in without starting a second copy. Back presses first
 * close the drawer, then go to the page manager, and reach the default handling only when it
 * declines. A permission result with code 10 and two grants triggers map setup on the home page.
 */
package com.ixdevel.doktorsitesi.main;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.main.adapters.NavDrawerListAdapter;
import com.ixdevel.doktorsitesi.main.pages.PageAnaSayfa;
import com.ixdevel.doktorsitesi.picasso.CropCircleTransformation;
import com.ixdevel.doktorsitesi.user.UserManager;
import com.ixdevel.doktorsitesi.utilities.UtilityDevice;
import com.squareup.picasso.Picasso;

public class MainActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener {

    private DrawerLayout mDrawerLayout;
    private View mDrawerList;
    private ListView mNavDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private NavDrawerListAdapter listAdapter;
    View profileView;
    private MainPageManager mainPageManager;

    private ImageView profieIv;
    private TextView profileNameTv;
    /**
     * Assigned in onCreate and never cleared here. LoginActivity checks it for null to choose
     * between starting this activity and reloading it.
     */
    public static MainActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Set before findViewByIds because setProfile, which is called from there, uses instance
        // as its context.
        instance = this;

        findViewByIds();
        setActions();

        // Created last. The drawer item listener set up above reads mainPageManager only when an
        // item is tapped, and by then it exists.
        mainPageManager = new MainPageManager(instance);
    }


    private void findViewByIds() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.main_left_menu_layout);
        mNavDrawerList = (ListView) findViewById(R.id.main_left_menu_listview);
        profileView = findViewById(R.id.main_left_menu_profile_layout);
        profieIv= (ImageView) findViewById(R.id.main_user_photo_iv);
        profileNameTv = (TextView) findViewById(R.id.main_left_menu_username_tv);
        setProfile();

        UtilityDevice.chechGPSIsOpenAndShowDialogIfNeed(this);

    }

    private void setProfile(){

        // When signed in, the photo URL is loaded through Picasso, cropped to a circle, and
        // replaced by the default photo if loading fails. When signed out, the header falls back
        // to the default photo, an empty name and a hidden badge. INVISIBLE keeps the badge's
        // layout space in both states.
        if (UserManager.getInstance().isLoginSuccess(instance)){
            String userpictureurl = UserManager.getInstance().getUserpictureurl(instance);
            String username = UserManager.getInstance().getUsername(instance);

            if (UserManager.getInstance().isPremium(instance)){
                findViewById(R.id.main_user_premium_iv).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.main_user_premium_iv).setVisibility(View.INVISIBLE);
            }

            Picasso.with(instance)
                    .load(userpictureurl)
                    .transform(new CropCircleTransformation())
                    .error(R.drawable.user_photo)
                    .into(profieIv);

            profileNameTv.setText(username);
        } else {
            profieIv.setImageResource(R.drawable.user_photo);
            profileNameTv.setText("");
            findViewById(R.id.main_user_premium_iv).setVisibility(View.INVISIBLE);
        }

    }

    private void setActions() {
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name);
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        findViewById(R.id.main_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        listAdapter = new NavDrawerListAdapter(this);
        mNavDrawerList .setAdapter(listAdapter);
        mNavDrawerList .setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                mainPageManager.selectPage(position);
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            }
        });
        profileView.setOnClickListener(this);
    }

    /**
     * Builds a fresh drawer adapter, refreshes the header and reloads the pages. LoginActivity
     * calls it after a sign-in so every part reflects the new user state.
     */
    public void reload() {
        listAdapter = new NavDrawerListAdapter(this);
        mNavDrawerList.setAdapter(listAdapter);
        setProfile();
        mainPageManager.reload();
    }

    @Override
    public void onClick(View view) {
        if (view.equals(profileView)) {

        }
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)){
            mDrawerLayout.closeDrawers();
        } else {
            // MainPageManager.onBackPressed returns true when it has handled the press itself.
            // Only false lets the default back handling close the activity.
            if (!MainPageManager.instance.onBackPressed()){
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.e("requestCode", String.valueOf(requestCode));
        Log.e("permissions", String.valueOf(permissions));
        Log.e("grantResults", String.valueOf(grantResults));

        // Runs setMap only when both requested permissions were granted. A denial, a different
        // request code or a different number of results leaves the map untouched.
        if(requestCode == 10 && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            PageAnaSayfa.instance.setMap();
        }
    }

}
