package com.alvotia.core;

/**
 * Snapshot of device and settings values, built only through GeneralInfoBuilder. Setting values
 * are kept as raw strings, so null means "not read" and is distinct from any value.
 */
public class GeneralInfo
{
    private final boolean hasSdCard;
    private final long elapsedRealtime;
    private final long currentTimeMillis;
    private final String brand;
    private final String product;
    private final String androidId;
    private final String androidBootCount;
    private final String screenBrightness;
    private final String screenBrightnessMode;
    private final String dtmfToneType;
    private final String dtmfTone;
    private final String soundEffectEnabled;
    private final String userRotation;
    private final String hourConfig;
    private final String fontScale;
    private final String endButtonBehavior;
    private final String vibrateEnabled;
    private final String vibrateEnabledWhenRinging;
    private final String deviceProvisioned;
    private final String httpProxy;
    private final String developmentSettingEnabled;
    private final String autoTimeEnabled;
    private final String airplaneModeRadios;
    private final String dataRoaming;
    private final String adbEnabled;
    /**
     * Boxed so that null can mean "unknown", as opposed to a real zero.
     */
    private final Integer performanceClass;
    private final Integer backupCount;

    public boolean hasSdCard()
    {
        return hasSdCard;
    }

    public String getAdbEnabled()
    {
        return adbEnabled;
    }

    public String getAirplaneModeRadios()
    {
        return airplaneModeRadios;
    }

    public String getAndroidBootCount()
    {
        return androidBootCount;
    }

    public String getAndroidId()
    {
        return androidId;
    }

    public String getAutoTimeEnabled()
    {
        return autoTimeEnabled;
    }

    public Integer getBackupCount()
    {
        return this.backupCount;
    }

    public String getBrand()
    {
        return brand;
    }

    public long getCurrentTimeMillis()
    {
        return currentTimeMillis;
    }

    public String getDataRoaming()
    {
        return dataRoaming;
    }

    public String getDevelopmentSettingEnabled()
    {
        return developmentSettingEnabled;
    }

    public String getDeviceProvisioned()
    {
        return deviceProvisioned;
    }

    public String getDtmfTone()
    {
        return dtmfTone;
    }

    public String getDtmfToneType()
    {
        return dtmfToneType;
    }

    public long getElapsedRealtime()
    {
        return elapsedRealtime;
    }

    public String getEndButtonBehavior()
    {
        return endButtonBehavior;
    }

    public String getFontScale()
    {
        return fontScale;
    }

    public String getHourConfig()
    {
        return hourConfig;
    }

    public String getHttpProxy()
    {
        return httpProxy;
    }

    public Integer getPerformanceClass()
    {
        return performanceClass;
    }

    public String getProduct()
    {
        return product;
    }

    public String getScreenBrightness()
    {
        return screenBrightness;
    }

    public String getScreenBrightnessMode()
    {
        return screenBrightnessMode;
    }

    public String getSoundEffectEnabled()
    {
        return soundEffectEnabled;
    }

    public String getUserRotation()
    {
        return userRotation;
    }

    public String getVibrateEnabled()
    {
        return vibrateEnabled;
    }

    public String getVibrateEnabledWhenRinging()
    {
        return vibrateEnabledWhenRinging;
    }

