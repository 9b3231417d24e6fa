/*
 * Wraps one Questionexpertid under the JSON key questionexpertid. The accessors use a camel-cased
 * name, but Gson reads and writes the public field name.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;

public class Recipient {
    @Expose
    public Questionexpertid questionexpertid;

    public void setQuestionExpertId(Questionexpertid expertid) {
        this.questionexpertid = expertid;
    }

    public Questionexpertid getQuestionExpertId() {
        return questionexpertid;
    }
}
