// Old WeChat SDK stand-in.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
	/**
	 * Context, appId and checkSignature are ignored here, unlike the real SDK.
	 */
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return (intent, handler) -> {
			if (!intent.hasExtra("errCode"))
				return false;
			BaseResp resp = new BaseResp();
			resp.errCode = intent.getIntExtra("errCode", 0);
			handler.onResp(resp);
			return true;
		};
	}
}