    /**
     * Compares every field, including both timestamps. Two snapshots taken at different moments
     * will normally differ even when every setting matches.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        GeneralInfo that = (GeneralInfo) o;

        if (hasSdCard != that.hasSdCard)
        {
            return false;
        }
        if (elapsedRealtime != that.elapsedRealtime)
        {
            return false;
        }
        if (currentTimeMillis != that.currentTimeMillis)
        {
            return false;
        }
        if (brand != null ? !brand.equals(that.brand) : that.brand != null)
        {
            return false;
        }
        if (product != null ? !product.equals(that.product) : that.product != null)
        {
            return false;
        }
        if (androidId != null ? !androidId.equals(that.androidId) : that.androidId != null)
        {
            return false;
        }
        if (androidBootCount != null ? !androidBootCount.equals(that.androidBootCount) :
            that.androidBootCount != null)
        {
            return false;
        }
        if (screenBrightness != null ? !screenBrightness.equals(that.screenBrightness) :
            that.screenBrightness != null)
        {
            return false;
        }
        if (screenBrightnessMode != null ? !screenBrightnessMode.equals(that.screenBrightnessMode) :
            that.screenBrightnessMode != null)
        {
            return false;
        }
        if (dtmfToneType != null ? !dtmfToneType.equals(that.dtmfToneType) : that.dtmfToneType != null)
        {
            return false;
        }
        if (dtmfTone != null ? !dtmfTone.equals(that.dtmfTone) : that.dtmfTone != null)
        {
            return false;
        }
        if (soundEffectEnabled != null ? !soundEffectEnabled.equals(that.soundEffectEnabled) :
            that.soundEffectEnabled != null)
        {
            return false;
        }
        if (userRotation != null ? !userRotation.equals(that.userRotation) : that.userRotation != null)
        {
            return false;
        }
        if (hourConfig != null ? !hourConfig.equals(that.hourConfig) : that.hourConfig != null)
        {
            return false;
        }
        if (fontScale != null ? !fontScale.equals(that.fontScale) : that.fontScale != null)
        {
            return false;
        }
        if (endButtonBehavior != null ? !endButtonBehavior.equals(that.endButtonBehavior) :
            that.endButtonBehavior != null)
        {
            return false;
        }
        if (vibrateEnabled != null ? !vibrateEnabled.equals(that.vibrateEnabled) : that.vibrateEnabled != null)
        {
            return false;
        }
        if (vibrateEnabledWhenRinging != null ? !vibrateEnabledWhenRinging.equals(that.vibrateEnabledWhenRinging)
            : that.vibrateEnabledWhenRinging != null)
        {
            return false;
        }
        if (deviceProvisioned != null ? !deviceProvisioned.equals(that.deviceProvisioned) :
            that.deviceProvisioned != null)
        {
            return false;
        }
        if (httpProxy != null ? !httpProxy.equals(that.httpProxy) : that.httpProxy != null)
        {
            return false;
        }
        if (developmentSettingEnabled != null ? !developmentSettingEnabled.equals(that.developmentSettingEnabled) :
            that.developmentSettingEnabled != null)
        {
            return false;
        }
        if (autoTimeEnabled != null ? !autoTimeEnabled.equals(that.autoTimeEnabled) :
            that.autoTimeEnabled != null)
        {
            return false;
        }
        if (airplaneModeRadios != null ? !airplaneModeRadios.equals(that.airplaneModeRadios) :
            that.airplaneModeRadios != null)
        {
            return false;
        }
        if (dataRoaming != null ? !dataRoaming.equals(that.dataRoaming) : that.dataRoaming != null)
        {
            return false;
        }
        if (adbEnabled != null ? !adbEnabled.equals(that.adbEnabled) : that.adbEnabled != null)
        {
            return false;
        }
        if (performanceClass != null ? !performanceClass.equals(that.performanceClass) : that.performanceClass != null)
        {
            return false;
        }
        return backupCount != null ? backupCount.equals(that.backupCount) : that.backupCount == null;
    }

    @Override
    public int hashCode()
    {
        // Covers the same fields as equals, in a different order, so equal objects still hash
        // equally. Any new field must be added to both methods.
        int result = brand != null ? brand.hashCode() : 0;
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (androidId != null ? androidId.hashCode() : 0);
        result = 31 * result + (androidBootCount != null ? androidBootCount.hashCode() : 0);
        result = 31 * result + (hasSdCard ? 1 : 0);
        result = 31 * result + (screenBrightness != null ? screenBrightness.hashCode() : 0);
        result = 31 * result + (screenBrightnessMode != null ? screenBrightnessMode.hashCode() : 0);
        result = 31 * result + (dtmfToneType != null ? dtmfToneType.hashCode() : 0);
        result = 31 * result + (dtmfTone != null ? dtmfTone.hashCode() : 0);
        result = 31 * result + (soundEffectEnabled != null ? soundEffectEnabled.hashCode() : 0);
        result = 31 * result + (userRotation != null ? userRotation.hashCode() : 0);
        result = 31 * result + (hourConfig != null ? hourConfig.hashCode() : 0);
        result = 31 * result + (fontScale != null ? fontScale.hashCode() : 0);
        result = 31 * result + (endButtonBehavior != null ? endButtonBehavior.hashCode() : 0);
        result = 31 * result + (vibrateEnabled != null ? vibrateEnabled.hashCode() : 0);
        result = 31 * result + (vibrateEnabledWhenRinging != null ? vibrateEnabledWhenRinging.hashCode() : 0);
        result = 31 * result + (deviceProvisioned != null ? deviceProvisioned.hashCode() : 0);
        result = 31 * result + (httpProxy != null ? httpProxy.hashCode() : 0);
        result = 31 * result + (developmentSettingEnabled != null ? developmentSettingEnabled.hashCode() : 0);
        result = 31 * result + (autoTimeEnabled != null ? autoTimeEnabled.hashCode() : 0);
        result = 31 * result + (airplaneModeRadios != null ? airplaneModeRadios.hashCode() : 0);
        result = 31 * result + (dataRoaming != null ? dataRoaming.hashCode() : 0);
        result = 31 * result + (adbEnabled != null ? adbEnabled.hashCode() : 0);
        // Same high-bits fold as Long.hashCode, applied to the long timestamps.
        result = 31 * result + (int) (elapsedRealtime ^ (elapsedRealtime >>> 32));
        result = 31 * result + (int) (currentTimeMillis ^ (currentTimeMillis >>> 32));
        result = 31 * result + (performanceClass != null ? performanceClass.hashCode() : 0);
        result = 31 * result + (backupCount != null ? backupCount.hashCode() : 0);
        return result;
    }

    /**
     * Lists every field, including androidId, so this output carries the device identifier
     * wherever it is logged.
     */
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("GeneralInfo{");
        sb.append("brand='").append(brand).append('\'');
        sb.append(", product='").append(product).append('\'');
        sb.append(", androidId='").append(androidId).append('\'');
        sb.append(", androidBootCount='").append(androidBootCount).append('\'');
        sb.append(", hasSdCard=").append(hasSdCard);
        sb.append(", screenBrightness='").append(screenBrightness).append('\'');
        sb.append(", screenBrightnessMode='").append(screenBrightnessMode).append('\'');
        sb.append(", dtmfToneType='").append(dtmfToneType).append('\'');
        sb.append(", dtmfTone='").append(dtmfTone).append('\'');
        sb.append(", soundEffectEnabled='").append(soundEffectEnabled).append('\'');
        sb.append(", userRotation='").append(userRotation).append('\'');
        sb.append(", hourConfig='").append(hourConfig).append('\'');
        sb.append(", fontScale='").append(fontScale).append('\'');
        sb.append(", endButtonBehavior='").append(endButtonBehavior).append('\'');
        sb.append(", vibrateEnabled='").append(vibrateEnabled).append('\'');
        sb.append(", vibrateEnabledWhenRinging='").append(vibrateEnabledWhenRinging).append('\'');
        sb.append(", deviceProvisioned='").append(deviceProvisioned).append('\'');
        sb.append(", httpProxy='").append(httpProxy).append('\'');
        sb.append(", developmentSettingEnabled='").append(developmentSettingEnabled).append('\'');
        sb.append(", autoTimeEnabled='").append(autoTimeEnabled).append('\'');
        sb.append(", airplaneModeRadios='").append(airplaneModeRadios).append('\'');
        sb.append(", dataRoaming='").append(dataRoaming).append('\'');
        sb.append(", adbEnabled='").append(adbEnabled).append('\'');
        sb.append(", elapsedRealtime=").append(elapsedRealtime);
        sb.append(", currentTimeMillis=").append(currentTimeMillis);
        sb.append(", performanceClass=").append(performanceClass);
        sb.append(", backupCount=").append(backupCount);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Copies values as they are, with no defaults. Unset builder strings and Integers stay null,
     * the boolean stays false and the longs stay 0.
     */
    private GeneralInfo(GeneralInfoBuilder builder)
    {
        this.brand = builder.brand;
        this.product = builder.product;
        this.androidId = builder.androidId;
        this.androidBootCount = builder.androidBootCount;
        this.hasSdCard = builder.hasSdCard;
        this.screenBrightness = builder.screenBrightness;
        this.screenBrightnessMode = builder.screenBrightnessMode;
        this.dtmfToneType = builder.dtmfToneType;
        this.dtmfTone = builder.dtmfTone;
        this.soundEffectEnabled = builder.soundEffectEnabled;
        this.userRotation = builder.userRotation;
        this.hourConfig = builder.hourConfig;
        this.fontScale = builder.fontScale;
        this.endButtonBehavior = builder.endButtonBehavior;
        this.vibrateEnabled = builder.vibrateEnabled;
        this.vibrateEnabledWhenRinging = builder.vibrateEnabledWhenRinging;
        this.deviceProvisioned = builder.deviceProvisioned;
        this.httpProxy = builder.httpProxy;
        this.developmentSettingEnabled = builder.developmentSettingEnabled;
        this.autoTimeEnabled = builder.autoTimeEnabled;
        this.airplaneModeRadios = builder.airplaneModeRadios;
        this.dataRoaming = builder.dataRoaming;
        this.adbEnabled = builder.adbEnabled;
        this.elapsedRealtime = builder.elapsedRealtime;
        this.currentTimeMillis = builder.currentTimeMillis;
        this.performanceClass = builder.performanceClass;
        this.backupCount = builder.backupCount;
    }

