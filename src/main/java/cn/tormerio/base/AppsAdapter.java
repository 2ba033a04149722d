package cn.tormerio.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

// A list's adapter; subclasses make the item views.
public abstract class AppsAdapter<T> extends BaseAdapter {
	protected Context context;
	protected List<T> list;

	public AppsAdapter(Context context, List<T> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
