package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a user's group; permissions is empty, not null, when the key is absent.
 */
public class Usergroup {

    @Expose
    private List<Permission> permissions = new ArrayList<>();

    public List<Permission> getPermissions() {
        return permissions;
    }
}
