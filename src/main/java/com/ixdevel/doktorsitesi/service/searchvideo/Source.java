/*
 * Carries the video fields of one search hit, which Gson fills from the hit's _source object. No
 * field has @SerializedName, so each JSON key must equal the Java field name exactly, for example
 * videopictureurl, and a renamed field silently stays at its default. Nested Tag and Videoexpertid
 * objects are parsed by their own classes, and toString concatenates every field, including those
 * nested objects' own toString output.
 */
package com.ixdevel.doktorsitesi.service.searchvideo;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Tag;
import com.ixdevel.doktorsitesi.service.models.Videoexpertid;

import java.util.ArrayList;
import java.util.List;

public class Source {
    /**
     * The int fields id and videostatu read as 0 when their key is absent, so 0 cannot be told
     * apart from a missing value here.
     */
    @Expose
    private int id;
    @Expose
    private String videotitle;
    /**
     * Kept as the raw JSON string; no date parsing or format check happens in this class.
     */
    @Expose
    private String videodate;
    @Expose
    private int videostatu;
    @Expose
    private String videoslug;
    @Expose
    private String videopictureurl;
    @Expose
    private String videowebpicture;
    @Expose
    private String videourl;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON shape: a number becomes a Double,
     * a string a String, an object a map and an array a list. Callers must check the runtime type
     * before casting.
     */
    @Expose
    private Object videosubjectid;
    /**
     * Starts as an empty list, which survives when the key is missing, but an explicit JSON null
     * replaces it with null, so getTags may still return null.
     */
    @Expose
    private List<Tag> tags = new ArrayList<Tag>();
    @Expose
    private Videoexpertid videoexpertid;

    /**
     * 
     * @return
     *     The id
     */
    public int getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The videotitle
     */
    public String getVideotitle() {
        return videotitle;
    }

    /**
     * 
     * @param videotitle
     *     The videotitle
     */
    public void setVideotitle(String videotitle) {
        this.videotitle = videotitle;
    }

    /**
     * 
     * @return
     *     The videodate
     */
    public String getVideodate() {
        return videodate;
    }

    /**
     * 
     * @param videodate
     *     The videodate
     */
    public void setVideodate(String videodate) {
        this.videodate = videodate;
    }

    /**
     * 
     * @return
     *     The videostatu
     */
    public int getVideostatu() {
        return videostatu;
    }

    /**
     * 
     * @param videostatu
     *     The videostatu
     */
    public void setVideostatu(int videostatu) {
        this.videostatu = videostatu;
    }

    /**
     * 
     * @return
     *     The videoslug
     */
    public String getVideoslug() {
        return videoslug;
    }

    /**
     * 
     * @param videoslug
     *     The videoslug
     */
    public void setVideoslug(String videoslug) {
        this.videoslug = videoslug;
    }

    /**
     * 
     * @return
     *     The videopictureurl
     */
    public String getVideopictureurl() {
        return videopictureurl;
    }

    /**
     * 
     * @param videopictureurl
     *     The videopictureurl
     */
    public void setVideopictureurl(String videopictureurl) {
        this.videopictureurl = videopictureurl;
    }

    /**
     * 
     * @return
     *     The videowebpicture
     */
    public String getVideowebpicture() {
        return videowebpicture;
    }

    /**
     * 
     * @param videowebpicture
     *     The videowebpicture
     */
    public void setVideowebpicture(String videowebpicture) {
        this.videowebpicture = videowebpicture;
    }

    /**
     * 
     * @return
     *     The videourl
     */
    public String getVideourl() {
        return videourl;
    }

    /**
     * 
     * @param videourl
     *     The videourl
     */
    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    /**
     * 
     * @return
     *     The videosubjectid
     */
    public Object getVideosubjectid() {
        return videosubjectid;
    }

    /**
     * 
     * @param videosubjectid
     *     The videosubjectid
     */
    public void setVideosubjectid(Object videosubjectid) {
        this.videosubjectid = videosubjectid;
    }

    /**
     * 
     * @return
     *     The tags
     */
    public List<Tag> getTags() {
        // Returns the live list, not a copy, so changes made by the caller alter this Source.
        return tags;
    }

    /**
     * 
     * @param tags
     *     The tags
     */
    public void setTags(List<Tag> tags) {
        // Stores the caller's list reference as given, including null.
        this.tags = tags;
    }

    /**
     * 
     * @return
     *     The videoexpertid
     */
    public Videoexpertid getVideoexpertid() {
        return videoexpertid;
    }

    /**
     * 
     * @param videoexpertid
     *     The videoexpertid
     */
    public void setVideoexpertid(Videoexpertid videoexpertid) {
        this.videoexpertid = videoexpertid;
    }


    @Override
    public String toString() {
        // Strings are wrapped in single quotes, while the numbers, the Object subject id, the tag
        // list and the expert object are printed bare.
        return "Source{" +
                "id=" + id +
                ", videotitle='" + videotitle + '\'' +
                ", videodate='" + videodate + '\'' +
                ", videostatu=" + videostatu +
                ", videoslug='" + videoslug + '\'' +
                ", videopictureurl='" + videopictureurl + '\'' +
                ", videowebpicture='" + videowebpicture + '\'' +
                ", videourl='" + videourl + '\'' +
                ", videosubjectid=" + videosubjectid +
                ", tags=" + tags +
                ", videoexpertid=" + videoexpertid +
                '}';
    }
}
