/*
 * Keeps one process-wide listener that is handed a PlatformLoginInfoModel when a platform
 * authorization code has been turned into login info. The instance is created eagerly and never
 * replaced, so every caller shares the same listener slot.
 */
package com.mobcent.discuz.module.person.delegate;

import com.mobcent.share.model.PlatformLoginInfoModel;

public class PlatformAuthorizationCodeResultListener {
	private static PlatformAuthorizationCodeResultListener instance = new PlatformAuthorizationCodeResultListener();
	/**
	 * This field holds only the most recently set listener and is null until the first set.
	 * Because it is static state, a listener stays registered across activities and across tests.
	 */
	private OnPlarformAuthorizationCodeResultListener listener;

	public static PlatformAuthorizationCodeResultListener getInstance() {
		return instance;
	}

	public OnPlarformAuthorizationCodeResultListener getOnPlarformAuthorizationCodeResultListener() {
		return listener;
	}

	public void setOnPlarformAuthorizationCodeResultListener(OnPlarformAuthorizationCodeResultListener listener) {
		this.listener = listener;
	}

	public interface OnPlarformAuthorizationCodeResultListener {
		void onPlatformAuthorizationCodeResult(PlatformLoginInfoModel infoModel);
	}
}
