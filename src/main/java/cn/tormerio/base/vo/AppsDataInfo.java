/*
 * Gives the server address from the server_url string resource. getInstance builds a new instance
 * on each call, bound to the context it is given.
 */
package cn.tormerio.base.vo;

import android.content.Context;

import cn.tormerio.shell.xinjianjiaxiao.R;

public class AppsDataInfo {
	private final Context context;

	private AppsDataInfo(Context context) {
		this.context = context;
	}

	public static AppsDataInfo getInstance(Context context) {
		return new AppsDataInfo(context);
	}

	public String getServer() {
		return context.getString(R.string.server_url);
	}
}
