/*
 * Base page view that stacks two full-size RelativeLayouts: a container for page content, and a
 * dimmed overlay with a centered ProgressBar above it. Content goes into getPageContainer, while
 * showProgress and closeProgress toggle the overlay, which starts hidden. onActive and onDeactive
 * are empty hooks for subclasses.
 */
package com.ixdevel.doktorsitesi.customviews;

import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class Page extends RelativeLayout {

    Activity activity;
    private RelativeLayout container;
    private RelativeLayout progressLayout;

    public Page(Activity activity) {
        super(activity);
        this.activity = activity;
        container = new RelativeLayout(activity);
        progressLayout = new RelativeLayout(activity);
        addWithFill(container);
        // Added after the container, so it is drawn over it.
        addWithFill(progressLayout);
        // swallow touches so the content below is blocked while loading
        progressLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        progressLayout.setBackgroundColor(Color.BLACK);
        // An alpha of 100 out of 255 makes the black backdrop roughly 39 percent opaque.
        progressLayout.getBackground().setAlpha(100);
        addProgress();
    }

    public void onActive(){

    }
    public void onDeactive(){

    }

    public Activity getPageActivity() {
        return activity;
    }

    public RelativeLayout getPageContainer(){
        return container;
    }

    private void addWithFill(View v){
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(v, params);
    }

    private void addProgress(){
        ProgressBar progressBar = new ProgressBar(activity);
        // 50 dp converted to pixels, which is 150 at density 3.0.
        int progressSize = (int)(50 * activity.getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(progressSize, progressSize);
        params.addRule(CENTER_IN_PARENT);
        progressLayout.addView(progressBar, params);
        // The overlay starts hidden, and callers show it with showProgress.
        closeProgress();
    }

    public void showProgress(){
        progressLayout.setVisibility(View.VISIBLE);
    }

    public void closeProgress(){
        progressLayout.setVisibility(View.GONE);
    }
}
