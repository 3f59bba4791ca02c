/*
 * Supplies the device's ConfigurationInfo, the type that RequestParams.toParams turns into
 * parameters.
 */
package com.alvotia.core;

public interface DeviceInfoProvider2 {
    ConfigurationInfo getDeviceInfo();
}
