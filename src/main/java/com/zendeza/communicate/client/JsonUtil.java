/*
 * Converts between JSON object text and maps using org.json. Nested objects become nested
 * LinkedHashMaps that keep key order, and JSON null becomes Java null.
 */
package com.zendeza.communicate.client;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JsonUtil {

	public static String convert2Json(Map<?,?> map) {
		JSONObject jo = new JSONObject(map);
		return jo.toString();
	}
	/**
	 * Returns null instead of throwing when the text does not parse as a JSON object.
	 */
	public static Map<String,Object> json2Map(String jsonText) {
		Map<String,Object> map = null;
		try {
			JSONObject json = new JSONObject(jsonText);
			map = json2Map(json);
		} catch (JSONException e) {
		}
		return map;
	}
	private static Map<String,Object> json2Map(JSONObject json) throws JSONException {
		Map<String,Object> map = new LinkedHashMap<String, Object>();
		Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			Object obj = json.get(key);
			// Only objects are converted recursively; an array is stored as the JSONArray itself,
			// not as a list.
			if (obj instanceof JSONObject) {
				map.put(key, json2Map((JSONObject)obj));
			} else if (obj == JSONObject.NULL) {
				map.put(key, null);
			} else {
				map.put(key, obj);
			}
		}
		return map;
	}
}
