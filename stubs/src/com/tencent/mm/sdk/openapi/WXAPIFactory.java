// Old WeChat SDK stand-in.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
	public static final String EXTRA_ERR_CODE = "errCode";

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return (intent, handler) -> {
			if (!intent.hasExtra(EXTRA_ERR_CODE))
				return false;
			BaseResp resp = new BaseResp();
			resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
			handler.onResp(resp);
			return true;
		};
	}
}
