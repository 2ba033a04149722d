/*
 * Adds no methods to AdapterView.OnItemClickListener.
 */
package cn.tormerio.base.views;

import android.widget.AdapterView;

public interface ListItemClickListener extends AdapterView.OnItemClickListener {
}
