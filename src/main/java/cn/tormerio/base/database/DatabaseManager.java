/*
 * Caches a server reply per url and tab id in an SQLite table and reads it back as a branch list.
 * Each call opens the database afresh and closes it when done. defaultManager hands out a new
 * instance each time, and the class keeps no state.
 */
package cn.tormerio.base.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.tormerio.base.utilities.JsonUtil;
import cn.tormerio.base.vo.nh.BranchesInfors;

import java.util.List;

public class DatabaseManager {
	public static DatabaseManager defaultManager() {
		return new DatabaseManager();
	}

	private static SQLiteDatabase open(Context context) {
		// Each call builds a new helper; cache.db and its table are created on the first open.
		return new SQLiteOpenHelper(context, "cache.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				// UNIQUE (url, tabId) makes INSERT OR REPLACE in saveAndClear overwrite the
				// earlier reply for that pair rather than add a second row.
				db.execSQL("CREATE TABLE cache (url TEXT, tabId TEXT, content TEXT, UNIQUE (url, tabId))");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		}.getWritableDatabase();
	}

	/**
	 * Stores content as given; ReadBranchesInforsCache later cuts the JSON array out of it.
	 */
	public void saveAndClear(Context context, String url, String tabId, String content, int type) {
		try (SQLiteDatabase db = open(context)) {
			db.execSQL("INSERT OR REPLACE INTO cache VALUES (?, ?, ?)",
					new Object[] { url, tabId, content });
		}
	}

	public List<BranchesInfors> ReadBranchesInforsCache(Context context, String url, String tabId) {
		try (SQLiteDatabase db = open(context); Cursor cursor = db.rawQuery(
				"SELECT content FROM cache WHERE url = ? AND tabId = ?", new String[] { url, tabId })) {
			// Only the one row for the pair is read. No row gives null, and so does a parse
			// failure, which is caught and printed below.
			if (cursor.moveToFirst())
				return BranchesInfors.createFromJSON(JsonUtil.subStringToJSONArray(cursor.getString(0)));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
}
