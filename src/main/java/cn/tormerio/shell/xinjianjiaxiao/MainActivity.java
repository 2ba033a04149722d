/*
 * Hosts one fragment that fills android.R.id.content. Without the extra it shows tab 0's branch
 * list. A named fragment gets every intent extra as its arguments, so its title and companyInfors
 * come from the launching intent.
 */
package cn.tormerio.shell.xinjianjiaxiao;

import android.app.Fragment;
import android.os.Bundle;

import cn.tormerio.base.AppsFragmentActivity;
import cn.tormerio.shell.tabs.branches_enquiry.layout1.Branches_EnquiryLayout1Fragment;

// The branch list, or the fragment named in the extra "fragment".
public class MainActivity extends AppsFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String fragment = getIntent().getStringExtra("fragment");
		// Runs on every create, so after a rotation a new fragment replaces the restored one.
		getFragmentManager().beginTransaction().replace(android.R.id.content, fragment == null
				? new Branches_EnquiryLayout1Fragment(this, 0)
				: Fragment.instantiate(this, fragment, getIntent().getExtras())).commit();
	}
}
