package cn.tormerio.base.utilities;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonUtil {

	// The array in a JSONP reply: from the first '[' to the last ']'.
	public static JSONArray subStringToJSONArray(String res) throws JSONException {
		return new JSONArray(res.substring(res.indexOf('['), res.lastIndexOf(']') + 1));
	}
}
