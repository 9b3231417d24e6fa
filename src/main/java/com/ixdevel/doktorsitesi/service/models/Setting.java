/*
 * Holds one setting's current value as a raw string beside the Settingsid that describes it, plus
 * its own id; Gson maps the keys id, settingsvalue and settingsid. Any conversion of the value is
 * left to callers.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Setting {
    @Expose
    private int id;
    @Expose
    private String settingsvalue;
    @Expose
    private Settingsid settingsid;



    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getSettingsvalue() {
        return settingsvalue;
    }

    public void setSettingsvalue(String settingsvalue) {
        this.settingsvalue = settingsvalue;
    }

    public Settingsid getSettingsid() {
        return settingsid;
    }

    public void setSettingsid(Settingsid settingsid) {
        this.settingsid = settingsid;
    }
}
