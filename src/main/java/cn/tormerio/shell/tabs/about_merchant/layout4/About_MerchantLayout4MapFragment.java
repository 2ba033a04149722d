/*
 * Shows the merchant's address on a Baidu map and, when a cached user position exists, asks for a
 * driving route from the user to the company. onCreate builds the route search, the loading dialog
 * and the icon. onCreateView reads the company from the arguments, parses its coordinates, reads
 * the cached user coordinates, inflates the info-window view and calls init, which shows the
 * window and starts the search. The search answers asynchronously in onGetDrivingRouteResult,
 * which closes the dialog and draws the first route through FragmentRouteOverlay. Pause, resume
 * and destroy are forwarded to the MapView so the map follows the fragment lifecycle.
 */
package cn.tormerio.shell.tabs.about_merchant.layout4;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.tormerio.base.AppsNormalFragment;
import cn.tormerio.base.utilities.ConfigUtil;
import cn.tormerio.base.utilities.ResourceUtil;
import cn.tormerio.base.views.LoadingDialog;
import cn.tormerio.base.views.LoadingDialogListener;
import cn.tormerio.base.vo.nh.BranchesInfors;
import cn.tormerio.base.vo.nh.CompanyInfors;
import cn.tormerio.shell.xinjianjiaxiao.R;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

