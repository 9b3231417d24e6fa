/*
 * Carries the article document stored in a search hit: scalar fields for title, body, date, slug,
 * status and picture, two nested objects for relevance and expert, and a list of tags. Gson fills
 * it field by field. Every field carries @Expose, so all of them are kept by a Gson that honours
 * only exposed fields. The accessors pass values through with no checks, so each value is exactly
 * what the JSON held or what the last setter stored.
 */
package com.ixdevel.doktorsitesi.service.searcharticle;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Articleexpertid;
import com.ixdevel.doktorsitesi.service.models.Articlerelevanceid;
import com.ixdevel.doktorsitesi.service.models.Tag;

import java.util.ArrayList;
import java.util.List;

public class Source {

    /**
     * Primitive int: a missing id deserializes as 0, the same value as a real id of 0.
     */
    @Expose
    private int id;
    @Expose
    private String articletitle;
    @Expose
    private String articlebody;
    /**
     * Kept as the raw JSON string; no date parsing happens here, so any conversion falls to the
     * caller.
     */
    @Expose
    private String articledate;
    @Expose
    private String articleslug;
    /**
     * Primitive int, so it defaults to 0 when the JSON leaves it out.
     */
    @Expose
    private int articlestatus;
    @Expose
    private String articlewebpicture;
    @Expose
    private Articlerelevanceid articlerelevanceid;
    /**
     * Starts as an empty list, so a document with no tags key yields an empty list, not null; an
     * explicit JSON null, or setTags(null), still leaves it null.
     */
    @Expose
    private List<Tag> tags = new ArrayList<Tag>();
    /**
     * Stays null when the JSON has no articleexpertid object, as does articlerelevanceid.
     */
    @Expose
    private Articleexpertid articleexpertid;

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
     *     The articletitle
     */
    public String getArticletitle() {
        return articletitle;
    }

    /**
     * 
     * @param articletitle
     *     The articletitle
     */
    public void setArticletitle(String articletitle) {
        this.articletitle = articletitle;
    }

    /**
     * 
     * @return
     *     The articlebody
     */
    public String getArticlebody() {
        return articlebody;
    }

    /**
     * 
     * @param articlebody
     *     The articlebody
     */
    public void setArticlebody(String articlebody) {
        this.articlebody = articlebody;
    }

    /**
     * 
     * @return
     *     The articledate
     */
    public String getArticledate() {
        return articledate;
    }

    /**
     * 
     * @param articledate
     *     The articledate
     */
    public void setArticledate(String articledate) {
        this.articledate = articledate;
    }

    /**
     * 
     * @return
     *     The articleslug
     */
    public String getArticleslug() {
        return articleslug;
    }

    /**
     * 
     * @param articleslug
     *     The articleslug
     */
    public void setArticleslug(String articleslug) {
        this.articleslug = articleslug;
    }

    /**
     * 
     * @return
     *     The articlestatus
     */
    public int getArticlestatus() {
        return articlestatus;
    }

    /**
     * 
     * @param articlestatus
     *     The articlestatus
     */
    public void setArticlestatus(int articlestatus) {
        this.articlestatus = articlestatus;
    }

    /**
     * 
     * @return
     *     The articlewebpicture
     */
    public String getArticlewebpicture() {
        return articlewebpicture;
    }

    /**
     * 
     * @param articlewebpicture
     *     The articlewebpicture
     */
    public void setArticlewebpicture(String articlewebpicture) {
        this.articlewebpicture = articlewebpicture;
    }

    /**
     * 
     * @return
     *     The articlerelevanceid
     */
    public Articlerelevanceid getArticlerelevanceid() {
        return articlerelevanceid;
    }

    /**
     * 
     * @param articlerelevanceid
     *     The articlerelevanceid
     */
    public void setArticlerelevanceid(Articlerelevanceid articlerelevanceid) {
        this.articlerelevanceid = articlerelevanceid;
    }

    /**
     * 
     * @return
     *     The tags
     */
    public List<Tag> getTags() {
        // Returns the stored list itself, so adding or removing tags through the result changes
        // this object.
        return tags;
    }

    /**
     * 
     * @param tags
     *     The tags
     */
    public void setTags(List<Tag> tags) {
        // Keeps the caller's list by reference, so later changes to that list show up here too.
        this.tags = tags;
    }

    /**
     * 
     * @return
     *     The articleexpertid
     */
    public Articleexpertid getArticleexpertid() {
        return articleexpertid;
    }

    /**
     * 
     * @param articleexpertid
     *     The articleexpertid
     */
    public void setArticleexpertid(Articleexpertid articleexpertid) {
        this.articleexpertid = articleexpertid;
    }

    @Override
    public String toString() {
        // Prints every field, including the full articlebody, and calls the toString of tags and
        // of both nested objects.
        return "Source{" +
                "id=" + id +
                ", articletitle='" + articletitle + '\'' +
                ", articlebody='" + articlebody + '\'' +
                ", articledate='" + articledate + '\'' +
                ", articleslug='" + articleslug + '\'' +
                ", articlestatus=" + articlestatus +
                ", articlewebpicture='" + articlewebpicture + '\'' +
                ", articlerelevanceid=" + articlerelevanceid +
                ", tags=" + tags +
                ", articleexpertid=" + articleexpertid +
                '}';
    }
}
