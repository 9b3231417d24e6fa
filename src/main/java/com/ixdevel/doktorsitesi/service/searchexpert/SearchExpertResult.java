/*
 * Pairs one expert Hit, mapped from the JSON key _hit, with a picture URL kept next to it.
 */
package com.ixdevel.doktorsitesi.service.searchexpert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchExpertResult {

	@SerializedName("_hit")
	@Expose
	private Hit _hit;

	private String userpictureurl;

	public String getUserpictureurl() {
		return userpictureurl;
	}

	public void setUserpictureurl(String userpictureurl) {
		this.userpictureurl = userpictureurl;
	}

	/**
	 *
	 * @return
	 * The _hit
	 */
	public Hit getHit() {
		return _hit;
	}

	/**
	 *
	 * @param _hit
	 * The _hit
	 */
	public void setHit(Hit _hit) {
		this._hit = _hit;
	}



	@Override
	public String toString() {
		return "SearchExpertResult{" +
				"_hit=" + _hit + "userpictureurl=" + userpictureurl +
				'}';
	}
}
