/*
 * One expert search hit: the _hit object leads to the expert's record with nested user and title
 * data, while rating and picture address sit beside it. getFullName, getExpertId and getId walk
 * that chain and fall back to defaults when any link is missing.
 */
package com.ixdevel.doktorsitesi.service.experts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevel.doktorsitesi.service.models.Expertdetailtitleid;
import com.ixdevel.doktorsitesi.service.models.Expertdetailuserid;
import com.ixdevel.doktorsitesi.service.models.Rating;

public class ExpertsResult {

    /**
     * The underscore key is mapped explicitly, while the getter and setter drop the underscore
     * from their names.
     */
    @SerializedName("_hit")
    @Expose
    private Hit _hit;
    public Rating rating;
    public String userpictureurl;

    public Hit getHit() {
        return _hit;
    }

    public void setHit(Hit _hit) {
        this._hit = _hit;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public String getUserpictureurl() {
        return userpictureurl;
    }

    public void setUserpictureurl(String userpictureurl) {
        this.userpictureurl = userpictureurl;
    }

    @Override
    public String toString() {
        return "ExpertsResult{" +
                "_hit=" + _hit +
                ", rating=" + rating +
                ", userpictureurl='" + userpictureurl + '\'' +
                '}';
    }

    /**
     * Joins title, username and surname with single spaces, so "Dr.", "A" and "B" give "Dr. A B".
     * Any exception, such as a null _hit, source, user or title, returns the empty string. The
     * assignment runs only after the whole expression succeeds, so a partial name is never
     * returned. A null name part gives the text null in the result rather than an exception.
     */
    public String getFullName() {
        String fullName="";
        try {
           Expertdetailuserid expertdetailuserid= _hit.get_source().getExpertdetailuserid();
           Expertdetailtitleid expertdetailtitleid = _hit.get_source().getExpertdetailtitleid();
            fullName=expertdetailtitleid.getTitlename() +" "+ expertdetailuserid.getUsername() + " " + expertdetailuserid.getUsersurname();
        } catch (Exception e) {
            // missing parts leave the name empty
        }
        return  fullName;
    }

    /**
     * Returns the id of the nested user record, not the record id that getId returns. 0 means the
     * chain was incomplete.
     */
    public int getExpertId() {
        int expertId = 0;
        try {
           Expertdetailuserid expertdetailuserid= _hit.get_source().getExpertdetailuserid();
            expertId=expertdetailuserid.getId();
        } catch (Exception e) {
            // missing parts leave the id at 0
        }
        return expertId;
    }

    /**
     * Returns the source record's own id, separate from getExpertId; the result is 0 when _hit or
     * its source is missing.
     */
    public int getId() {
        int id=0;
        try {
            id=_hit.get_source().getId();
        } catch (Exception e) {
            // missing parts leave the id at 0
        }
        return id;
    }
}
