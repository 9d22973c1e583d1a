/*
 * Runs in the background, opening the model's url and closing it unread, so the request itself is
 * the only effect. Any failure is swallowed, including a null model or url.
 */
package com.mobcent.share.action;

import java.net.URL;

import android.os.AsyncTask;

import com.mobcent.share.model.SharePointsModel;

public class GetSharePointTask extends AsyncTask<Void, Void, Void> {
	private SharePointsModel model;

	public GetSharePointTask(SharePointsModel model) {
		this.model = model;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			new URL(model.url).openStream().close();
		} catch(Exception e) {
		}
		return null;
	}
}
