package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Plain holder of one cell tower reading, convertible to a map, to MobileNetworkInfo and to and
 * from JSON.
 */
public class CellTowerInfo implements JsonConvertible {
	public String networkType;

	public int cellId;
	public int areaCode;
	public int cellSignalStrength;
	public int mcc;
	public int mnc;

	public CellTowerInfo() {
	}

	/**
	 * The network type is left out of the map when null, while every numeric field is always
	 * present, with 0 as the default.
	 */
	public Map<String, Serializable> toMap() {
		Map<String, Serializable> map = new HashMap<>();
		CollectionUtils2.putIfNotNull(map, "network_type", networkType);
		map.put("cell_id", cellId);
		map.put("area_code", areaCode);
		map.put("cell_signal_strength", cellSignalStrength);
		map.put("mcc", mcc);
		map.put("mnc", mnc);
		return map;
	}

	public MobileNetworkInfo toModel() {
		MobileNetworkInfo model = new MobileNetworkInfo();
		// The code mapping is gsm=1, lte=2, wcdma=3, and it must match the reverse switch in the
		// MobileNetworkInfo constructor. Any other string leaves the model's type unset.
		if (networkType != null) {
			switch (networkType) {
				case "gsm":
					model.setNetworkType(1);
					break;
				case "wcdma":
					model.setNetworkType(3);
					break;
				case "lte":
					model.setNetworkType(2);
					break;
				default:
					break;
			}
		}
		model.setCellId(cellId);
		model.setAreaCode(areaCode);
		model.setSignalStrength(cellSignalStrength);
		model.setMcc(mcc);
		model.setMnc(mnc);
		return model;
	}

	public CellTowerInfo(JSONObject json) throws JsonParseException {
		CellTowerInfo cellTowerInfo = this;
		cellTowerInfo.readJson(json);
	}
	/**
	 * Codes other than 1, 2 or 3 leave networkType null, so toMap then omits network_type.
	 */
	public CellTowerInfo(MobileNetworkInfo networkInfo){
		switch (networkInfo.getNetworkType()) {
			case 1:
				networkType = "gsm";
				break;
			case 3:
				networkType = "wcdma";
				break;
			case 2:
				networkType = "lte";
				break;
			default:
				break;
		}
		cellId = networkInfo.getCellId();
		areaCode = networkInfo.getAreaCode();
		cellSignalStrength = networkInfo.getSignalStrength();
		mcc = networkInfo.getMcc();
		mnc = networkInfo.getMnc();
	}


	@Override
	public void readJson(JSONObject json) throws JsonParseException {
		CellInfoJson.fromJson(this, json);
	}

	@Override
	public JSONObject toJson() throws JsonParseException {
		return CellInfoJson.toJson(this);
	}
}
