package cn.tormerio.shell.tabs.branches_enquiry.layout1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tormerio.base.AppsAdapter;
import cn.tormerio.base.AppsFragmentActivity;
import cn.tormerio.base.vo.nh.BranchesInfors;
import cn.tormerio.shell.tabs.branches_enquiry.base.Branches_Enquiry_BaseModuleFragment;

// The branch-list tab: each branch's name over its address.
public class Branches_EnquiryLayout1Fragment extends Branches_Enquiry_BaseModuleFragment {

	public Branches_EnquiryLayout1Fragment() {
	}

	public Branches_EnquiryLayout1Fragment(AppsFragmentActivity activity, int i) {
		super(activity, i);
	}

	@Override
	protected AppsAdapter<BranchesInfors> createAdapter() {
		return new AppsAdapter<BranchesInfors>(context, branches) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null)
					convertView = LayoutInflater.from(context).inflate(
							android.R.layout.simple_list_item_2, parent, false);
				((TextView) convertView.findViewById(android.R.id.text1))
						.setText(getItem(position).getName());
				((TextView) convertView.findViewById(android.R.id.text2))
						.setText(getItem(position).getAddress());
				return convertView;
			}
		};
	}
}
