/*
 * Tracks paging state for a list that loads items in pages of limit, and shows or hides the
 * load-more progress view found inside the given view. Callers record the total with setMax and
 * add each page's count to offset, which decides whether another page exists. canLoadMore also
 * waits for onLoadEnd after onLoadStart, so only one page loads at a time.
 */
package com.ixdevel.doktorsitesi.main;

import android.view.View;

import com.ixdevel.doktorsitesi.R;
import com.ixdevel.doktorsitesi.customviews.LoadMoreProgress;

public class LoadMoreManager {

    final int limit=6;
    int offset=0,max=0;
    private boolean loading=false,loadingMoreEnable=false;
    View view;
    LoadMoreProgress loadMoreProgress;


    public LoadMoreManager(View view){
        this.view=view;
        loadMoreProgress = (LoadMoreProgress) this.view.findViewById(R.id.load_more_progress);
    }

    public int getLimit(){
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setMax(int max){
        this.max = max;
    }

    /**
     * Example: with max 20, adding 6 three times gives offsets 6, 12 and 18, each below 20, so
     * loading stays enabled. A fourth add makes 24 and disables it.
     */
    public void add(int offset){
        this.offset = this.offset+offset;

        if(max>this.offset)
            loadingMoreEnable=true;
        else
            loadingMoreEnable=false;
    }

    public void show(){
        loadMoreProgress.show();
    }
    public void hide(){
        loadMoreProgress.hide();
    }
    public boolean canLoadMore(){
        return loadingMoreEnable && !loading;
    }
    public void onLoadStart(){
        loading=true;
    }

    public void onLoadEnd(){
        loading=false;
    }

    public void reset() {
        offset = 0;
        max = 0;
        loading=false;
        loadingMoreEnable=false;
    }

    @Override
    public String toString() {
        return "LoadMoreManager{" +
                "limit=" + limit +
                ", offset=" + offset +
                ", max=" + max +
                ", loading=" + loading +
                ", loadingMoreEnable=" + loadingMoreEnable +
                '}';
    }
}
