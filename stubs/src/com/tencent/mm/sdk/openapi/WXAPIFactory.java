// Stand-in for the old WeChat SDK.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
	// The extra in which a share's result intent carries its error code.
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
