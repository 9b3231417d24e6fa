/*
 * Holds one article record as fields, each with a getter and a setter, plus a toString that writes
 * every field on one line. The fields are public, so callers can read or assign them directly and
 * skip the accessors; both paths touch the same storage. The related user, relevance, center and
 * expert records are held as nested model objects, and the tags as a list. One instance therefore
 * carries the whole article as a single object graph. Nothing here checks or converts a value;
 * each field keeps whatever was assigned last.
 */
package com.ixdevel.doktorsitesi.service.articles;

import com.ixdevel.doktorsitesi.service.models.Articlecenterid;
import com.ixdevel.doktorsitesi.service.models.Articleexpertid;
import com.ixdevel.doktorsitesi.service.models.Articlerelevanceid;
import com.ixdevel.doktorsitesi.service.models.Articleuserid;
import com.ixdevel.doktorsitesi.service.models.Tag;

import java.util.ArrayList;
import java.util.List;

public class GetExpertArticlesResult {

    /**
     * A primitive int, so an instance that was never given an id reports 0 rather than null.
     */
    public int id;
    public String articletitle;
    /**
     * Typed as Object, like the keywords and detail fields, so any assigned value (text, a number,
     * a map or null) is stored and printed as is; callers must check the runtime type before
     * casting.
     */
    public Object articledescriptions;
    public String articlebody;
    public Object articlekeywords;
    /**
     * Kept as raw text; no date parsing or format check happens here, so the string comes back
     * exactly as set.
     */
    public String articledate;
    public Object articledetail;
    public String articleslug;
    /**
     * Each of these four nested references is null until assigned, and toString then prints the
     * word null in its place.
     */
    public Articleuserid articleuserid;
    public Articlerelevanceid articlerelevanceid;
    public Articlecenterid articlecenterid;
    public Articleexpertid articleexpertid;
    /**
     * Starts as an empty list, so getTags returns a usable list on a new instance; setTags can
     * still replace it with null.
     */
    public List<Tag> tags = new ArrayList<Tag>();
    public String articlepictureurl;
    public String articlelink;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArticletitle() {
        return articletitle;
    }

    public void setArticletitle(String articletitle) {
        this.articletitle = articletitle;
    }

    public Object getArticledescriptions() {
        return articledescriptions;
    }

    public void setArticledescriptions(Object articledescriptions) {
        this.articledescriptions = articledescriptions;
    }

    public String getArticlebody() {
        return articlebody;
    }

    public void setArticlebody(String articlebody) {
        this.articlebody = articlebody;
    }

    public Object getArticlekeywords() {
        return articlekeywords;
    }

    public void setArticlekeywords(Object articlekeywords) {
        this.articlekeywords = articlekeywords;
    }

    public String getArticledate() {
        return articledate;
    }

    public void setArticledate(String articledate) {
        this.articledate = articledate;
    }

    public Object getArticledetail() {
        return articledetail;
    }

    public void setArticledetail(Object articledetail) {
        this.articledetail = articledetail;
    }

    public String getArticleslug() {
        return articleslug;
    }

    public void setArticleslug(String articleslug) {
        this.articleslug = articleslug;
    }

    public Articleuserid getArticleuserid() {
        return articleuserid;
    }

    public void setArticleuserid(Articleuserid articleuserid) {
        this.articleuserid = articleuserid;
    }

    public Articlerelevanceid getArticlerelevanceid() {
        return articlerelevanceid;
    }

    public void setArticlerelevanceid(Articlerelevanceid articlerelevanceid) {
        this.articlerelevanceid = articlerelevanceid;
    }

    public Articlecenterid getArticlecenterid() {
        return articlecenterid;
    }

    public void setArticlecenterid(Articlecenterid articlecenterid) {
        this.articlecenterid = articlecenterid;
    }

    public Articleexpertid getArticleexpertid() {
        return articleexpertid;
    }

    public void setArticleexpertid(Articleexpertid articleexpertid) {
        this.articleexpertid = articleexpertid;
    }

    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Stores the given reference itself, not a copy, so later changes the caller makes to that
     * list show through this object.
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getArticlepictureurl() {
        return articlepictureurl;
    }

    public void setArticlepictureurl(String articlepictureurl) {
        this.articlepictureurl = articlepictureurl;
    }

    public String getArticlelink() {
        return articlelink;
    }

    public void setArticlelink(String articlelink) {
        this.articlelink = articlelink;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so id 7 with title
        // Flu starts as GetExpertArticlesResult{id=7, articletitle='Flu', and a null title prints
        // as 'null'.
        return "GetExpertArticlesResult{" +
                "id=" + id +
                ", articletitle='" + articletitle + '\'' +
                ", articledescriptions=" + articledescriptions +
                ", articlebody='" + articlebody + '\'' +
                ", articlekeywords=" + articlekeywords +
                ", articledate='" + articledate + '\'' +
                ", articledetail=" + articledetail +
                ", articleslug='" + articleslug + '\'' +
                ", articleuserid=" + articleuserid +
                ", articlerelevanceid=" + articlerelevanceid +
                ", articlecenterid=" + articlecenterid +
                ", articleexpertid=" + articleexpertid +
                ", tags=" + tags +
                ", articlepictureurl='" + articlepictureurl + '\'' +
                ", articlelink='" + articlelink + '\'' +
                '}';
    }
}
