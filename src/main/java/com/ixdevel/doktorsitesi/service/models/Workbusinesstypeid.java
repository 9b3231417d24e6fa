/*
 * Holds a business type's numeric id, display name and slug as Gson fields with unchecked
 * accessors.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Workbusinesstypeid {

    @Expose
    private int id;

    @Expose
    private String businesstypename;

    @Expose
    private String businesstypeslug;

    /**
     * Leaves id at 0 and both strings null until Gson or the setters assign them.
     */
    public Workbusinesstypeid() {
    }

    public String getBusinesstypename() {
        return businesstypename;
    }

    public void setBusinesstypename(String businesstypename) {
        this.businesstypename = businesstypename;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBusinesstypeslug() {
        return businesstypeslug;
    }

    public void setBusinesstypeslug(String businesstypeslug) {
        this.businesstypeslug = businesstypeslug;
    }

    /**
     * All three fields appear, with the two strings in quotes, so a null one prints as 'null'.
     */
    @Override
    public String toString() {
        return "Workbusinesstypeid{" +
                "id=" + id +
                ", businesstypename='" + businesstypename + '\'' +
                ", businesstypeslug='" + businesstypeslug + '\'' +
                '}';
    }
}
