/*
 * Converts a RingtoneInfo into a map under short keys, adding each getter's value through
 * CollectionUtils2.putIfNotNull. A null RingtoneInfo yields an empty map, never null.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ResultMapper {
    public static Map<String, Serializable> toMap(RingtoneInfo ringtoneInfo) {
        Map<String, Serializable> ret = new HashMap<>();

        if (ringtoneInfo != null) {
            CollectionUtils2.putIfNotNull(ret, "rtn", ringtoneInfo.getEncryptedRingtone());
            CollectionUtils2.putIfNotNull(ret, "rtan", ringtoneInfo.getEncryptedRingtoneAlarm());
            CollectionUtils2.putIfNotNull(ret, "rtnn", ringtoneInfo.getEncryptedRingtoneNotification());
            CollectionUtils2.putIfNotNull(ret, "rgrm", ringtoneInfo.getRingerMode());
        }

        return ret;
    }
}
