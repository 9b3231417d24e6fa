/*
 * Holds one relevance record as a mutable bean: public fields, a getter and setter for each, and a
 * toString that prints every field in declaration order. The int fields id and relevancestatu
 * default to 0 and can never be null, while the Object-typed fields keep whatever value a caller
 * assigns, of any runtime type.
 */
package com.ixdevel.doktorsitesi.service.models;

public class Questionrelevanceid {

	/**
	 * Primitive int, so a record whose id was never set reads as 0, exactly like one that was set
	 * to 0.
	 */
	public int id;

	public Object relevancekeywords;

	public Object relevancedescriptions;

	public Object relevancedetail;

	public int relevancestatu;

	public Relevanceid relevanceid;

	public Relevancebranchid relevancebranchid;

	public Object relevancebranchsubid;


	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Object getRelevancekeywords() {
		return relevancekeywords;
	}

	public void setRelevancekeywords(Object relevancekeywords) {
		this.relevancekeywords = relevancekeywords;
	}

	public Object getRelevancedescriptions() {
		return relevancedescriptions;
	}

	public void setRelevancedescriptions(Object relevancedescriptions) {
		this.relevancedescriptions = relevancedescriptions;
	}

	public Object getRelevancedetail() {
		return relevancedetail;
	}

	public void setRelevancedetail(Object relevancedetail) {
		this.relevancedetail = relevancedetail;
	}

	public int getRelevancestatu() {
		return relevancestatu;
	}

	public void setRelevancestatu(int relevancestatu) {
		this.relevancestatu = relevancestatu;
	}

	public Relevanceid getRelevanceid() {
		return relevanceid;
	}

	public void setRelevanceid(Relevanceid relevanceid) {
		this.relevanceid = relevanceid;
	}

	public Relevancebranchid getRelevancebranchid() {
		return relevancebranchid;
	}

	public void setRelevancebranchid(Relevancebranchid relevancebranchid) {
		this.relevancebranchid = relevancebranchid;
	}

	public Object getRelevancebranchsubid() {
		return relevancebranchsubid;
	}

	public void setRelevancebranchsubid(Object relevancebranchsubid) {
		this.relevancebranchsubid = relevancebranchsubid;
	}


	/**
	 * String concatenation prints a null reference as the text null and calls toString on each
	 * nested object, so their output is embedded in this one.
	 */
	@Override
	public String toString() {
		return "Questionrelevanceid{" +
				"id=" + id +
				", relevancekeywords=" + relevancekeywords +
				", relevancedescriptions=" + relevancedescriptions +
				", relevancedetail=" + relevancedetail +
				", relevancestatu=" + relevancestatu +
				", relevanceid=" + relevanceid +
				", relevancebranchid=" + relevancebranchid +
				", relevancebranchsubid=" + relevancebranchsubid +
				'}';
	}
}
