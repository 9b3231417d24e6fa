package com.ixdevel.doktorsitesi.service.errors.errorpojos;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages of one form field: {"errors":["..."]}; empty, not null, when the key is absent.
 */
public class Errors {

    @Expose
    private List<String> errors = new ArrayList<>();

    public List<String> getErrors() {
        return errors;
    }
}
