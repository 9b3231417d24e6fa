/*
 * Holds one sub-branch entry of three values, an id, a name and a slug, read through getters and
 * setters, with toString for logging.
 */
package com.ixdevel.doktorsitesi.service.getsubbrach;

public class GetBranchResult {
	
	private int id;
	private String branchsubname;
	private String branchsubslug;
		
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getBranchsubname() {
		return branchsubname;
	}
	public void setBranchsubname(String branchsubname) {
		this.branchsubname = branchsubname;
	}
	public String getBranchsubslug() {
		return branchsubslug;
	}
	public void setBranchsubslug(String branchsubslug) {
		this.branchsubslug = branchsubslug;
	}
	
	/**
	 * A null name or slug prints as 'null' within the quotes.
	 */
	@Override
	public String toString() {
		return "GetBranchResult{id=" + id + ", branchsubname='" + branchsubname
				+ "', branchsubslug='" + branchsubslug + "'}";
	}
	
	

}
