package cn.tormerio.base.utilities;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigUtil {

	// A setting of the SharedPreferences named file: type 2 a Boolean, type 5 a String.
	public static Object readConfig(Context context, String file, String key,
			Object defaultValue, int type) {
		SharedPreferences preferences = context.getSharedPreferences(file, Context.MODE_PRIVATE);
		return type == 2 ? preferences.getBoolean(key, (Boolean) defaultValue)
				: preferences.getString(key, (String) defaultValue);
	}
}
