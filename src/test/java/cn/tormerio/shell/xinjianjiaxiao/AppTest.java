/*
 * Runs the app under Robolectric against a loopback stub server on port 8765 and checks what the
 * user sees. This covers the branch list, the empty view's two messages, pull-to-refresh with the
 * cache on, both map screens with and without a route, the share result screen and the share icon
 * ids. Replies arrive on real threads, so tests wait for them through idleUntil, which pumps the
 * main looper. stopServer runs after every test.
 */
package cn.tormerio.shell.xinjianjiaxiao;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.tormerio.base.vo.nh.CompanyInfors;
import cn.tormerio.shell.tabs.about_merchant.layout4.About_MerchantLayout4GoogleMapFragment;
import cn.tormerio.shell.tabs.about_merchant.layout4.About_MerchantLayout4MapFragment;
import cn.tormerio.shell.xinjianjiaxiao.wxapi.WXEntryActivity;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.function.BooleanSupplier;

import net.sourceforge.gallarel.DrawableIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Two branches as shown joins them: each row's name, a newline, its address, then a space.
	 */
	static final String BRANCHES = "南校\n南路1号 北校\n北路2号 ";
	HttpServer server;

	/**
	 * The server reads branch files from dataDir. A folder that does not exist, such as "no-tabs",
	 * makes every branch query answer with an empty array.
	 */
	void startServer(String dataDir) throws Exception {
		server = StubServer.start(8765, new File(dataDir));
	}

	/**
	 * Runs after every test, so it also copes with a test that stopped the server itself or never
	 * started one.
	 */
	@After
	public void stopServer() {
		if (server != null)
			server.stop(0);
		server = null;
	}

	static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	/**
	 * The same preferences file the app reads through ConfigUtil; commit writes it at once.
	 */
	static SharedPreferences.Editor cache() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("cache.data", 0).edit();
	}

	// Runs the main looper until done, while requests answer on their own threads.
	static void idleUntil(BooleanSupplier done) throws Exception {
		// At most 250 rounds of 20 ms, about five seconds. On timeout it simply returns, and the
		// asserts that follow fail.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static Activity launch(Intent intent) {
		// setup() runs create, start, resume and visible, so the fragment's view exists on return.
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	// Once the reply is in: the listed branches, or the empty view's message.
	static String shown(Activity activity) throws Exception {
		ListView list = activity.findViewById(R.id.listView);
		TextView emptyView = activity.findViewById(R.id.emptyview_base);
		// Waits for whichever comes first: an adapter is set, or the empty view is shown.
		idleUntil(() -> list.getAdapter() != null || emptyView.isShown());
		String names = "";
		// A hidden list adds nothing, so an error screen gives only its message.
		for (int i = 0; list.isShown() && i < list.getCount(); i++)
			names += ((TextView) list.getAdapter().getView(i, null, list)).getText() + " ";
		return emptyView.isShown() ? emptyView.getText().toString() : names;
	}

	@Test
	public void startListsBranchesFromServer() throws Exception {
		// The branch file under this folder for the first tab's id supplies BRANCHES.
		startServer("stubs/server/data");
		assertEquals(BRANCHES, shown(launch(null)));
	}

	@Test
	public void noServerOrEmptyReplyShowsItsMessage() throws Exception {
		// No server is running yet, so the connection fails and the no-network message shows.
		assertEquals(string(R.string.str_not_network), shown(launch(null)));
		// No branch files here, so the server answers [] and the empty-content message shows.
		startServer("no-tabs");
		assertEquals(string(R.string.str_empty_content), shown(launch(null)));
	}

	@Test
	public void pullDownAsksAgainAndOpenCacheShowsSavedBranches() throws Exception {
		// With OpenCache set and the server stopped before the refresh, the second load can only
		// come from the cached reply.
		cache().putBoolean("OpenCache", true).commit();
		startServer("stubs/server/data");
		Activity activity = launch(null);
		assertEquals(BRANCHES, shown(activity));
		stopServer();
		ListView list = activity.findViewById(R.id.listView);
		Object shownAdapter = list.getAdapter();
		// A press at y 0 and a release at y 300 make a 300-pixel pull down, past
		// AppsRefreshListView's 100 threshold, with the list at its top.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 300, 0));
		// A new adapter object marks the reload as done.
		idleUntil(() -> list.getAdapter() != shownAdapter);
		assertNotSame(shownAdapter, list.getAdapter());
		assertEquals(BRANCHES, shown(activity));
	}

	/**
	 * Always stores longitude 116.25, and the latitude picks the case: 39.75 gives a real route,
	 * "0" means no cached location, and 95 lies off the earth.
	 */
	static Activity openMap(Class<?> fragment, String userLatitude) {
		cache().putString("UserLocationLatitude", userLatitude)
				.putString("UserLocationLongitude", "116.25").commit();
		// Naming the fragment class makes MainActivity instantiate it with these extras as its
		// arguments.
		Activity activity = launch(new Intent().putExtra("fragment", fragment.getName())
				.putExtra("title", "商家地图")
				.putExtra("companyInfors", new CompanyInfors("人民路1号", "39.5", "116.5")));
		assertEquals("商家地图", activity.getTitle().toString());
		return activity;
	}

	@Test
	public void baiduMapShowsAddressAndRouteOrToastsFailure() {
		Activity activity = openMap(About_MerchantLayout4MapFragment.class, "39.75");
		var map = ((MapView) activity.findViewById(R.id.my_maps_view)).getMap();
		assertEquals("人民路1号", ((TextView) map.infoWindow.view).getText().toString());
		// Overlays in the order addToMap adds them: start marker, end marker, then the route line.
		assertEquals(R.drawable.icon_start, ((MarkerOptions) map.overlays.get(0)).icon.resourceId);
		assertEquals(R.drawable.icon_end, ((MarkerOptions) map.overlays.get(1)).icon.resourceId);
		assertEquals(3, map.overlays.size());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Latitude "0" means no cached location, so no search runs and no dialog stays up.
		openMap(About_MerchantLayout4MapFragment.class, "0");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Latitude 95 makes the stub search answer RESULT_NOT_FOUND, which must end in the
		// not-found toast.
		openMap(About_MerchantLayout4MapFragment.class, "95");
		assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void googleMapDrawsRouteThroughCallbackOrToastsFailure() throws Exception {
		startServer("stubs/server/data");
		// The Google fragment returns its MapView as its root view, so the map is read from there.
		var map = ((com.google.android.gms.maps.MapView) openMap(
				About_MerchantLayout4GoogleMapFragment.class, "39.75").getFragmentManager()
				.findFragmentById(android.R.id.content).getView()).getMap();
		// The route comes back through HttpRequest's own thread, so the test waits for it.
		idleUntil(() -> !map.polylines.isEmpty());
		// The stub gives one step, so point 0 is the origin and point 1 the destination.
		assertEquals(39.75, map.polylines.get(0).points.get(0).latitude, 0);
		assertEquals(116.5, map.polylines.get(0).points.get(1).longitude, 0);
		// With the server gone, the next request fails and must end in the failure toast.
		stopServer();
		openMap(About_MerchantLayout4GoogleMapFragment.class, "39.75");
		idleUntil(() -> ShadowToast.shownToastCount() > 0);
		assertEquals(string(R.string.route_failure), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareResultToastsThenFinishes() {
		// errCode 0 counts as success and -2 as failure; the screen finishes either way.
		for (int errCode : new int[] { 0, -2 }) {
			assertTrue(Robolectric.buildActivity(WXEntryActivity.class,
					new Intent().putExtra("errCode", errCode)).create().get().isFinishing());
			assertEquals(errCode == 0 ? "分享成功" : "分享失败", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void shareIconIdsNameTheAppsDrawables() {
		for (int id : new int[] { DrawableIds.sharedIconFirst, DrawableIds.sharedIconSecond,
				DrawableIds.sharedIconThird }) {
			assertTrue(RuntimeEnvironment.getApplication().getResources().getResourceName(id)
					.startsWith("cn.tormerio.shell.xinjianjiaxiao:drawable/"));
			assertNotNull(RuntimeEnvironment.getApplication().getDrawable(id));
		}
	}
}
