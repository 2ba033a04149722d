/*
 * Ties a fragment to a tab: the two-argument constructor finds the tab's id by index and keeps it
 * in fragmentInfo for subclasses.
 */
package cn.tormerio.base;

import android.app.Fragment;

import cn.tormerio.shell.xinjianjiaxiao.R;

public class AppsRootFragment extends Fragment {
	protected AppsFragmentInfo fragmentInfo;

	/**
	 * Fragment.instantiate calls this one, and fragmentInfo then stays null.
	 */
	public AppsRootFragment() {
	}

	// The tab at tabIndex takes its id from the setting customize_tab_ids.
	public AppsRootFragment(AppsFragmentActivity activity, int tabIndex) {
		fragmentInfo = new AppsFragmentInfo();
		fragmentInfo.customizeTabId = activity.getResources()
				.getStringArray(R.array.customize_tab_ids)[tabIndex];
	}

	public static class AppsFragmentInfo {
		String customizeTabId;

		public String getCustomizeTabId() {
			return customizeTabId;
		}
	}
}
