/*
 * Describes a setting by type, name, default value and app as strings, plus an integer expert
 * field. Setting holds one of these beside its current value. There is no id field and no
 * toString, so printing an instance gives Object's default class-name-and-hash text.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Settingsid {
    @Expose
    private String settingstype;
    @Expose
    private String settingsname;
    /**
     * The default is kept as text, like Setting's current value, so comparing the two is a plain
     * string comparison.
     */
    @Expose
    private String settingsdefaultvalue;
    @Expose
    private String settingsapp;
    /**
     * Kept as an int, so a missing key or a JSON null leaves it at 0, and a fractional number in
     * the JSON fails the parse.
     */
    @Expose
    private int settingsexpert;


    /**
     *
     * @return
     * The settingstype
     */
    public String getSettingstype() {
        return settingstype;
    }

    /**
     *
     * @param settingstype
     * The settingstype
     */
    public void setSettingstype(String settingstype) {
        this.settingstype = settingstype;
    }

    /**
     *
     * @return
     * The settingsname
     */
    public String getSettingsname() {
        return settingsname;
    }

    /**
     *
     * @param settingsname
     * The settingsname
     */
    public void setSettingsname(String settingsname) {
        this.settingsname = settingsname;
    }

    /**
     *
     * @return
     * The settingsdefaultvalue
     */
    public String getSettingsdefaultvalue() {
        return settingsdefaultvalue;
    }

    /**
     *
     * @param settingsdefaultvalue
     * The settingsdefaultvalue
     */
    public void setSettingsdefaultvalue(String settingsdefaultvalue) {
        this.settingsdefaultvalue = settingsdefaultvalue;
    }

    /**
     *
     * @return
     * The settingsapp
     */
    public String getSettingsapp() {
        return settingsapp;
    }

    /**
     *
     * @param settingsapp
     * The settingsapp
     */
    public void setSettingsapp(String settingsapp) {
        this.settingsapp = settingsapp;
    }

    /**
     *
     * @return
     * The settingsexpert
     */
    public int getSettingsexpert() {
        return settingsexpert;
    }

    /**
     *
     * @param settingsexpert
     * The settingsexpert
     */
    public void setSettingsexpert(int settingsexpert) {
        this.settingsexpert = settingsexpert;
    }
}
