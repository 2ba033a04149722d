/*
 * A TextView that stands in for an empty list and switches between two fixed messages: no content,
 * or no network.
 */
package cn.tormerio.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.tormerio.shell.xinjianjiaxiao.R;

public class AppsEmptyView extends TextView {

	public AppsEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setEmptyContentShow() {
		setText(R.string.str_empty_content);
	}

	public void setNotNetShow() {
		setText(R.string.str_not_network);
	}
}
