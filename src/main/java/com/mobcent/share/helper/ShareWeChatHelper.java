/*
 * Holds one shared SharePointsModel in a static field, which is null until set.
 */
package com.mobcent.share.helper;

import com.mobcent.share.model.SharePointsModel;

public class ShareWeChatHelper {
	public static SharePointsModel sharePointsModel;
}
