package com.ixdevel.doktorsitesi.service.errors.errorpojos;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Form errors under "validation_err": form-level errors plus per-field children.
 */
public class ValidationErr {

    @Expose
    private List<String> errors = new ArrayList<>();
    @Expose
    private Children children;

    public List<String> getErrors() {
        return errors;
    }

    public Children getChildren() {
        return children;
    }
}
