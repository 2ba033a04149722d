/*
 * Holds one branch, built in bulk from a JSON array and shown as two lines in a list.
 */
package cn.tormerio.base.vo.nh;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class BranchesInfors {
	private String name, address, latitude, longitude;

	/**
	 * Each element must be an object with name and address, or a JSONException stops the whole
	 * list. Latitude and longitude are not read from JSON and stay null until their setters run.
	 */
	public static ArrayList<BranchesInfors> createFromJSON(JSONArray array) throws JSONException {
		ArrayList<BranchesInfors> branches = new ArrayList<BranchesInfors>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject json = array.getJSONObject(i);
			BranchesInfors branch = new BranchesInfors();
			branch.name = json.getString("name");
			branch.address = json.getString("address");
			branches.add(branch);
		}
		return branches;
	}

	// As the list shows it.
	@Override
	public String toString() {
		// A name and an address give the text name, newline, address, which a stock row shows on
		// two lines.
		return name + "\n" + address;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
}
