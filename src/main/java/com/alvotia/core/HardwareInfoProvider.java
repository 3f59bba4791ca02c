package com.alvotia.core;

/**
 * Source of the HardwareInfo that DeviceInfo carries.
 */
public interface HardwareInfoProvider {
    HardwareInfo getHardwareInfo();
}
