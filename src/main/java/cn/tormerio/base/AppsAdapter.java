/*
 * Lists items in stock one-line text rows; each row shows its item's toString().
 */
package cn.tormerio.base;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class AppsAdapter<T> extends ArrayAdapter<T> {

	public AppsAdapter(Context context, List<T> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}
}