    /**
     * Setters may be called in any order and repeated, with the last value winning. build() can be
     * called more than once, and each result is independent of later setter calls.
     */
    public static class GeneralInfoBuilder
    {
        private boolean hasSdCard;
        private long elapsedRealtime;
        private long currentTimeMillis;
        private String brand;
        private String product;
        private String androidId;
        private String androidBootCount;
        private String screenBrightness;
        private String screenBrightnessMode;
        private String dtmfToneType;
        private String dtmfTone;
        private String soundEffectEnabled;
        private String userRotation;
        private String hourConfig;
        private String fontScale;
        private String endButtonBehavior;
        private String vibrateEnabled;
        private String vibrateEnabledWhenRinging;
        private String deviceProvisioned;
        private String httpProxy;
        private String developmentSettingEnabled;
        private String autoTimeEnabled;
        private String airplaneModeRadios;
        private String dataRoaming;
        private String adbEnabled;
        private Integer performanceClass;
        private Integer backupCount;

        public GeneralInfoBuilder withBrand(String brand)
        {
            this.brand = brand;
            return this;
        }

        public GeneralInfoBuilder withProduct(String product)
        {
            this.product = product;
            return this;
        }

        public GeneralInfoBuilder withAndroidId(String androidId)
        {
            this.androidId = androidId;
            return this;
        }

