/*
 * One geocoding address component: its long_name, and the type strings that name which part of the
 * address it is.
 */
package com.ixdevel.doktorsitesi.utilities;

import java.util.List;

public class AddressComponent {

    private String long_name;
    private List<String> types;

    public String getLong_name() {
        return long_name;
    }

    public List<String> getTypes() {
        return types;
    }
}
