package cn.tormerio.base.vo.nh;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class BranchesInfors {
	private String name, address, latitude, longitude;

	public static ArrayList<BranchesInfors> createFromJSON(JSONArray array) throws JSONException {
		ArrayList<BranchesInfors> branches = new ArrayList<BranchesInfors>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject json = array.getJSONObject(i);
			BranchesInfors branch = new BranchesInfors();
			branch.name = json.optString("name");
			branch.address = json.optString("address");
			branch.setLatitude(json.optString("latitude"));
			branch.setLongitude(json.optString("longitude"));
			branches.add(branch);
		}
		return branches;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
}
