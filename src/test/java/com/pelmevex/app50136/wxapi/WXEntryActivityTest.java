/*
 * Robolectric tests that drive WXEntryActivity with WeChat replies packed into intent extras,
 * which IWXAPI here passes to the activity's onResp. A local StandInServer answers the code
 * exchange and records every other request path. The reply helper launches the activity, pumps the
 * UI looper until it finishes, and returns the latest toast. Singletons and server state are
 * static and shared across tests, so each test sets the hooks it checks.
 */
package com.pelmevex.app50136.wxapi;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import android.content.Intent;

import com.mobcent.discuz.application.config.*;
import com.mobcent.discuz.module.person.delegate.*;
import com.mobcent.share.helper.*;
import com.mobcent.share.model.*;

import server.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	private Object result;

	@BeforeClass
	public static void startServer() throws Exception {
		// Pointing wechat.api at the local server before any test makes both the code exchange and
		// the points URL go to it.
		System.setProperty("wechat.api", StandInServer.start());
	}

	private String reply(String state, int errCode, String code) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
		// A null state sends no extras, so handleIntent delivers no response at all.
		if(state != null) {
			intent.putExtra("state", state).putExtra("errCode", errCode).putExtra("code", code);
		}
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
		// Polls up to 99 times, 20 ms apart (about two seconds), running queued UI tasks so that
		// results posted back to the main thread get handled.
		for(int i = 0; i < 99 && !activity.isFinishing(); i++) {
			Thread.sleep(20);
			ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
		}
		PlatformLoginInfoModel model = PlatformLoginHelper.getInstance().loginInfoModel;
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast() + "\nclosed: " + activity.isFinishing() + "\nopenid: "
				+ (model == null ? null : model.getOpenid()));
		assertTrue(activity.isFinishing());
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void start() throws Exception {
		// Lets a run choose the reply through the system properties state, errCode and code. With
		// no state property, it checks that the activity finishes on an intent without extras.
		reply(System.getProperty("state"), Integer.getInteger("errCode", 0), System.getProperty("code", ""));
	}

	@Test
	public void loginGranted() throws Exception {
		PlatformAuthorizationCodeResultListener.getInstance().setOnPlarformAuthorizationCodeResultListener(m -> result = m.getOpenid());
		reply("wechat_login", 0, "abc");
		assertEquals("o_abc", result);
		// The latest dialog must have a window token, meaning it was shown in an attached window.
		assertNotNull(ShadowDialog.getLatestDialog().getWindow().getAttributes().token);
	}

	@Test
	public void loginExchangeFails() throws Exception {
		// An empty code makes the server answer with an error body, so the exchange yields null
		// and the toast must read Login failed.
		assertEquals("Login failed", reply("wechat_login", 0, ""));
	}

	@Test
	public void loginRefusedInWeChat() throws Exception {
		// A reply with errCode -4 and no code must end with the toast Not authorized.
		assertEquals("Not authorized", reply("wechat_login", -4, null));
	}

	@Test
	public void shareReply() throws Exception {
		// Storing platType 3 here is why the share callback is expected to report "3 true".
		RuntimeEnvironment.getApplication().getSharedPreferences("share", 0).edit().putInt("platType", 3).commit();
		LowestManager.getInstance().setConfig((platType, isSucc) -> result = platType + " " + isSucc);
		ShareWeChatHelper.sharePointsModel = new SharePointsModel(System.getProperty("wechat.api") + "/points/7");
		reply("share", 0, null);
		assertEquals("3 true", result);
		// The points request runs on a background task, so the test waits up to about two seconds
		// for the server to record it.
		for(int i = 0; i < 99 && StandInServer.claims.isEmpty(); i++) {
			Thread.sleep(20);
		}
		assertEquals("[/points/7]", StandInServer.claims.toString());
	}
}
