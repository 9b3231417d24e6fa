/*
 * Stand-in for Google Play services Maps' SupportMapFragment (not servable here: the served
 * play-services-maps 17 is AndroidX-only, and this app finds the fragment through the
 * android.support FragmentManager). An android.support.v4.app.Fragment that renders no map
 * tiles: its view is a plain light-green FrameLayout. It can be inflated from a layout with
 * <fragment class="com.google.android.gms.maps.SupportMapFragment" .../> (public no-arg
 * constructor). Each fragment owns one GoogleMap, which handles clicks on the view.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<OnMapReadyCallback>();
    private GoogleMap map;

    public SupportMapFragment() {
    }

    /**
     * Hands this fragment's GoogleMap to callback on the main looper (always posted, never
     * synchronously): right away if the fragment's view exists already, else once it is created.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null) {
            deliver(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        if (map == null) {
            map = new GoogleMap(context.getApplicationContext());
        }
        FrameLayout view = new FrameLayout(context);
        map.attachView(view);
        for (OnMapReadyCallback callback : pendingCallbacks) {
            deliver(callback);
        }
        pendingCallbacks.clear();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (map != null && getView() != null) {
            map.detachView(getView());
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (map != null) {
            map.release();
        }
        pendingCallbacks.clear();
        super.onDestroy();
    }

    private void deliver(final OnMapReadyCallback callback) {
        final GoogleMap target = map;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(target);
            }
        });
    }
}