public class About_MerchantLayout4MapFragment extends AppsNormalFragment implements
		LoadingDialogListener, OnGetRoutePlanResultListener {
	private BaiduMap baiduMap;
	private MapView mapView;
	Drawable locationIcon;
	private MapStatus.Builder mapStatusBuilder;
	/**
	 * Both stay null until parsed: companyLatLng when the company's coordinates fail to parse,
	 * userLatLng when no user location is cached; either one null means no route search.
	 */
	private LatLng companyLatLng,userLatLng;
	private LoadingDialog loadingDialog;
	private MapStatusUpdate mapStatusUpdate;
	private InfoWindow infoWindow;
	/**
	 * Content of the info window, inflated in onCreateView before init uses it.
	 */
	private View fullMapView;
	private TextView companyNameView;
	private CompanyInfors companyInfors;
	private BranchesInfors userBranchInfors;
	private String title;
	/**
	 * Created in onCreate with this fragment as listener, so it exists before onCreateView calls
	 * init.
	 */
	private RoutePlanSearch routeSearch = null;
	private Context context;

	/**
	 * Anchors an info window with the company's address at its coordinates, then, if the user
	 * position is known, starts an asynchronous driving search from user to company whose answer
	 * arrives in onGetDrivingRouteResult. It needs onCreate and the inflation of fullMapView to
	 * have run first; without company coordinates nothing is shown and no search starts.
	 */
	public void init() {
		locationIcon.setBounds(0, 0, locationIcon.getIntrinsicWidth(),
				locationIcon.getIntrinsicHeight());
		if (companyInfors != null && companyLatLng != null) {
			infoWindow = new InfoWindow(fullMapView, companyLatLng, -47);
			baiduMap.showInfoWindow(infoWindow);
			companyNameView = fullMapView
					.findViewById(R.id.full_map_company_name);
			companyNameView.setText(companyInfors.getAddress());
			fullMapView.setVisibility(View.VISIBLE);
			if (userLatLng != null && companyLatLng != null) {
				
				// 设置起、终点信息
				PlanNode start = PlanNode.withLocation(userLatLng);
				PlanNode end = PlanNode.withLocation(companyLatLng);

				routeSearch.drivingSearch(new DrivingRoutePlanOption()
						.from(start).to(end));
			}
		}
	}

	@Override
	public void onCancelLoadingDialog() {
		// Runs both from onCreateView and from the route callback, so the isShowing check avoids
		// dismissing a dialog that is already gone.
		if (loadingDialog.isShowing())
			loadingDialog.dismiss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Kept because the loading dialog and the result toast both need it.
		context = getActivity();
		locationIcon = getResources().getDrawable(
				R.drawable.icon_location);
		// 初始化搜索模块，注册事件监听
		routeSearch = RoutePlanSearch.newInstance();
		routeSearch.setOnGetRoutePlanResultListener(this);
		loadingDialog = new LoadingDialog(context,
				R.style.LoadingDialog, this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater
				.inflate(
						R.layout.activity_tabs_about_merchant_layout4_map,
						container,
						false);
		// The Bundle must carry a "title" String and a "companyInfors" CompanyInfors; a fragment
		// created without arguments throws here.
		title = (String) getArguments().get("title");
		companyInfors = (CompanyInfors) getArguments().get(
				"companyInfors");
		mapView = rootView.findViewById(R.id.my_maps_view);
		baiduMap = mapView.getMap();
		mapStatusBuilder = new MapStatus.Builder();
		// Coordinates go through Float, so they keep only float precision; a null companyInfors or
		// a null or non-numeric value is caught and leaves companyLatLng null.
		try {
			companyLatLng = new LatLng(
					Float.valueOf(companyInfors.getLatitude()),
					Float.valueOf(companyInfors.getLongitude()));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		//路线规划
		if (loadingDialog != null)
			loadingDialog.show(ResourceUtil.getString(context, R.string.str_loading));
		// Moves the camera to the company at zoom 14 with an animation.
		if (companyLatLng != null) {
			mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(companyLatLng,
					14);
			baiduMap.animateMapStatus(mapStatusUpdate);
		}
		// 获取用户定位点位置
		String latitude = (String) ConfigUtil.readConfig(
				context, "cache.data",
				"UserLocationLatitude", "0", 5);
		String longitude = (String) ConfigUtil.readConfig(
				context, "cache.data",
				"UserLocationLongitude", "0", 5);
		// "0" is the default passed to readConfig, so a value still equal to "0" means no cached
		// position and no route.
		if (!latitude.equals("0") && !longitude.equals("0")) {
			userBranchInfors = new BranchesInfors();
			userBranchInfors.setLatitude(latitude);
			userBranchInfors.setLongitude(longitude);
			userLatLng = new LatLng(Float.parseFloat(latitude),
					Float.parseFloat(longitude));
		}
		if (companyLatLng != null) {
			mapStatusBuilder.target(companyLatLng).zoom(12);
		} else if (userLatLng != null) {
			mapStatusBuilder.target(userLatLng).zoom(12);
		}
		// Inflated with no parent because it becomes the InfoWindow's content, not part of the
		// fragment layout.
		fullMapView = getActivity().getLayoutInflater()
				.inflate(
						R.layout.activity_tabs_about_merchant_layout4_fullmap,
						null);
		if (companyInfors != null) {
			init();
		}
		// When either point is missing init started no search, so no callback will close the
		// dialog and it is closed here.
		if (userLatLng == null || companyLatLng == null)
			onCancelLoadingDialog();
		return rootView;
	}

	@Override
	public void onDestroy() {
		// 执行mapView.onDestroy()，实现地图生命周期管理
		if (mapView != null) {
			mapView.onDestroy();
			// Clearing the field makes onPause and onResume skip the map once it is destroyed.
			mapView = null;
		}
		super.onDestroy();
	}

	/**
	 * 获取驾车线路规划结果
	 */
	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {
		// Closed first so the dialog goes away on both failure and success.
		onCancelLoadingDialog();
		// A null result or any error code shows the not-found toast and draws nothing.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(context, "抱歉，未找到结果",
					Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			// 起终点或途经点地址有岐义
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			// Only the first route line is drawn; the overlay also becomes the map's marker click
			// listener, and zoomToSpan fits the camera to the route.
			FragmentRouteOverlay overlay = new FragmentRouteOverlay(this,
					baiduMap);
			baiduMap.setOnMarkerClickListener(overlay);
			overlay.setData(result.getRouteLines().get(0));
			overlay.addToMap();
			overlay.zoomToSpan();

		}

	}

	/**
	 * init only issues driving searches, so the transit, walking and biking callbacks are left
	 * empty.
	 */
	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {

	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {

	}

	@Override
	public void onGetBikingRouteResult(BikingRouteResult result) {

	}

	@Override
	public void onPause() {
		if (mapView != null) {
			mapView.setVisibility(View.GONE);
			mapView.onPause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mapView != null) {
			mapView.setVisibility(View.VISIBLE);
			mapView.onResume();
		}
		if (companyInfors != null) {
			// The title is set on every resume, and only when company info was passed in.
			setTitle(title);
		}
	}

}
