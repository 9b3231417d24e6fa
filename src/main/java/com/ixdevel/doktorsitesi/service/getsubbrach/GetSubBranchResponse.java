/*
 * Wraps a list of GetBranchResult entries that starts empty, so getResult is non-null until
 * setResult replaces it, and prints the list through each entry's toString.
 */
package com.ixdevel.doktorsitesi.service.getsubbrach;

import java.util.ArrayList;
import java.util.List;

public class GetSubBranchResponse {
	
	List<GetBranchResult> result = new ArrayList<GetBranchResult>();

	public List<GetBranchResult> getResult() {
		return result;
	}

	public void setResult(List<GetBranchResult> result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "GetSubBranchResponse{result=" + result + "}";
	}
	
	

}
