/*
 * Receives the intent the SDK sends back after sharing and passes it to this handler; onResp then
 * shows a success or failure toast and closes the activity.
 */
package cn.tormerio.shell.xinjianjiaxiao.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import cn.tormerio.shell.xinjianjiaxiao.R;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	IWXAPI api;
	private TextView successText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.is_shared_success);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

		successText = findViewById(R.id.is_success);

		// This runs last, so api is already built when the intent is dispatched to onReq or
		// onResp.
		api.handleIntent(getIntent(), this);
	}

	/**
	 * Left empty, so incoming requests are ignored and the activity stays open.
	 */
	@Override
	public void onReq(BaseReq req) {
	
	}

	@Override
	public void onResp(BaseResp resp) {
		System.out.println("&&&&&&&&&&&&&");
		System.out.println("resp=" + resp.errCode);
		// Only errCode 0 shows the success text; every other code, listed or not, shows the
		// failure text, and every branch calls finish.
		switch (resp.errCode) {
		case -4:
			Toast.makeText(WXEntryActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
			finish();
			break;
		case -2:
			Toast.makeText(WXEntryActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
			finish();
			break;
		case 0:
			Toast.makeText(WXEntryActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
			finish();
			break;

		default:
			Toast.makeText(WXEntryActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
			finish();
			break;
		}
	}

}
