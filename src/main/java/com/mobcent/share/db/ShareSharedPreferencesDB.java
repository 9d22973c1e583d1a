/*
 * Reads platType from the private preferences file named share, giving 0 when it is unset. Each
 * getInstance call builds a new wrapper.
 */
package com.mobcent.share.db;

import android.content.Context;

public class ShareSharedPreferencesDB {
	private Context context;

	public static ShareSharedPreferencesDB getInstance(Context context) {
		ShareSharedPreferencesDB db = new ShareSharedPreferencesDB();
		db.context = context;
		return db;
	}

	public int getPlatType() {
		return context.getSharedPreferences("share", Context.MODE_PRIVATE).getInt("platType", 0);
	}
}
