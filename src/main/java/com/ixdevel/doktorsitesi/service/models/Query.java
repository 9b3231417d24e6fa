/*
 * Models a search query body as a set of optional parts (params, raw params, a suggest count, a
 * filtered clause, a query string and a term), each with a getter and setter that store values as
 * given. The underscore-prefixed fields and query_string carry @SerializedName, which fixes their
 * JSON keys whatever field naming policy the Gson instance uses. filtered and term have no such
 * annotation, so their keys follow that policy.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Query {

    @SerializedName("_params")
    @Expose
    private Params _params;
    /**
     * Starts as an empty list, so Gson writes [] for it unless a setter replaces it.
     */
    @SerializedName("_raw_params")
    @Expose
    private List<Object> _raw_params = new ArrayList<Object>();
    /**
     * An int, so Gson writes it as 0 when it is never set, while null object fields are left out
     * under Gson's default of not serializing nulls.
     */
    @SerializedName("_suggest")
    @Expose
    private int _suggest;
    @Expose
    private Filtered filtered;
    @SerializedName("query_string")
    @Expose
    private QueryString query_string;
    @Expose
    private Term term;

    /**
     * @return The Params
     */
    public Params get_params() {
        return _params;
    }

    /**
     * @param Params The _params
     */
    public void set_params(Params Params) {
        this._params = Params;
    }

    /**
     * @return The RawParams
     */
    public List<Object> get_raw_params() {
        return _raw_params;
    }

    /**
     * @param RawParams The _raw_params
     */
    public void set_raw_params(List<Object> RawParams) {
        this._raw_params = RawParams;
    }

    /**
     * @return The Suggest
     */
    public int get_suggest() {
        return _suggest;
    }

    /**
     * @param Suggest The _suggest
     */
    public void set_suggest(int Suggest) {
        this._suggest = Suggest;
    }

    public Filtered getFiltered() {
        return filtered;
    }

    public void setFiltered(Filtered filtered) {
        this.filtered = filtered;
    }

    public QueryString getQuery_string() {
        return query_string;
    }

    public void setQuery_string(QueryString query_string) {
        this.query_string = query_string;
    }

    public Term getTerm() {
        return term;
    }

    public void setTerm(Term term) {
        this.term = term;
    }

    @Override
    public String toString() {
        return "Query{" +
                "_params=" + _params +
                ", _raw_params=" + _raw_params +
                ", _suggest=" + _suggest +
                ", filtered=" + filtered +
                ", query_string=" + query_string +
                ", term=" + term +
                '}';
    }
}
