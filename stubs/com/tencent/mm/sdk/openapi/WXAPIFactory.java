// WeChat SDK stand-in.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
	/**
	 * Ignores its arguments here, whereas the real factory builds an API bound to the context and
	 * app id.
	 */
	public static IWXAPI createWXAPI(Context context, String appId, boolean check) {
		return new IWXAPI();
	}
}
