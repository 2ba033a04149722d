/*
 * Called by AppsRefreshListView once per pull, until the matching stop call.
 */
package cn.tormerio.base.views;

public interface RefreshListViewListener {
	void onRefresh();

	void onLoadMore();
}
