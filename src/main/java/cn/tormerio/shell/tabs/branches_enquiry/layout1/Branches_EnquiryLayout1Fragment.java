/*
 * Gives the base branch-enquiry fragment its list adapter: stock text rows over the inherited
 * context and branches list, each row showing a branch's name and address.
 */
package cn.tormerio.shell.tabs.branches_enquiry.layout1;

import cn.tormerio.base.AppsAdapter;
import cn.tormerio.base.AppsFragmentActivity;
import cn.tormerio.base.vo.nh.BranchesInfors;
import cn.tormerio.shell.tabs.branches_enquiry.base.Branches_Enquiry_BaseModuleFragment;

public class Branches_EnquiryLayout1Fragment extends Branches_Enquiry_BaseModuleFragment {

	public Branches_EnquiryLayout1Fragment() {
	}

	public Branches_EnquiryLayout1Fragment(AppsFragmentActivity activity, int tabIndex) {
		super(activity, tabIndex);
	}

	@Override
	protected AppsAdapter<BranchesInfors> createAdapter() {
		return new AppsAdapter<BranchesInfors>(context, branches);
	}
}
