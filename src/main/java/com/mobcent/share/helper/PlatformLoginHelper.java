/*
 * Exchanges a WeChat authorization code for the user's openid with one HTTP GET, which blocks the
 * calling thread. The wechat.api system property can replace the base URL. The result is both
 * returned and kept in the public loginInfoModel field.
 */
package com.mobcent.share.helper;

import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

import android.content.Context;

import com.mobcent.share.model.PlatformLoginInfoModel;

public class PlatformLoginHelper {
	private static PlatformLoginHelper instance = new PlatformLoginHelper();
	public PlatformLoginInfoModel loginInfoModel;

	public static PlatformLoginHelper getInstance() {
		return instance;
	}

	public PlatformLoginInfoModel requestWeChatInfo(Context context, String code, String appId, String appSecret) {
		try(Scanner scanner = new Scanner(new URL(System.getProperty("wechat.api", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?appid="
				+ appId + "&secret=" + appSecret + "&code=" + code + "&grant_type=authorization_code").openStream())) {
			PlatformLoginInfoModel model = new PlatformLoginInfoModel();
			// The delimiter \A makes next() read the whole body. A reply without openid, such as
			// an error object, throws here, so the method returns null and loginInfoModel keeps
			// its earlier value.
			model.setOpenid(new JSONObject(scanner.useDelimiter("\\A").next()).getString("openid"));
			return loginInfoModel = model;
		} catch(Exception e) {
			return null;
		}
	}
}
