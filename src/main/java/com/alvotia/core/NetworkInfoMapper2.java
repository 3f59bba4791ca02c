/*
 * Flattens MobileNetworkInfo objects into Serializable maps with fixed keys, one map per cell, and
 * wraps the list under mobile_network_info.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class NetworkInfoMapper2 {
	public static Map<String, Serializable> toCellInfoMap(MobileNetworkInfo info) {
		Map<String, Serializable> cellInfoMap = new HashMap<>();
		cellInfoMap.put("cell_id", info.getCellId());
		cellInfoMap.put("area_code", info.getAreaCode());
		cellInfoMap.put("signal_strength", info.getSignalStrength());
		cellInfoMap.put("mnc", info.getMnc());
		cellInfoMap.put("mcc", info.getMcc());

		// Codes 1, 2 and 3 map to gsm, lte and wcdma, and any other code leaves network_type out
		// of the map.
		switch (info.getNetworkType()) {
			case 1:
				cellInfoMap.put("network_type", "gsm");
				break;
			case 2:
				cellInfoMap.put("network_type", "lte");
				break;
			case 3:
				cellInfoMap.put("network_type", "wcdma");
				break;
		}

		return cellInfoMap;
	}

	public static Map<String, Serializable> toCellInfoMaps(Collection<MobileNetworkInfo> cellInfoList) {
		Map<String, Serializable> mobileNetworksInfoMap = new HashMap<>();
		// The list is sized to the input. An empty collection gives an empty list under the key,
		// not a missing key.
		ArrayList<Map<String, Serializable>> cellInfoMapList = new ArrayList<>(cellInfoList.size());

		for (MobileNetworkInfo cellInfo : cellInfoList) {
			cellInfoMapList.add(toCellInfoMap(cellInfo));
		}
		
		mobileNetworksInfoMap.put("mobile_network_info", cellInfoMapList);
		return mobileNetworksInfoMap;
	}
}
