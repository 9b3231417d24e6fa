package com.ixdevel.doktorsitesi.service.branches;

import com.ixdevel.doktorsitesi.service.models.Branchid;

/**
 * A branch of the /branch list: the same object as Branchid {id, branchname, branchslug, branchgroupid}.
 */
public class GetBranchesResult extends Branchid {
}
