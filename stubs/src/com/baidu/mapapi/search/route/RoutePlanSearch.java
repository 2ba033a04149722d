// Baidu route search SDK stand-in.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Arrays;

public class RoutePlanSearch {
	private OnGetRoutePlanResultListener listener;

	public static RoutePlanSearch newInstance() {
		return new RoutePlanSearch();
	}

	public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
		this.listener = listener;
	}

	// Answers later on the main thread: along the start's latitude, then the end's longitude;
	// nothing is found for a point off the earth.
	public boolean drivingSearch(DrivingRoutePlanOption option) {
		LatLng start = option.from.location, end = option.to.location;
		DrivingRouteLine line = new DrivingRouteLine();
		line.wayPoints = Arrays.asList(start, new LatLng(start.latitude, end.longitude), end);
		DrivingRouteResult result = new DrivingRouteResult();
		result.routeLines = Arrays.asList(line);
		result.error = Math.abs(start.latitude) > 90 || Math.abs(end.latitude) > 90
				? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
		new Handler(Looper.getMainLooper()).post(() -> listener.onGetDrivingRouteResult(result));
		return true;
	}
}
