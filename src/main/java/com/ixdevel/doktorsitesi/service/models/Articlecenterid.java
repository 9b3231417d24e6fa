/*
 * Holds two strings, a name and a slug, with getters, setters and a toString that quotes both.
 */
package com.ixdevel.doktorsitesi.service.models;

public class Articlecenterid {

    public String centername;
    public String centerslug;

    public String getCentername() {
        return centername;
    }

    public void setCentername(String centername) {
        this.centername = centername;
    }

    public String getCenterslug() {
        return centerslug;
    }

    public void setCenterslug(String centerslug) {
        this.centerslug = centerslug;
    }

    @Override
    public String toString() {
        return "Articlecenterid{" +
                "centername='" + centername + '\'' +
                ", centerslug='" + centerslug + '\'' +
                '}';
    }
}
