package cn.tormerio.base;

import android.app.Fragment;

import cn.tormerio.shell.xinjianjiaxiao.R;

// Base of the tab fragments; tab i takes its id from the setting customize_tab_ids.
public class AppsRootFragment extends Fragment {
	protected AppsFragmentInfo fragmentInfo;

	public AppsRootFragment() {
	}

	public AppsRootFragment(AppsFragmentActivity activity, int i) {
		fragmentInfo = new AppsFragmentInfo(activity.getResources()
				.getStringArray(R.array.customize_tab_ids)[i]);
	}
}
