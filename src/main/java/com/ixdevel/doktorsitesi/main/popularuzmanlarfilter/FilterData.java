/*
 * Holds the chosen branş, uzmanlık and şehir names, each starting as an empty string.
 * PagePopulerUzmanlarFilter fills a static instance when its filter button is clicked, replacing
 * it with a new one first.
 */
package com.ixdevel.doktorsitesi.main.popularuzmanlarfilter;

public class FilterData {
    private String brans     = "";
    private String uzmanlik  = "";
    private String sehir     = "";

    public FilterData() {

    }

    public String getBrans() {
        return brans;
    }

    public void setBrans(String brans) {
        this.brans = brans;
    }

    public String getUzmanlik() {
        return uzmanlik;
    }

    public void setUzmanlik(String uzmanlik) {
        this.uzmanlik = uzmanlik;
    }

    public String getSehir() {
        return sehir;
    }

    public void setSehir(String sehir) {
        this.sehir = sehir;
    }
}
