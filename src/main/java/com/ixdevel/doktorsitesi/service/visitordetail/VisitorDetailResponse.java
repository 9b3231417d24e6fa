/*
 * Gson model of a visitor detail answer; result stays empty when the key is absent.
 */
package com.ixdevel.doktorsitesi.service.visitordetail;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class VisitorDetailResponse {

    @Expose
    private List<VisitorDetailResult> result = new ArrayList<>();
}
