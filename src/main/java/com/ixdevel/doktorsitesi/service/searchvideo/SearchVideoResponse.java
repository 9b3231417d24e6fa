/*
 * Gson model of the video search answer; result stays empty when the key is absent.
 */
package com.ixdevel.doktorsitesi.service.searchvideo;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoResponse {

    @Expose
    private List<SearchVideoResult> result = new ArrayList<>();
}
