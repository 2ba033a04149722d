/*
 * Draws a driving route on the Baidu map and swaps in this app's own start and end icons for the
 * markers at the two ends of the route.
 */
package cn.tormerio.shell.tabs.about_merchant.layout4;

import cn.tormerio.base.baidumaputil.DrivingRouteOverlay;
import cn.tormerio.shell.xinjianjiaxiao.R;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

final class FragmentRouteOverlay extends
		DrivingRouteOverlay {

	/**
	 * The fragment that built this overlay, set once in the constructor.
	 */
	final About_MerchantLayout4MapFragment fragment;

	public FragmentRouteOverlay(About_MerchantLayout4MapFragment mapFragment,
			BaiduMap baiduMap) {
		super(baiduMap);
		fragment = mapFragment;
	}

	@Override
	public final BitmapDescriptor getStartMarker() {

		// Loaded from the app's drawable resources each time it is asked for.
		return BitmapDescriptorFactory
				.fromResource(R.drawable.icon_start);
	}

	@Override
	public final BitmapDescriptor getTerminalMarker() {

		return BitmapDescriptorFactory
				.fromResource(R.drawable.icon_end);
	}

}
