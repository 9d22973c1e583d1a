// WeChat SDK stand-in.
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendAuth {
	public static class Resp extends BaseResp {
		public String code;
		public String state;

		/**
		 * Reads bare key names, unlike the real SDK, which reads its own prefixed _wxapi_ bundle
		 * keys.
		 */
		public Resp(Bundle bundle) {
			errCode = bundle.getInt("errCode");
			code = bundle.getString("code");
			state = bundle.getString("state");
		}
	}
}
