package cn.tormerio.shell.xinjianjiaxiao;

import static cn.tormerio.shell.xinjianjiaxiao.MainActivityTest.idleUntil;
import static cn.tormerio.shell.xinjianjiaxiao.MainActivityTest.startServer;
import static cn.tormerio.shell.xinjianjiaxiao.MainActivityTest.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.tormerio.base.vo.nh.CompanyInfors;
import cn.tormerio.shell.tabs.about_merchant.layout4.About_MerchantLayout4GoogleMapFragment;
import cn.tormerio.shell.tabs.about_merchant.layout4.About_MerchantLayout4MapFragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.google.android.gms.maps.GoogleMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The merchant's map screens, opened through MainActivity with a cached user location.
@RunWith(RobolectricTestRunner.class)
public class MerchantMapTest {

	@After
	public void stop() {
		MainActivityTest.stopServer();
	}

	private static Activity open(Class<?> fragment, String userLatitude) {
		RuntimeEnvironment.getApplication().getSharedPreferences("cache.data", 0).edit()
				.putString("UserLocationLatitude", userLatitude)
				.putString("UserLocationLongitude", "116.25").commit();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("fragment", fragment.getName()).putExtra("title", "商家地图")
				.putExtra("companyInfors", new CompanyInfors("人民路1号", "39.5", "116.5"));
		Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		assertEquals("商家地图", activity.getTitle().toString());
		return activity;
	}

	@Test
	public void baiduMapShowsAddressAndRoute() throws Exception {
		Activity activity = open(About_MerchantLayout4MapFragment.class, "39.75");
		BaiduMap map = ((MapView) activity.findViewById(R.id.my_maps_view)).getMap();
		idleUntil(() -> map.overlays.size() == 3);
		assertEquals("人民路1号", ((TextView) map.infoWindow.view
				.findViewById(R.id.full_map_company_name)).getText().toString());
		assertEquals(R.drawable.icon_start, ((MarkerOptions) map.overlays.get(0)).icon.resourceId);
		assertEquals(R.drawable.icon_end, ((MarkerOptions) map.overlays.get(1)).icon.resourceId);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void googleMapDrawsRouteThroughCallback() throws Exception {
		startServer("stubs/server/data");
		GoogleMap map = ((com.google.android.gms.maps.MapView) open(
				About_MerchantLayout4GoogleMapFragment.class, "39.75").getFragmentManager()
				.findFragmentById(android.R.id.content).getView()).getMap();
		idleUntil(() -> !map.polylines.isEmpty());
		assertEquals(39.75, map.polylines.get(0).points.get(0).latitude, 0);
		assertEquals(116.5, map.polylines.get(0).points.get(2).longitude, 0);
	}

	@Test
	public void mapsToastFailedRoutes() throws Exception {
		open(About_MerchantLayout4MapFragment.class, "95");
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
		open(About_MerchantLayout4GoogleMapFragment.class, "39.75");
		idleUntil(() -> string(R.string.route_failure).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(string(R.string.route_failure), ShadowToast.getTextOfLatestToast());
	}
}
