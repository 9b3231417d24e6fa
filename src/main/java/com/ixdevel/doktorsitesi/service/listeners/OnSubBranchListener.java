package com.ixdevel.doktorsitesi.service.listeners;

import com.ixdevel.doktorsitesi.service.getsubbrach.GetBranchResult;

/**
 * Response interface for sub branch retro fit call.
 */
public interface OnSubBranchListener {

    // success interface for passing sub branches.
    void onSuccess(GetBranchResult[] getBranchResults);

    // failure interface that is called in case of error.
    void onFailure(String message);
}
