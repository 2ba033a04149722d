/*
 * Watches each touch gesture's vertical travel from press to release, and calls the listener once
 * per pull that qualifies. Each direction must first be enabled. A busy flag set with the call
 * blocks repeats until the owner calls stopRefresh or stopLoadMore.
 */
package cn.tormerio.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

// Asks for a refresh when pulled down at the top, for more when pulled up at the end.
public class AppsRefreshListView extends ListView {
	private boolean pullRefresh, pullLoad, refreshing, loading;
	private float downY;
	private RefreshListViewListener listener;

	public AppsRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefresh = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoad = enable;
	}

	public void setRefreshListViewListener(RefreshListViewListener listener) {
		this.listener = listener;
	}

	public void stopRefresh() {
		refreshing = false;
	}

	public void stopLoadMore() {
		loading = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			downY = event.getY();
		// Travel is measured only on release, and any other action counts as 0. A press at y 0 and
		// a release at y 300 give 300, a pull down.
		float pulled = event.getAction() == MotionEvent.ACTION_UP ? event.getY() - downY : 0;
		// More than 100 pixels down with the list already at its top. A listener must be set
		// before either pull is enabled, or this call throws.
		if (pulled > 100 && pullRefresh && !refreshing && !canScrollVertically(-1)) {
			refreshing = true;
			listener.onRefresh();
		} else if (pulled < -100 && pullLoad && !loading && !canScrollVertically(1)) {
			loading = true;
			listener.onLoadMore();
		}
		// The event still reaches ListView, so normal scrolling carries on.
		return super.onTouchEvent(event);
	}
}
