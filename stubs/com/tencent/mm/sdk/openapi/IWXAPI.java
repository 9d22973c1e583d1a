// WeChat SDK stand-in: hands the reply in the extras to onResp.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelmsg.SendAuth;

public class IWXAPI {
	/**
	 * Does nothing here, whereas the real SDK registers the app id with WeChat.
	 */
	public void registerApp(String appId) {
	}

	public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
		if(intent.getExtras() != null) {
			handler.onResp(new SendAuth.Resp(intent.getExtras()));
		}
	}
}
