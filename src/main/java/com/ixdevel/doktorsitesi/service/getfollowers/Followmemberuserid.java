/*
 * Data object for one member in a followers list, holding name parts, picture and profile link, a
 * rating, a premium value and two detail lists. Every field except userorderid carries Gson's
 * @Expose. A Gson instance built to require that annotation therefore reads and writes every field
 * but userorderid. Both detail lists start empty rather than null. userfullname is stored
 * alongside username and usersurname and is not built from them.
 */
package com.ixdevel.doktorsitesi.service.getfollowers;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Expertdetail;
import com.ixdevel.doktorsitesi.service.models.Rating;
import com.ixdevel.doktorsitesi.service.models.Userorderid;

import java.util.ArrayList;
import java.util.List;

public class Followmemberuserid {

    @Expose
    private int id;
    @Expose
    private String username;
    @Expose
    private String usersurname;
    /**
     * The element type is Object, so Gson fills this list with generic values such as maps,
     * strings or doubles, which callers must inspect or cast.
     */
    @Expose
    private List<Object> visitordetail = new ArrayList<>();
    @Expose
    private List<Expertdetail> expertdetail = new ArrayList<>();
    @Expose
    private String userpictureurl;
    @Expose
    private String userfullname;
    @Expose
    private String userprofilelink;
    @Expose
    private Rating rating;
    @Expose
    private int premium;
    private Userorderid userorderid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPremium() {
        return premium;
    }

    /**
     * The argument, though named id, is stored in premium; the id field is left as it was.
     */
    public void setPremium(int id) {
        this.premium = id;
    }

    public List<Expertdetail> getExpertdetail() {
        return expertdetail;
    }

    public void setExpertdetail(List<Expertdetail> expertdetail) {
        this.expertdetail = expertdetail;
    }

    public String getUserpictureurl() {
        return userpictureurl;
    }

    public void setUserpictureurl(String userpictureurl) {
        this.userpictureurl = userpictureurl;
    }

    public String getUserfullname() {
        return userfullname;
    }

    public void setUserfullname(String userfullname) {
        this.userfullname = userfullname;
    }

    public String getUserprofilelink() {
        return userprofilelink;
    }

    public void setUserprofilelink(String userprofilelink) {
        this.userprofilelink = userprofilelink;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsersurname() {
        return usersurname;
    }

    public void setUsersurname(String usersurname) {
        this.usersurname = usersurname;
    }

    public List<Object> getVisitordetail() {
        return visitordetail;
    }

    public void setVisitordetail(List<Object> visitordetail) {
        this.visitordetail = visitordetail;
    }

    public Userorderid getUserorderid() {
        return userorderid;
    }

    public void setUserorderid(Userorderid userorderid) {
        this.userorderid = userorderid;
    }

    @Override
    public String toString() {
        // Prints every field, userorderid included, with strings in single quotes and lists shown
        // through their own toString.
        return "Followmemberuserid{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", usersurname='" + usersurname + '\'' +
                ", visitordetail=" + visitordetail +
                ", expertdetail=" + expertdetail +
                ", userpictureurl='" + userpictureurl + '\'' +
                ", userfullname='" + userfullname + '\'' +
                ", userprofilelink='" + userprofilelink + '\'' +
                ", rating=" + rating +
                ", premium=" + premium +
                ", userorderid=" + userorderid +
                '}';
    }
}
