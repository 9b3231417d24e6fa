/*
 * Gson model of the article search answer; result stays empty when the key is absent.
 */
package com.ixdevel.doktorsitesi.service.searcharticle;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class SearchArticleResponse {

    @Expose
    private List<SearchArticleResult> result = new ArrayList<>();
}
