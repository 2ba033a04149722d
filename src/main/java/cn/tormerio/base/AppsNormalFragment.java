/*
 * Sets the host activity's title, so it works only while attached.
 */
package cn.tormerio.base;

import android.app.Fragment;

public class AppsNormalFragment extends Fragment {

	public void setTitle(String title) {
		getActivity().setTitle(title);
	}
}
