/*
 * Holds one article search hit as a Gson-mapped bean: four metadata values (index, type, id,
 * score) and the nested article Source. Each @SerializedName ties a field to the JSON key with the
 * same underscore name. Gson reads and writes the fields directly, not through the setters, so
 * renaming an accessor does not change the JSON. SearchArticleResult wraps one instance, and
 * toString passes on into Source.toString for the nested document.
 */
package com.ixdevel.doktorsitesi.service.searcharticle;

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
     * Primitive float, so a hit whose JSON has no _score reads back as 0.0, not null.
     */
    @SerializedName("_score")
    @Expose
    private float _score;
    /**
     * Stays null when the JSON carries no _source key, so check it before reading article fields
     * through get_source.
     */
    @SerializedName("_source")
    @Expose
    private Source _source;

    /**
     * 
     * @return
     *     The _index
     */
    public String get_index() {
        return _index;
    }

    /**
     * 
     * @param Index
     *     The _index
     */
    public void set_index(String Index) {
        this._index = Index;
    }

    /**
     * 
     * @return
     *     The _type
     */
    public String get_type() {
        return _type;
    }

    /**
     * 
     * @param Type
     *     The _type
     */
    public void set_type(String Type) {
        this._type = Type;
    }

    /**
     * 
     * @return
     *     The _id
     */
    public String get_id() {
        return _id;
    }

    /**
     * 
     * @param Id
     *     The _id
     */
    public void set_id(String Id) {
        this._id = Id;
    }

    /**
     * 
     * @return
     *     The _score
     */
    public float get_score() {
        return _score;
    }

    /**
     * 
     * @param Score
     *     The _score
     */
    public void set_score(float Score) {
        this._score = Score;
    }

    /**
     * 
     * @return
     *     The _source
     */
    public Source get_source() {
        return _source;
    }

    /**
     * 
     * @param Source
     *     The _source
     */
    public void set_source(Source Source) {
        this._source = Source;
    }

    @Override
    public String toString() {
        // Null fields print as the text null; _source is rendered by its own toString, which
        // includes the whole article body.
        return "Hit{" +
                "_index='" + _index + '\'' +
                ", _type='" + _type + '\'' +
                ", _id='" + _id + '\'' +
                ", _score=" + _score +
                ", _source=" + _source +
                '}';
    }
}
