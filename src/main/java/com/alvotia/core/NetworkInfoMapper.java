package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Flattens TelephonyInfo into a map of short keys for serialization.
 */
public class NetworkInfoMapper
{
    /**
     * A null input, or one whose fields are all null, yields an empty map, never null. Absent
     * fields are omitted rather than stored as null.
     */
    public static Map<String, Serializable> toMap(TelephonyInfo telephonyInfo)
    {
        Map<String, Serializable> networkInfo = new HashMap<>();

        if (telephonyInfo != null)
        {
            if (telephonyInfo.getSimCarrierName() != null)
            {
                // The list is copied into an ArrayList because the map holds Serializable values
                // and ArrayList is Serializable. Copying also detaches the map from the source
                // collection.
                networkInfo.put("scn", new ArrayList<>(telephonyInfo.getSimCarrierName()));
            }

            if (telephonyInfo.getNetworkCarrierName() != null)
            {
                networkInfo.put("ncn", new ArrayList<>(telephonyInfo.getNetworkCarrierName()));
            }

            if (telephonyInfo.getSimCountryIso() != null)
            {
                networkInfo.put("sci", new ArrayList<>(telephonyInfo.getSimCountryIso()));
            }

            if (telephonyInfo.getNetworkCountryIso() != null)
            {
                networkInfo.put("nci", new ArrayList<>(telephonyInfo.getNetworkCountryIso()));
            }

            CollectionUtils2.putIfNotNull(networkInfo, "nwop", telephonyInfo.getNetworkOperator());
            CollectionUtils2.putIfNotNull(networkInfo, "nwtp", telephonyInfo.getNetworkType());
            CollectionUtils2.putIfNotNull(networkInfo, "phtp", telephonyInfo.getPhoneType());
        }

        return networkInfo;
    }
}