        public GeneralInfoBuilder withAndroidBootCount(String androidBootCount)
        {
            this.androidBootCount = androidBootCount;
            return this;
        }

        public GeneralInfoBuilder withHasSdCard(boolean hasSdCard)
        {
            this.hasSdCard = hasSdCard;
            return this;
        }

        public GeneralInfoBuilder withScreenBrightness(String screenBrightness)
        {
            this.screenBrightness = screenBrightness;
            return this;
        }

        public GeneralInfoBuilder withScreenBrightnessMode(String screenBrightnessMode)
        {
            this.screenBrightnessMode = screenBrightnessMode;
            return this;
        }

        public GeneralInfoBuilder withDtmfToneType(String dtmfToneType)
        {
            this.dtmfToneType = dtmfToneType;
            return this;
        }

        public GeneralInfoBuilder withDtmfTone(String dtmfTone)
        {
            this.dtmfTone = dtmfTone;
            return this;
        }

        public GeneralInfoBuilder withSoundEffectEnabled(String soundEffectEnabled)
        {
            this.soundEffectEnabled = soundEffectEnabled;
            return this;
        }

        public GeneralInfoBuilder withUserRotation(String userRotation)
        {
            this.userRotation = userRotation;
            return this;
        }

        public GeneralInfoBuilder withHourConfig(String hourConfig)
        {
            this.hourConfig = hourConfig;
            return this;
        }

        public GeneralInfoBuilder withFontScale(String fontScale)
        {
            this.fontScale = fontScale;
            return this;
        }

        public GeneralInfoBuilder withEndButtonBehavior(String endButtonBehavior)
        {
            this.endButtonBehavior = endButtonBehavior;
            return this;
        }

        public GeneralInfoBuilder withVibrateEnabled(String vibrateEnabled)
        {
            this.vibrateEnabled = vibrateEnabled;
            return this;
        }

        public GeneralInfoBuilder withVibrateEnabledWhenRinging(String vibrateEnabledWhenRinging)
        {
            this.vibrateEnabledWhenRinging = vibrateEnabledWhenRinging;
            return this;
        }

        public GeneralInfoBuilder withDeviceProvisioned(String deviceProvisioned)
        {
            this.deviceProvisioned = deviceProvisioned;
            return this;
        }

        public GeneralInfoBuilder withHttpProxy(String httpProxy)
        {
            this.httpProxy = httpProxy;
            return this;
        }

        public GeneralInfoBuilder withDevelopmentSettingEnabled(String developmentSettingEnabled)
        {
            this.developmentSettingEnabled = developmentSettingEnabled;
            return this;
        }

        public GeneralInfoBuilder withAutoTimeEnabled(String autoTimeEnabled)
        {
            this.autoTimeEnabled = autoTimeEnabled;
            return this;
        }

        public GeneralInfoBuilder withAirplaneModeRadios(String airplaneModeRadios)
        {
            this.airplaneModeRadios = airplaneModeRadios;
            return this;
        }

        public GeneralInfoBuilder withDataRoaming(String dataRoaming)
        {
            this.dataRoaming = dataRoaming;
            return this;
        }

        public GeneralInfoBuilder withAdbEnabled(String adbEnabled)
        {
            this.adbEnabled = adbEnabled;
            return this;
        }

        /**
         * Stored unchecked. A zero here is indistinguishable from "not set".
         */
        public GeneralInfoBuilder withElapsedRealtime(long elapsedRealtime)
        {
            this.elapsedRealtime = elapsedRealtime;
            return this;
        }

        public GeneralInfoBuilder withCurrentTimeMillis(long currentTimeMillis)
        {
            this.currentTimeMillis = currentTimeMillis;
            return this;
        }

        public GeneralInfoBuilder withPerformanceClass(Integer performanceClass)
        {
            this.performanceClass = performanceClass;
            return this;
        }

        public GeneralInfoBuilder withBackupCount(Integer backupCount)
        {
            this.backupCount = backupCount;
            return this;
        }

        public GeneralInfo build()
        {
            return new GeneralInfo(this);
        }
    }
}
