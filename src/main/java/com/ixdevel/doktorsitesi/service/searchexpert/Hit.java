/*
 * Holds one expert search hit: index, type, id and score metadata and the nested expert Source,
 * each tied by @SerializedName to the underscore-prefixed JSON key of the same name. Gson sets the
 * fields directly, so the setters matter only to code that builds or edits hits by hand.
 * SearchExpertResult wraps one instance.
 */
package com.ixdevel.doktorsitesi.service.searchexpert;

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
     * Primitive float; a hit with no _score becomes 0.0.
     */
    @SerializedName("_score")
    @Expose
    private float _score;
    /**
     * Null when the hit carries no _source object; check before reading expert fields.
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
        // The expert Source defines no toString, so _source appears in Object's default
        // class-name-and-hash form, not as its field values.
        return "Hit{" +
                "_index='" + _index + '\'' +
                ", _type='" + _type + '\'' +
                ", _id='" + _id + '\'' +
                ", _score=" + _score +
                ", _source=" + _source +
                '}';
    }
}
