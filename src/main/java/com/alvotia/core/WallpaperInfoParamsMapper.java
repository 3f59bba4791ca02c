/*
 * Puts a WallpaperInfo's hash and id into a new HashMap under whs and wid through
 * CollectionUtils2.putIfNotNull; a null wallpaper returns the empty map.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WallpaperInfoParamsMapper
{
	public static Map<String, Serializable> toParamsMap(WallpaperInfo wallpaper) {
		Map<String, Serializable> params = new HashMap<>();

		if (wallpaper != null) {
			CollectionUtils2.putIfNotNull(params, "whs", wallpaper.getHash());
			CollectionUtils2.putIfNotNull(params, "wid", wallpaper.getId());
		}

		return params;
	}
}
