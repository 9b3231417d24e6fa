/*
 * Holds one comment entry: the author nickname, text, rating, action date, user id and picture
 * URL, each private with a getter and setter. The rating and the user id are stored as primitive
 * ints but exposed through Integer accessors. Values are therefore boxed on the way out and
 * unboxed on the way in.
 */
package com.ixdevel.doktorsitesi.service.comments;

public class CommentResult {

    private String opinionusernickname;
    private String opiniondetail;
    private int opinionrate;
    private String opinionactiondate;
    private int opinionuserid;
    private String opinionuserpictureurl;

    @Override
    public String toString() {
        // Prints the nickname, detail, rate, date and user id only; the picture URL is not part of
        // this text, so two comments that differ only in picture print the same.
        return "CommentResult{" +
                "opinionusernickname='" + opinionusernickname + '\'' +
                ", opiniondetail='" + opiniondetail + '\'' +
                ", opinionrate=" + opinionrate +
                ", opinionactiondate='" + opinionactiondate + '\'' +
                ", opinionuserid=" + opinionuserid +
                '}';
    }

    public String getOpinionuserpictureurl() {
        return opinionuserpictureurl;
    }

    public void setOpinionuserpictureurl(String opinionuserpictureurl) {
        this.opinionuserpictureurl = opinionuserpictureurl;
    }

    public String getOpinionusernickname() {
        return opinionusernickname;
    }

    public void setOpinionusernickname(String opinionusernickname) {
        this.opinionusernickname = opinionusernickname;
    }

    public String getOpiniondetail() {
        return opiniondetail;
    }

    public void setOpiniondetail(String opiniondetail) {
        this.opiniondetail = opiniondetail;
    }

    /**
     * Always returns a non-null Integer because the field is primitive; an unset rating reads as
     * 0.
     */
    public Integer getOpinionrate() {
        return opinionrate;
    }

    /**
     * Passing null throws NullPointerException when the argument is unboxed into the int field.
     */
    public void setOpinionrate(Integer opinionrate) {
        this.opinionrate = opinionrate;
    }

    public String getOpinionactiondate() {
        return opinionactiondate;
    }

    public void setOpinionactiondate(String opinionactiondate) {
        this.opinionactiondate = opinionactiondate;
    }

    public Integer getOpinionuserid() {
        return opinionuserid;
    }

    /**
     * Same unboxing rule as the rating: a null argument throws NullPointerException, and an unset
     * id reads back as 0.
     */
    public void setOpinionuserid(Integer opinionuserid) {
        this.opinionuserid = opinionuserid;
    }
}
