/*
 * Wraps one public, mutable url, the one that GetSharePointTask requests.
 */
package com.mobcent.share.model;

public class SharePointsModel {
	public String url;

	public SharePointsModel(String url) {
		this.url = url;
	}
}
