package com.ixdevel.doktorsitesi.parse;

/**
 * A push message's alert text and the uri it opens.
 */
public class ParsePushModel {

	public String alert;
	/**
	 * Starts null and stays so until setUri is called; readers must allow that.
	 */
	public String uri=null;

	public String getAlert() {
		return alert;
	}
	public void setAlert(String alert) {
		this.alert = alert;
	}
	public String getUri() {
		return uri;
	}
	public void setUri(String uri) {
		this.uri = uri;
	}

}
