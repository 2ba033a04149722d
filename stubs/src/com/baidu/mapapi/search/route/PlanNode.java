// Baidu route search SDK stand-in.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

/**
 * Built from locations only, while the SDK also takes city and place names.
 */
public class PlanNode {
	LatLng location;

	public static PlanNode withLocation(LatLng location) {
		PlanNode node = new PlanNode();
		node.location = location;
		return node;
	}
}
