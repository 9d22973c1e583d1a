/*
 * Looks up string resources by name through getIdentifier in the app's own package. An unknown
 * name yields id 0, and getString then throws.
 */
package com.mobcent.utils;

import android.content.Context;

public class DZResource {
	private Context context;

	public static DZResource getInstance(Context context) {
		DZResource resource = new DZResource();
		resource.context = context;
		return resource;
	}

	public String getString(String name) {
		return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
	}
}
