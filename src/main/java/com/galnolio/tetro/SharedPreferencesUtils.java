/*
 * Wraps Android SharedPreferences in static helpers: each call opens the named preferences file in
 * private mode and reads, writes, checks or removes a single key. Writes go through commit, which
 * saves synchronously on the calling thread and whose result is ignored. Reads fall back to false,
 * an empty string, 0 or 0L when the key is absent.
 */
package com.galnolio.tetro;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class SharedPreferencesUtils {

    public static final String KEY_CONFIG = "config";
    public static final String KEY_GAME_INFO = "game_info";

	public static boolean getBoolean(Context context, String prefName,
			String key) {
		SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

		// A missing key and a stored false both return false; use exists to tell them apart.
		return prefs.getBoolean(key, false);
	}

	public static String getString(Context context, String prefName, String key) {
		SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

		return prefs.getString(key, "");
	}

	public static int getInt(Context context, String prefName, String key) {
		SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

		return prefs.getInt(key, 0);
	}

	public static long getLong(Context context, String prefName, String key) {
		SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

		return prefs.getLong(key, 0L);
	}

	public static void setBoolean(Context context, String prefName,
			String key, boolean value) {
		SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

		prefs.edit().putBoolean(key, value).commit();
	}

	public static void setInt(Context context, String prefName,
			String key, int value) {
		SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

		prefs.edit().putInt(key, value).commit();
	}

	public static void setLong(Context context, String prefName, String key,
			long value) {
		SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);

		prefs.edit().putLong(key, value).commit();
	}

	public static void setString(Context context, String prefName, String key,
			String value) {
		// Null or empty values are skipped without touching the stored entry, so the old string
		// stays; clearing a string needs delete.
		if (!TextUtils.isEmpty(value)) {
			SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
			prefs.edit().putString(key, value).commit();
		}
	}
	
	public static boolean exists(Context context, String prefName, String key){
		boolean flag = false;
		
		// Any exception while opening or reading the file is printed and reported as false.
		try {
			SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
			flag = prefs.contains(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return flag;
	}
	
	public static void delete(Context context, String prefName, String key){
		// A failure is printed and swallowed, so the caller cannot tell whether the key was
		// removed.
		try {
			SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
			prefs.edit().remove(key).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Map<String, String> getAllString(Context context, String prefName){
	    // Stays null if reading fails, so callers get null rather than an empty map; an empty file
	    // gives an empty map. For example, a stored int 5 and boolean true come back as "5" and
	    // "true".
	    Map<String, String> res = null;
        try {
            SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            Map<String, ?> map = prefs.getAll();
            // Entries written by setInt, setLong or setBoolean are returned in their string form.
            res = new HashMap<String, String>();
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                res.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}
