/*
 * A footer-style holder for a 40 dp ProgressBar centered horizontally, hidden until show is called
 * and hidden again by hide. init computes the size in pixels, adds the bar and sets the layout to
 * GONE so that it takes no space while hidden.
 */
package com.ixdevel.doktorsitesi.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class LoadMoreProgress extends RelativeLayout {

    Context context;
    /**
     * Width and height of the bar in pixels, derived from 40 dp; at density 2.0 it is 80.
     */
    public int height;

    public LoadMoreProgress(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public LoadMoreProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init(){
        height = (int)(40 * context.getResources().getDisplayMetrics().density);
        addMoreProgress();
        setVisibility(View.GONE);
    }

    private void addMoreProgress(){
        ProgressBar progressBar = new ProgressBar(context);
        LayoutParams params = new LayoutParams(height, height);
        params.addRule(CENTER_HORIZONTAL);


        addView(progressBar, params);
    }

    public void show(){
        setVisibility(View.VISIBLE);
    }
    public void hide(){
        setVisibility(View.GONE);
    }
}
