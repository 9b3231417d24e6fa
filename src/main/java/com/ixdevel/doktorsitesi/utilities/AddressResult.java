/*
 * One geocoding result: the whole address as one formatted string, and the same address split into
 * AddressComponent parts.
 */
package com.ixdevel.doktorsitesi.utilities;

import java.util.List;

public class AddressResult {

    private String formatted_address;
    private List<AddressComponent> address_components;

    public String getFormatted_address() {
        return formatted_address;
    }

    public List<AddressComponent> getAddress_components() {
        return address_components;
    }
}
