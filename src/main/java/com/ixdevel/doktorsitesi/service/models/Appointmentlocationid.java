/*
 * Holds a business location as parsed by Gson: four strings, two float coordinates and nested city
 * and town objects. Each value is available as a public field and through a getter and setter, and
 * toString prints them all.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Appointmentlocationid {

//    location data for appointment

    @Expose
    public String businessname;
    @Expose
    public String businessphone;
    @Expose
    public String businessaddress;
    @Expose
    public String businessweb;
    /**
     * float keeps about seven significant digits, so near 41.0 a value can only change in steps of
     * about 0.0000038; more precise JSON numbers are rounded on parsing.
     */
    @Expose
    public float businesslat;
    /**
     * A missing key leaves 0.0 here and in the field above, which cannot be told apart from a real
     * 0.0.
     */
    @Expose
    public float businesslon;
    /**
     * Nested objects stay null when the JSON lacks them or sends null.
     */
    @Expose
    public Businesscityid businesscityid;
    @Expose
    public Businesstownid businesstownid;


    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public String getBusinessphone() {
        return businessphone;
    }

    public void setBusinessphone(String businessphone) {
        this.businessphone = businessphone;
    }

    public String getBusinessaddress() {
        return businessaddress;
    }

    public void setBusinessaddress(String businessaddress) {
        this.businessaddress = businessaddress;
    }

    public String getBusinessweb() {
        return businessweb;
    }

    public void setBusinessweb(String businessweb) {
        this.businessweb = businessweb;
    }

    public float getBusinesslat() {
        return businesslat;
    }

    public void setBusinesslat(float businesslat) {
        this.businesslat = businesslat;
    }

    public float getBusinesslon() {
        return businesslon;
    }

    public void setBusinesslon(float businesslon) {
        this.businesslon = businesslon;
    }

    public Businesscityid getBusinesscityid() {
        return businesscityid;
    }

    public void setBusinesscityid(Businesscityid businesscityid) {
        this.businesscityid = businesscityid;
    }

    public Businesstownid getBusinesstownid() {
        return businesstownid;
    }

    public void setBusinesstownid(Businesstownid businesstownid) {
        this.businesstownid = businesstownid;
    }

    /**
     * Strings print quoted, so a null name shows as businessname='null'.
     */
    @Override
    public String toString() {
        return "Appointmentlocationid{" +
                "businessname='" + businessname + '\'' +
                ", businessphone='" + businessphone + '\'' +
                ", businessaddress='" + businessaddress + '\'' +
                ", businessweb='" + businessweb + '\'' +
                ", businesslat=" + businesslat +
                ", businesslon=" + businesslon +
                ", businesscityid=" + businesscityid +
                ", businesstownid=" + businesstownid +
                '}';
    }
}
