/*
 * Receives WeChat callback intents for both login authorization and sharing. Each intent, from
 * onCreate or onNewIntent, goes first to the SDK (which reports share results through onResp) and
 * then to handleIntent, which reads it as an authorization response. A successful "wechat_login"
 * response starts RequstWeChatInfoTask, which trades the code for user info in the background and
 * then passes the shared login model to the registered listener. Every other path finishes the
 * activity at once.
 */
package com.pelmevex.app50136.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;

import com.mobcent.discuz.activity.constant.FinalConstant;
import com.mobcent.discuz.application.config.LowestManager;
import com.mobcent.discuz.module.person.delegate.PlatformAuthorizationCodeResultListener;
import com.mobcent.share.action.GetSharePointTask;
import com.mobcent.share.db.ShareSharedPreferencesDB;
import com.mobcent.share.helper.PlatformLoginHelper;
import com.mobcent.share.helper.ShareWeChatHelper;
import com.mobcent.share.model.PlatformLoginInfoModel;
import com.mobcent.utils.DZProgressDialogUtils;
import com.mobcent.utils.DZResource;
import com.mobcent.utils.DZToastUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, FinalConstant {

	/**
	 * Created and registered in onCreate; onNewIntent depends on this having happened.
	 */
	private IWXAPI mWxApi;
	private Activity activity;
	private ShareSharedPreferencesDB db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		activity = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Supplies the platform type that onResp reports with each share result.
		db = ShareSharedPreferencesDB.getInstance(this);
		String appID = DZResource.getInstance(activity).getString("mc_wechat_appid");

		mWxApi = WXAPIFactory.createWXAPI(this, appID, false);
		mWxApi.registerApp(appID);
		// SDK dispatch runs before handleIntent because handleIntent may finish the activity for
		// non-login responses.
		mWxApi.handleIntent(getIntent(), this);
		handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		mWxApi.handleIntent(intent, this);
		handleIntent(intent);
	}

	@SuppressLint("ShowToast")
	private void handleIntent(Intent intent) {
		// With no extras there is no response to parse, so the activity simply closes.
		if(intent != null && intent.getExtras() != null) {
			SendAuth.Resp resp = new SendAuth.Resp(intent.getExtras());
			if(resp != null) {
				// Share responses and any other state end here; their outcome was already reported
				// through onResp.
				if(!"wechat_login".equals(resp.state)) {
					finish();
					return;
				}

				// On success this returns without finishing, so the activity stays open until the
				// task's onPostExecute closes it.
				if(resp.errCode == 0) {
					new RequstWeChatInfoTask(activity, resp.code).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					return;
				} else {
					DZToastUtils.toastByResName(getApplicationContext(), "mc_forum_user_wechat_authorization_error");
				}

			}

			finish();
		} else {
			finish();
		}

	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		boolean isSucc = false;
		// A null response or any nonzero errCode counts as a failed share.
		if(resp != null && resp.errCode == 0) {
			isSucc = true;
		}

		if(LowestManager.getInstance().getConfig() != null) {
			LowestManager.getInstance().getConfig().onJsShareResult(db.getPlatType(), isSucc);
		}

		// Share points are requested only when the share succeeded and ShareWeChatHelper holds a
		// static points model.
		if(isSucc && ShareWeChatHelper.sharePointsModel != null) {
			new GetSharePointTask(ShareWeChatHelper.sharePointsModel).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**
	 * 向微信服务器发起请求 获取信息,自动登录
	 * */
	private class RequstWeChatInfoTask extends AsyncTask<Void, Void, PlatformLoginInfoModel> {
		private Context context;
		private String code;
		private DZResource resource;

		public RequstWeChatInfoTask(Context context, String code) {
			this.code = code;
			resource = DZResource.getInstance(context);
			this.context = context;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The task is passed to the dialog utility along with the message resource name.
			DZProgressDialogUtils.showProgressDialog(context, "mc_forum_user_wechat_authorization", this);
		}

		@Override
		protected PlatformLoginInfoModel doInBackground(Void... params) {
			// Runs off the main thread and exchanges the one-time code, together with the app id
			// and secret, for the user's WeChat info.
			return PlatformLoginHelper.getInstance().requestWeChatInfo(context, code, resource.getString("mc_wechat_appid"),
					resource.getString("mc_wechat_appsecret"));
		}

		@Override
		protected void onPostExecute(PlatformLoginInfoModel infoModel) {
			super.onPostExecute(infoModel);
			DZProgressDialogUtils.hideProgressDialog();

			// The login counts as successful only when a model came back with a non-empty openid.
			if(infoModel != null && !TextUtils.isEmpty(infoModel.getOpenid())) {

				// 请求成功,得到数据
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {

						// The listener receives the helper's shared loginInfoModel, not the
						// infoModel returned by the task.
						PlatformLoginHelper.getInstance().loginInfoModel.setValidation(true);
						PlatformLoginHelper.getInstance().loginInfoModel.setAction("login");
						PlatformAuthorizationCodeResultListener.OnPlarformAuthorizationCodeResultListener listener = PlatformAuthorizationCodeResultListener
								.getInstance().getOnPlarformAuthorizationCodeResultListener();
						if(listener != null) {
							listener.onPlatformAuthorizationCodeResult(PlatformLoginHelper.getInstance().loginInfoModel);
						}

						// Finishing comes after the listener call, so the activity always closes
						// once the one-second delay has passed.
						WXEntryActivity.this.finish();

					}
				}, 1000);
			} else {
				// 请求失败,进行弹框提示
				DZToastUtils.toast(context, resource.getString("mc_forum_other_platform_wechat_login_fail"));
				WXEntryActivity.this.finish();
			}

		}
	}

}
