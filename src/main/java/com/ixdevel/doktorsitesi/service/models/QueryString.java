/*
 * Pairs a query text with a default field name; both are optional strings stored as given.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QueryString {

    @Expose
    private String query;
    /**
     * The explicit name keeps the JSON key default_field under any Gson naming policy, while query
     * has no such annotation, so its key follows the policy.
     */
    @SerializedName("default_field")
    @Expose
    private String default_field;

    /**
     * @return The Query
     */
    public String getQuery() {
        return query;
    }

    /**
     * @param Query The query
     */
    public void setQuery(String Query) {
        this.query = Query;
    }

    /**
     * @return The DefaultField
     */
    public String getDefault_field() {
        return default_field;
    }

    /**
     * @param DefaultField The default_field
     */
    public void setDefault_field(String DefaultField) {
        this.default_field = DefaultField;
    }

    @Override
    public String toString() {
        return "QueryString{" +
                "query='" + query + '\'' +
                ", default_field='" + default_field + '\'' +
                '}';
    }
}
