/*
 * Holds one search result entry read from JSON. Each field is tied by @SerializedName to its
 * underscore-prefixed key (_index, _type, _id, _score, _source), so the Java names match the keys
 * exactly. The _source object is parsed into a Source, which carries the video data, and
 * SearchVideoResult wraps one Hit.
 */
package com.ixdevel.doktorsitesi.service.searchvideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hit {


    @SerializedName("_index")
    @Expose
    private String _index;
    @SerializedName("_type")
    @Expose
    private String _type;
    @SerializedName("_id")
    @Expose
    private String _id;
    /**
     * Relevance score read as a float; it stays 0.0 when the key is missing, since a primitive can
     * never be null.
     */
    @SerializedName("_score")
    @Expose
    private float _score;
    @SerializedName("_source")
    @Expose
    private Source _source;



    public String get_index() {
        return _index;
    }

    public void set_index(String Index) {
        this._index = Index;
    }

    public String get_type() {
        return _type;
    }

    public void set_type(String Type) {
        this._type = Type;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String Id) {
        this._id = Id;
    }

    public float get_score() {
        return _score;
    }

    public void set_score(float Score) {
        this._score = Score;
    }

    public Source get_source() {
        return _source;
    }

    public void set_source(Source Source) {
        this._source = Source;
    }

    @Override
    public String toString() {
        return "Hit{" +
                "_index='" + _index + '\'' +
                ", _type='" + _type + '\'' +
                ", _id='" + _id + '\'' +
                ", _score=" + _score +
                ", _source=" + _source +
                '}';
    }
}
