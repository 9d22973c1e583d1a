/*
 * Shows a progress dialog whose message is a string resource looked up by name. Because the dialog
 * is kept in one static field, hide dismisses only the latest one shown, and hide needs a show
 * first.
 */
package com.mobcent.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public class DZProgressDialogUtils {
	private static ProgressDialog dialog;

	public static void showProgressDialog(Context context, String name, AsyncTask task) {
		dialog = ProgressDialog.show(context, null, DZResource.getInstance(context).getString(name));
	}

	public static void hideProgressDialog() {
		dialog.dismiss();
	}
}
