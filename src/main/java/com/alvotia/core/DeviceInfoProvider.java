package com.alvotia.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers static hardware and build details. The constructor stores the application context, and
 * every later sensor lookup depends on it.
 */
public class DeviceInfoProvider implements HardwareInfoProvider {
    public static final String TAG = AlvotiaLogger.tagFor(DeviceInfoProvider.class);

    public DeviceInfoProvider(Context appContext) {
        AppContextHolder.init(appContext);
    }

    /**
     * Any failure while reading sensors, including a missing sensor service, gives an empty list,
     * never null.
     */
    private List<SensorInfo> getSensors() {
        try {
            SensorManager sensorManager = (SensorManager) AppContextHolder.getAppContext()
                    .getSystemService(Context.SENSOR_SERVICE);
            List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
            List<SensorInfo> sensorsInfo = new ArrayList<>();

            for (Sensor sensor : sensors) {
                SensorInfo sensorInfo = new SensorInfo(sensor.getName(), sensor.getVendor());
                sensorsInfo.add(sensorInfo);
            }

            return sensorsInfo;
        }
        catch (Exception ignored) {
        }
        return new ArrayList<>();
    }

    /**
     * Build.SOC_MANUFACTURER and Build.SOC_MODEL exist only from API 31. On older versions, or on
     * any error, both getters return null.
     */
    private String getSocManufacturer() {
        try {
            return Validations.isApi31OrLater() ? Build.SOC_MANUFACTURER : null;
        } catch (Exception e) {
            return null;
        }
    }
    private String getSocModel() {
        try {
            return Validations.isApi31OrLater() ? Build.SOC_MODEL : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public HardwareInfo getHardwareInfo() {
        // Sensor reading is the only step that swallows exceptions. The Build field reads run
        // unguarded.
        return new HardwareInfo.Builder()
                .setSensorInfo(getSensors())
                .setHardware(getHardware())
                .setBootloader(getBootloader())
                .setFingerprint(getFingerprint())
                .setSupported32bitAbis(get32BitAbis())
                .setSupported64bitAbis(get64BitAbis())
                .setSupportedAbis(getAbis())
                .setModel(getModel())
                .setManufacturer(getManufacturer())
                .setDevice(getDevice())
                .setSocManufacturer(getSocManufacturer())
                .setSocModel(getSocModel())
                .build();
    }

    /**
     * Joins items with "_", so {"arm64-v8a","armeabi-v7a"} becomes "arm64-v8a_armeabi-v7a", and an
     * empty array gives "".
     */
    private String joinWithUnderscore(String[] arr) {
        StringBuilder underscoreJoinedArray = new StringBuilder();
        if (arr.length > 0) {
            for (String item : arr) {
                underscoreJoinedArray.append(item).append("_");
            }
            // Each item gets a trailing "_", so this removes the last one. It runs only when at
            // least one item exists.
            underscoreJoinedArray.deleteCharAt(underscoreJoinedArray.lastIndexOf("_"));
        }
        return underscoreJoinedArray.toString();
    }

    private String getBootloader() {
        return Build.BOOTLOADER;
    }

    private String getDevice() {
        return Build.DEVICE;
    }

    private String getFingerprint() {
        return Build.FINGERPRINT;
    }

    private String getHardware() {
        return Build.HARDWARE;
    }

    private String getManufacturer() {
        return Build.MANUFACTURER;
    }

    private String getModel() {
        return Build.MODEL;
    }

    /**
     * The ABI lists are read only when Validations.isApi24Trivial() is true. Otherwise these
     * getters return null rather than an empty string.
     */
    private String get32BitAbis() {
        return Validations.isApi24Trivial() ?
                joinWithUnderscore(Build.SUPPORTED_32_BIT_ABIS) : null;
    }

    private String get64BitAbis() {
        return Validations.isApi24Trivial() ?
                joinWithUnderscore(Build.SUPPORTED_64_BIT_ABIS) : null;
    }

    private String getAbis() {
        return Validations.isApi24Trivial() ?
                joinWithUnderscore(Build.SUPPORTED_ABIS) : null;
    }
}
