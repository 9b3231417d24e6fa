package com.ixdevel.doktorsitesi.utilities;

import java.util.List;

/**
 * Google geocoding answer, as AddressHelper reads it.
 */
public class AddressFromLatLngResult {

    private List<AddressResult> results;

    public List<AddressResult> getResults() {
        return results;
    }
}
