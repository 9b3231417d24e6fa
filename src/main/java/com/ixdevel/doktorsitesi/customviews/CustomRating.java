/*
 * Displays a five-item horizontal rating, where each item is an ImageView showing itemResId and
 * the rating is shown by putting the first rate items in the selected state so the drawable can
 * render them differently. init builds the items through getItem and then applies the current rate
 * through setRate. changeItemDimen later resizes the existing items. A tap on an item feeds that
 * item's position back into setRate, but only while enable is true.
 */
package com.ixdevel.doktorsitesi.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdevel.doktorsitesi.R;

public class CustomRating extends LinearLayout{

    Context context;
    /**
     * getItem reads these fields when it creates an item, so changing them later does not touch
     * existing items; only the size can be reapplied, through changeItemDimen.
     */
    public int itemResId = R.drawable.icon_rate_selector;
    public int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Left gap between items in dp, converted to pixels with the screen density, so 1 at density
     * 2.0 gives 2 px.
     */
    public int margin = 1;
    public int rate = 2;
    /**
     * Taps change the rate only while this is true, and it starts false.
     */
    private boolean enable = false;

    public CustomRating(Context context)
    {
        super(context);
        init(context);
    }

    public CustomRating(Context context,AttributeSet set)
    {
        super(context, set);
        init(context);
    }

    private void init(Context context)
    {
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        // Makes the five items added below the only children of this layout.
        removeAllViews();
        for(int i=0;i<5;i++)
        {
            addView(getItem());
        }
        // Applies the default rate of 2, which selects the first two items.
        setRate(rate);
    }

    public View getItem()
    {
        ImageView iv = new ImageView(context);
        iv.setImageResource(itemResId);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                itemWidth,itemHeight
        );
        // The cast truncates, so a density of 1.5 with margin 1 gives 1 px.
        param.leftMargin = (int)(margin*context.getResources().getDisplayMetrics().density);
        iv.setLayoutParams(param);
        iv.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(enable) {
                    // Zero-based position of the tapped item in this layout, so tapping the third
                    // item passes 2 and selects the first two items.
                    int index = (((ViewGroup)v.getParent()).indexOfChild(v));
                    setRate(index);
                }
            }
        });
        return iv;
    }

    public void changeItemDimen(int width,int height)
    {
        this.itemWidth = width;
        this.itemHeight = height;
        if(getChildCount()>0) {
            for(int i=0;i<getChildCount();i++)
            {
                View v = getChildAt(i);
                // Fresh params replace each child's old ones, so the left margin is recomputed
                // from margin exactly as in getItem.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        itemWidth,itemHeight
                );
                param.leftMargin = (int)(margin*context.getResources().getDisplayMetrics().density);
                v.setLayoutParams(param);
            }
        }
    }

    /**
     * Stores the rate, clears every item and then selects the first rate children. A rate of 0, a
     * negative rate or one above the child count is still stored but leaves every item unselected;
     * for example, 6 with five items selects none.
     */
    public void setRate(int rate){
        this.rate = rate;
        if(getChildCount()>0)
        {
            for ( int i=0;i<getChildCount();i++)
                getChildAt(i).setSelected(false);
            if(rate!=0 && rate<=getChildCount()) {
                for(int i=1;i<=rate;i++)
                    getChildAt(i - 1).setSelected(true);
            }

        }

        // Requests a redraw, and can be called off the UI thread.
        postInvalidate();
    }

}
