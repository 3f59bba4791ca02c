/*
 * Carries one immutable snapshot of device, build and app data: lists of root-related packages,
 * files and paths, suspect properties and writable paths, tampering packages, classes and
 * metadata, plus build strings, identifiers and a few nullable flags and numbers. The constructor
 * is private, so instances come only from Builder.build(), which copies each builder field through
 * the Builder's static accessors. Only the ratAnalysisSample list is copied, by its setter; every
 * other list and map is stored and returned as the same reference the caller passed in. Every
 * field takes part in toString, equals and hashCode, so any new field must be added to the
 * Builder, the constructor and all three methods.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IrregularityEvidence {

    /**
     * Stored exactly as handed to the builder: a caller that later changes one of these lists also
     * changes what this object reports and how it compares and hashes.
     */
    private final List<String> rootPackages;
    private final List<String> rootOnlyPackages;
    private final List<String> rootFiles;
    private final List<String> suspectSystemProperties;
    private final List<String> suspectWritablePaths;
    private final List<String> appsWithFakeLocationPermission;
    /**
     * Plain strings may be null when the builder never set them; toString then prints the word
     * null between quotes.
     */
    private final String installerPackageName;
    private final List<String> pathsWithSu;
    private final List<String> supportedAbis;
    /**
     * A TelephonyInfo instance that is compared and hashed only through its own equals and
     * hashCode.
     */
    private final TelephonyInfo telephonyInfo;
    private final String buildTags;
    private final String fingerprint;
    private final String model;
    private final String hardware;
    private final String product;
    private final String board;
    private final String bootloader;
    private final String brand;
    private final String manufacturer;
    private final String device;
    private final String host;
    private final String buildId;
    private final String radio;
    private final String user;
    private final String appSignature;
    private final String appVersionName;
    /**
     * Boxed Long rather than long, so null can mean that no version code was set; unboxing a null
     * value throws NullPointerException.
     */
    private final Long appVersionCode;
    private final String drmId;
    private final String androidId;
    private final String androidBootCount;
    private final String displayResolution;
    private final Long buildTimestamp;
    /**
     * Boxed Boolean that holds null when never set, which keeps "not collected" apart from false.
     */
    private final Boolean isDebuggable;
    /**
     * The one collection the builder copies into a fresh ArrayList; the Settings2 elements inside
     * are still the same objects.
     */
    private final List<Settings2> ratAnalysisSample;
    private final List<String> tamperingPackages;
    /**
     * Compared with Map.equals, so key order does not matter here, unlike the lists, where
     * List.equals makes element order significant.
     */
    private final Map<String, String> tamperingMetadata;
    private final List<String> tamperingClasses;
    /**
     * Boxed Boolean with the same null, true and false states as isDebuggable.
     */
    private final Boolean defaultFridaPortInUse;
    /**
     * Set through its own builder setter like the other strings; it is assigned near the end of
     * the constructor even though it is declared last here.
     */
    private final String encryptedSerial;

    /**
     * Field assignment order here does not matter, since each line reads one builder field and
     * writes one final field with no dependency between them.
     */
    private IrregularityEvidence(Builder builder) {
        // The static accessors return raw List and Map types, so these assignments compile as
        // unchecked conversions; the element types are not checked at runtime.
        rootFiles = Builder.getRootFiles(builder);
        rootOnlyPackages = Builder.getRootOnlyPackages(builder);
        rootPackages = Builder.getRootPackages(builder);
        suspectSystemProperties = Builder.getSuspectSystemProperties(builder);
        suspectWritablePaths = Builder.getSuspectWritablePaths(builder);
        appsWithFakeLocationPermission = Builder.getAppsWithFakeLocationPermission(builder);
        installerPackageName = Builder.getInstallerPackageName(builder);
        pathsWithSu = Builder.getPathsWithSu(builder);
        supportedAbis = Builder.getSupportedAbis(builder);
        telephonyInfo = Builder.getTelephonyInfo(builder);
        buildTags = Builder.getBuildTags(builder);
        fingerprint = Builder.getFingerprint(builder);
        model = Builder.getModel(builder);
        hardware = Builder.getHardware(builder);
        product = Builder.getProduct(builder);
        board = Builder.getBoard(builder);
        bootloader = Builder.getBootloader(builder);
        brand = Builder.getBrand(builder);
        manufacturer = Builder.getManufacturer(builder);
        device = Builder.getDevice(builder);
        host = Builder.getHost(builder);
        buildId = Builder.getBuildId(builder);
        radio = Builder.getRadio(builder);
        // Placed out of declaration order, which is harmless because the assignments are
        // independent.
        encryptedSerial = Builder.getEncryptedSerial(builder);
        user = Builder.getUser(builder);
        appSignature = Builder.getAppSignature(builder);
        appVersionName = Builder.getAppVersionName(builder);
        appVersionCode = Builder.getAppVersionCode(builder);
        drmId = Builder.getDrmId(builder);
        androidId = Builder.getAndroidId(builder);
        androidBootCount = Builder.getAndroidBootCount(builder);
        displayResolution = Builder.getDisplayResolution(builder);
        buildTimestamp = Builder.getBuildTimestamp(builder);
        // The builder names this accessor getIsDebuggable while the public getter below is
        // isDebuggable().
        isDebuggable = Builder.getIsDebuggable(builder);
        // Receives the ArrayList that setRatAnalysisSample created, so two objects built from one
        // builder share that same list.
        ratAnalysisSample = Builder.getRatAnalysisSample(builder);
        tamperingPackages = Builder.getTamperingPackages(builder);
        tamperingMetadata = Builder.getTamperingMetadata(builder);
        tamperingClasses = Builder.getTamperingClasses(builder);
        defaultFridaPortInUse = Builder.getDefaultFridaPortInUse(builder);
    }

    /**
     * Returns the internal list itself, so a caller can change it; the builder made the copy, not
     * this getter.
     */
    public List<Settings2> getRatAnalysisSample() {
        return ratAnalysisSample;
    }

    /**
     * Like the other list getters, returns the stored reference, which may be null when the
     * builder never set it.
     */
    public List<String> getRootFiles() {
        return rootFiles;
    }

    public List<String> getRootOnlyPackages() {
        return rootOnlyPackages;
    }

    public List<String> getRootPackages() {
        return rootPackages;
    }

    public List<String> getSupportedAbis() {
        return supportedAbis;
    }

    public List<String> getSuspectSystemProperties() {
        return suspectSystemProperties;
    }

    public List<String> getSuspectWritablePaths() {
        return suspectWritablePaths;
    }

    public List<String> getTamperingClasses() {
        return tamperingClasses;
    }

    public Map<String, String> getTamperingMetadata() {
        return tamperingMetadata;
    }

    public List<String> getTamperingPackages() {
        return tamperingPackages;
    }

    public TelephonyInfo getTelephonyInfo() {
        return telephonyInfo;
    }

    public String getUser() {
        return user;
    }

    public String getAndroidBootCount() {
        return androidBootCount;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getAppSignature() {
        return appSignature;
    }

    /**
     * May return null; callers that unbox it into a long must check first.
     */
    public Long getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public List<String> getAppsWithFakeLocationPermission() {
        return appsWithFakeLocationPermission;
    }

    public String getBoard() {
        return board;
    }

    public String getBootloader() {
        return bootloader;
    }

    public String getBrand() {
        return brand;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getBuildTags() {
        return buildTags;
    }

    public Long getBuildTimestamp() {
        return buildTimestamp;
    }

    /**
     * Returns a Boolean that can be null, so code such as if (e.isDebuggable()) throws
     * NullPointerException when the value was never set.
     */
    public Boolean isDebuggable() {
        return isDebuggable;
    }

    /**
     * Three-state like isDebuggable: null when the builder never received a value.
     */
    public Boolean getDefaultFridaPortInUse() {
        return defaultFridaPortInUse;
    }

    public String getDevice() {
        return device;
    }

    public String getDisplayResolution() {
        return displayResolution;
    }

    public String getDrmId() {
        return drmId;
    }

    /**
     * Returns whatever string was passed to setEncryptedSerial; nothing in this class transforms
     * it.
     */
    public String getEncryptedSerial() {
        return encryptedSerial;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getHardware() {
        return hardware;
    }

    public String getHost() {
        return host;
    }

    public String getInstallerPackageName() {
        return installerPackageName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public List<String> getPathsWithSu() {
        return pathsWithSu;
    }

    public String getProduct() {
        return product;
    }

    public String getRadio() {
        return radio;
    }

    /**
     * Prints every field, the list, info and map fields first, then the quoted strings, then the
     * numbers, flags and tampering collections; a null list prints as null and an empty one as [].
     */
    @Override
    public String toString() {
        return "IrregularityEvidence{" +
                "rootPackages=" + rootPackages +
                ", rootOnlyPackages=" + rootOnlyPackages +
                ", rootFiles=" + rootFiles +
                ", suspectSystemProperties=" + suspectSystemProperties +
                ", suspectWritablePaths=" + suspectWritablePaths +
                ", appsWithFakeLocationPermission=" + appsWithFakeLocationPermission +
                ", pathsWithSu=" + pathsWithSu +
                ", supportedAbis=" + supportedAbis +
                ", ratAnalysisSample=" + ratAnalysisSample +
                ", telephonyInfo=" + telephonyInfo +
                ", installerPackageName='" + installerPackageName + '\'' +
                ", buildTags='" + buildTags + '\'' +
                ", fingerprint='" + fingerprint + '\'' +
                ", model='" + model + '\'' +
                ", hardware='" + hardware + '\'' +
                ", product='" + product + '\'' +
                ", board='" + board + '\'' +
                ", bootloader='" + bootloader + '\'' +
                ", brand='" + brand + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", device='" + device + '\'' +
                ", appSignature='" + appSignature + '\'' +
                ", appVersionName='" + appVersionName + '\'' +
                ", host='" + host + '\'' +
                ", buildId='" + buildId + '\'' +
                ", radio='" + radio + '\'' +
                ", encryptedSerial='" + encryptedSerial + '\'' +
                ", user='" + user + '\'' +
                ", drmId='" + drmId + '\'' +
                ", androidId='" + androidId + '\'' +
                ", androidBootCount='" + androidBootCount + '\'' +
                ", displayResolution='" + displayResolution + '\'' +
                ", appVersionCode=" + appVersionCode +
                ", buildTimestamp=" + buildTimestamp +
                ", isDebuggable=" + isDebuggable +
                ", tamperingClasses=" + tamperingClasses +
                ", tamperingPackages=" + tamperingPackages +
                ", tamperingMetadata=" + tamperingMetadata +
                ", defaultFridaPortInUse=" + defaultFridaPortInUse +
                '}';
    }

    /**
     * Field-by-field equality over every field, with each pair compared null-safely: both null
     * counts as equal, one null does not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared instead of instanceof, so instances of different classes never
        // compare equal even if their fields match.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast is safe only because the getClass() check above has already passed.
        com.alvotia.core.IrregularityEvidence that =
                (com.alvotia.core.IrregularityEvidence) o;

        // List.equals makes order matter: ["a","b"] and ["b","a"] make two evidence objects
        // unequal.
        if (rootPackages != null ?
                !rootPackages.equals(that.rootPackages) :
                that.rootPackages != null) {
            return false;
        }
        if (rootOnlyPackages != null ?
                !rootOnlyPackages.equals(that.rootOnlyPackages) :
                that.rootOnlyPackages != null) {
            return false;
        }
        if (rootFiles != null ?
                !rootFiles.equals(that.rootFiles) :
                that.rootFiles != null) {
            return false;
        }
        if (suspectSystemProperties != null ?
                !suspectSystemProperties.equals(that.suspectSystemProperties) :
                that.suspectSystemProperties != null) {
            return false;
        }
        if (suspectWritablePaths != null ?
                !suspectWritablePaths.equals(that.suspectWritablePaths) :
                that.suspectWritablePaths != null) {
            return false;
        }
        if (appsWithFakeLocationPermission != null ?
                !appsWithFakeLocationPermission.equals(
                        that.appsWithFakeLocationPermission) :
                that.appsWithFakeLocationPermission != null) {
            return false;
        }
        if (pathsWithSu != null ?
                !pathsWithSu.equals(that.pathsWithSu) :
                that.pathsWithSu != null) {
            return false;
        }
        if (supportedAbis != null ?
                !supportedAbis.equals(that.supportedAbis) :
                that.supportedAbis != null) {
            return false;
        }
        // The Settings2 elements decide equality through their own equals; the list only checks
        // size and pairwise order.
        if (ratAnalysisSample != null ?
                !ratAnalysisSample.equals(that.ratAnalysisSample) :
                that.ratAnalysisSample != null) {
            return false;
        }
        // Delegates entirely to TelephonyInfo.equals.
        if (telephonyInfo != null ?
                !telephonyInfo.equals(that.telephonyInfo) :
                that.telephonyInfo != null) {
            return false;
        }
        if (installerPackageName != null ?
                !installerPackageName.equals(that.installerPackageName) :
                that.installerPackageName != null) {
            return false;
        }
        if (buildTags != null ?
                !buildTags.equals(that.buildTags) :
                that.buildTags != null) {
            return false;
        }
        if (fingerprint != null ?
                !fingerprint.equals(that.fingerprint) :
                that.fingerprint != null) {
            return false;
        }
        if (model != null ?
                !model.equals(that.model) :
                that.model != null) {
            return false;
        }
        if (hardware != null ?
                !hardware.equals(that.hardware) :
                that.hardware != null) {
            return false;
        }
        if (product != null ?
                !product.equals(that.product) :
                that.product != null) {
            return false;
        }
        if (board != null ?
                !board.equals(that.board) :
                that.board != null) {
            return false;
        }
        if (bootloader != null ?
                !bootloader.equals(that.bootloader) :
                that.bootloader != null) {
            return false;
        }
        if (brand != null ?
                !brand.equals(that.brand) :
                that.brand != null) {
            return false;
        }
        if (manufacturer != null ?
                !manufacturer.equals(that.manufacturer) :
                that.manufacturer != null) {
            return false;
        }
        if (device != null ?
                !device.equals(that.device) :
                that.device != null) {
            return false;
        }
        if (appSignature != null ?
                !appSignature.equals(that.appSignature) :
                that.appSignature != null) {
            return false;
        }
        if (appVersionName != null ?
                !appVersionName.equals(that.appVersionName) :
                that.appVersionName != null) {
            return false;
        }
        if (host != null ?
                !host.equals(that.host) :
                that.host != null) {
            return false;
        }
        if (buildId != null ?
                !buildId.equals(that.buildId) :
                that.buildId != null) {
            return false;
        }
        if (radio != null ?
                !radio.equals(that.radio) :
                that.radio != null) {
            return false;
        }
        // Compared as a plain string, exactly as stored.
        if (encryptedSerial != null ?
                !encryptedSerial.equals(that.encryptedSerial) :
                that.encryptedSerial != null) {
            return false;
        }
        if (user != null ?
                !user.equals(that.user) :
                that.user != null) {
            return false;
        }
        if (drmId != null ?
                !drmId.equals(that.drmId) :
                that.drmId != null) {
            return false;
        }
        if (androidId != null ?
                !androidId.equals(that.androidId) :
                that.androidId != null) {
            return false;
        }
        if (androidBootCount != null ?
                !androidBootCount.equals(that.androidBootCount) :
                that.androidBootCount != null) {
            return false;
        }
        if (displayResolution != null ?
                !displayResolution.equals(that.displayResolution) :
                that.displayResolution != null) {
            return false;
        }
        // Long.equals compares the numeric value, so two separately boxed 5L values are equal even
        // when they are not the same object.
        if (appVersionCode != null ?
                !appVersionCode.equals(that.appVersionCode) :
                that.appVersionCode != null) {
            return false;
        }
        if (buildTimestamp != null ?
                !buildTimestamp.equals(that.buildTimestamp) :
                that.buildTimestamp != null) {
            return false;
        }
        // Null and false are different here: an object with isDebuggable null does not equal one
        // with false.
        if (isDebuggable != null ?
                !isDebuggable.equals(that.isDebuggable) :
                that.isDebuggable != null) {
            return false;
        }
        if (tamperingClasses != null ?
                !tamperingClasses.equals(that.tamperingClasses) :
                that.tamperingClasses != null) {
            return false;
        }
        if (tamperingPackages != null ?
                !tamperingPackages.equals(that.tamperingPackages) :
                that.tamperingPackages != null) {
            return false;
        }
        // Map.equals compares entries regardless of insertion order.
        if (tamperingMetadata != null ?
                !tamperingMetadata.equals(that.tamperingMetadata) :
                that.tamperingMetadata != null) {
            return false;
        }
        // The last field decides the result directly once every earlier comparison has matched.
        return defaultFridaPortInUse != null ?
                defaultFridaPortInUse.equals(that.defaultFridaPortInUse) :
                that.defaultFridaPortInUse == null;
    }

    /**
     * Uses the same fields in the same order as equals, so equal objects always produce equal hash
     * codes; a null field adds 0 at its step.
     */
    @Override
    public int hashCode() {
        // Starts from the first field's hash, then each step multiplies the running value by 31
        // and adds the next field's hash, letting int overflow wrap silently.
        int result = rootPackages != null ? rootPackages.hashCode() : 0;
        // Example: if rootPackages hashes to 2 and rootOnlyPackages to 5, the result after this
        // step is 31 * 2 + 5 = 67.
        result = 31 * result +
                (rootOnlyPackages != null ? rootOnlyPackages.hashCode() : 0);
        result = 31 * result + (rootFiles != null ? rootFiles.hashCode() : 0);
        result = 31 * result + (suspectSystemProperties != null ?
                suspectSystemProperties.hashCode() : 0);
        result = 31 * result + (suspectWritablePaths != null ?
                suspectWritablePaths.hashCode() : 0);
        result = 31 * result + (appsWithFakeLocationPermission != null ?
                appsWithFakeLocationPermission.hashCode() : 0);
        result = 31 * result + (pathsWithSu != null ?
                pathsWithSu.hashCode() : 0);
        result = 31 * result + (supportedAbis != null ?
                supportedAbis.hashCode() : 0);
        // Depends on the Settings2 hashes and their order, because List.hashCode combines elements
        // in sequence.
        result = 31 * result + (ratAnalysisSample != null ?
                ratAnalysisSample.hashCode() : 0);
        // Uses TelephonyInfo.hashCode, which must agree with its equals for this method to stay
        // consistent.
        result = 31 * result + (telephonyInfo != null ?
                telephonyInfo.hashCode() : 0);
        result = 31 * result + (installerPackageName != null ?
                installerPackageName.hashCode() : 0);
        result = 31 * result + (buildTags != null ? buildTags.hashCode() : 0);
        result = 31 * result + (fingerprint != null ?
                fingerprint.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (hardware != null ? hardware.hashCode() : 0);
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (board != null ? board.hashCode() : 0);
        result = 31 * result + (bootloader != null ?
                bootloader.hashCode() : 0);
        result = 31 * result + (brand != null ? brand.hashCode() : 0);
        result = 31 * result + (manufacturer != null ?
                manufacturer.hashCode() : 0);
        result = 31 * result + (device != null ? device.hashCode() : 0);
        result = 31 * result + (appSignature != null ?
                appSignature.hashCode() : 0);
        result = 31 * result + (appVersionName != null ?
                appVersionName.hashCode() : 0);
        result = 31 * result + (host != null ? host.hashCode() : 0);
        result = 31 * result + (buildId != null ? buildId.hashCode() : 0);
        result = 31 * result + (radio != null ? radio.hashCode() : 0);
        result = 31 * result +
                (encryptedSerial != null ? encryptedSerial.hashCode() : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + (drmId != null ? drmId.hashCode() : 0);
        result = 31 * result + (androidId != null ? androidId.hashCode() : 0);
        result = 31 * result +
                (androidBootCount != null ? androidBootCount.hashCode() : 0);
        result = 31 * result + (displayResolution != null ?
                displayResolution.hashCode() : 0);
        result = 31 * result +
                (appVersionCode != null ? appVersionCode.hashCode() : 0);
        result = 31 * result +
                (buildTimestamp != null ? buildTimestamp.hashCode() : 0);
        result =
                31 * result + (isDebuggable != null ? isDebuggable.hashCode() : 0);
        result =
                31 * result + (tamperingClasses != null ? tamperingClasses.hashCode() : 0);
        result =
                31 * result + (tamperingPackages != null ? tamperingPackages.hashCode() : 0);
        result =
                31 * result + (tamperingMetadata != null ? tamperingMetadata.hashCode() : 0);
        // Boolean.hashCode gives fixed distinct values for true and false, and null adds 0, so all
        // three states usually hash differently.
        result = 31 * result +
                (defaultFridaPortInUse != null ? defaultFridaPortInUse.hashCode() : 0);
        // Changing any of the lists or the map after building changes this value, so an object
        // used as a HashMap key or HashSet element must not have its collections changed.
        return result;
    }

    /**
     * Mutable builder with every field starting at null; setters chain by returning this, and
     * build() can be called more than once, each time using the values set so far.
     */
    public static class Builder {
        /**
         * The builder's lists and map hold the caller's references until build() passes them on,
         * except ratAnalysisSample, which is copied on set.
         */
        private List<String> rootPackages;
        private List<String> rootOnlyPackages;
        private List<String> rootFiles;
        private List<String> suspectSystemProperties;
        private List<String> suspectWritablePaths;
        private List<String> appsWithFakeLocationPermission;
        private List<String> pathsWithSu;
        private List<String> supportedAbis;
        private List<Settings2> ratAnalysisSample;
        private TelephonyInfo telephonyInfo;
        private String installerPackageName;
        private String buildTags;
        private String fingerprint;
        private String model;
        private String hardware;
        private String product;
        private String board;
        private String bootloader;
        private String brand;
        private String manufacturer;
        private String device;
        private String appSignature;
        private String appVersionName;
        private String host;
        private String buildId;
        private String radio;
        private String encryptedSerial;
        private String user;
        private String drmId;
        private String androidId;
        private Long appVersionCode;
        private String androidBootCount;
        private String displayResolution;
        private Long buildTimestamp;
        private Boolean isDebuggable;
        private List<String> tamperingPackages;
        private List<String> tamperingClasses;
        private Map<String, String> tamperingMetadata;
        private Boolean defaultFridaPortInUse;

        /**
         * The static accessors below exist so the private IrregularityEvidence constructor can
         * read these private fields; they return values unchanged.
         */
        public static TelephonyInfo getTelephonyInfo(Builder builder) {
            return builder.telephonyInfo;
        }

        /**
         * Declared with the raw List type, so callers outside the constructor get an
         * unparameterized list and unchecked-conversion warnings.
         */
        public static List getSupportedAbis(Builder builder) {
            return builder.supportedAbis;
        }

        public static List getPathsWithSu(Builder builder) {
            return builder.pathsWithSu;
        }

        public static String getInstallerPackageName(Builder builder) {
            return builder.installerPackageName;
        }

        public static List getAppsWithFakeLocationPermission(Builder builder) {
            return builder.appsWithFakeLocationPermission;
        }

        public static List getSuspectWritablePaths(Builder builder) {
            return builder.suspectWritablePaths;
        }

        public static Boolean getDefaultFridaPortInUse(Builder builder) {
            return builder.defaultFridaPortInUse;
        }

        public static List getTamperingClasses(Builder builder) {
            return builder.tamperingClasses;
        }

        /**
         * Raw Map return type, matching the raw Lists used by the other collection accessors.
         */
        public static Map getTamperingMetadata(Builder builder) {
            return builder.tamperingMetadata;
        }

        public static List getTamperingPackages(Builder builder) {
            return builder.tamperingPackages;
        }

        /**
         * Returns the copy made in setRatAnalysisSample, not the list the caller passed in.
         */
        public static List getRatAnalysisSample(Builder builder) {
            return builder.ratAnalysisSample;
        }

        /**
         * Named getIsDebuggable to match the setter, while the built object exposes
         * isDebuggable().
         */
        public static Boolean getIsDebuggable(Builder builder) {
            return builder.isDebuggable;
        }

        public static Long getBuildTimestamp(Builder builder) {
            return builder.buildTimestamp;
        }

        public static String getDisplayResolution(Builder builder) {
            return builder.displayResolution;
        }

        public static String getAndroidBootCount(Builder builder) {
            return builder.androidBootCount;
        }

        public static List getSuspectSystemProperties(Builder builder) {
            return builder.suspectSystemProperties;
        }

        public static String getAndroidId(Builder builder) {
            return builder.androidId;
        }

        public static String getDrmId(Builder builder) {
            return builder.drmId;
        }

        public static Long getAppVersionCode(Builder builder) {
            return builder.appVersionCode;
        }

        public static String getAppVersionName(Builder builder) {
            return builder.appVersionName;
        }

        public static String getAppSignature(Builder builder) {
            return builder.appSignature;
        }

        public static String getUser(Builder builder) {
            return builder.user;
        }

        public static String getEncryptedSerial(Builder builder) {
            return builder.encryptedSerial;
        }

        public static String getRadio(Builder builder) {
            return builder.radio;
        }

        public static String getBuildId(Builder builder) {
            return builder.buildId;
        }

        public static String getHost(Builder builder) {
            return builder.host;
        }

        public static List getRootPackages(Builder builder) {
            return builder.rootPackages;
        }

        public static String getDevice(Builder builder) {
            return builder.device;
        }

        public static String getManufacturer(Builder builder) {
            return builder.manufacturer;
        }

        public static String getBrand(Builder builder) {
            return builder.brand;
        }

        public static String getBootloader(Builder builder) {
            return builder.bootloader;
        }

        public static String getBoard(Builder builder) {
            return builder.board;
        }

        public static String getProduct(Builder builder) {
            return builder.product;
        }

        public static String getHardware(Builder builder) {
            return builder.hardware;
        }

        public static String getModel(Builder builder) {
            return builder.model;
        }

        public static String getFingerprint(Builder builder) {
            return builder.fingerprint;
        }

        public static String getBuildTags(Builder builder) {
            return builder.buildTags;
        }

        public static List getRootFiles(Builder builder) {
            return builder.rootFiles;
        }

        public static List getRootOnlyPackages(Builder builder) {
            return builder.rootOnlyPackages;
        }

        /**
         * Stores the caller's list reference without copying, so changes made to that list before
         * or after build() show up in the result.
         */
        public IrregularityEvidence.Builder setAppsWithFakeLocationPermission(List<String> value) {
            appsWithFakeLocationPermission = value;
            return this;
        }

        public IrregularityEvidence.Builder setPathsWithSu(List<String> value) {
            pathsWithSu = value;
            return this;
        }

        public IrregularityEvidence.Builder setAppSignature(String value) {
            appSignature = value;
            return this;
        }

        /**
         * As with the other list setters, passing null leaves the field null and the built object
         * reports null.
         */
        public IrregularityEvidence.Builder setRootFiles(List<String> value) {
            rootFiles = value;
            return this;
        }

        public IrregularityEvidence.Builder setRootOnlyPackages(List<String> value) {
            rootOnlyPackages = value;
            return this;
        }

        public IrregularityEvidence.Builder setRootPackages(List<String> value) {
            rootPackages = value;
            return this;
        }

        public IrregularityEvidence.Builder setBrand(String value) {
            brand = value;
            return this;
        }

        public IrregularityEvidence.Builder setSuspectSystemProperties(List<String> value) {
            suspectSystemProperties = value;
            return this;
        }

        public IrregularityEvidence.Builder setSuspectWritablePaths(List<String> value) {
            suspectWritablePaths = value;
            return this;
        }

        public IrregularityEvidence.Builder setDevice(String value) {
            device = value;
            return this;
        }

        public IrregularityEvidence.Builder setDisplayResolution(String value) {
            displayResolution = value;
            return this;
        }

        public IrregularityEvidence.Builder setDrmId(String value) {
            drmId = value;
            return this;
        }

        public IrregularityEvidence.Builder setEncryptedSerial(String value) {
            encryptedSerial = value;
            return this;
        }

        public IrregularityEvidence.Builder setFingerprint(String value) {
            fingerprint = value;
            return this;
        }

        public IrregularityEvidence.Builder setHardware(String value) {
            hardware = value;
            return this;
        }

        public IrregularityEvidence.Builder setHost(String value) {
            host = value;
            return this;
        }

        public IrregularityEvidence.Builder setInstallerPackageName(String value) {
            installerPackageName = value;
            return this;
        }

        public IrregularityEvidence.Builder setManufacturer(String value) {
            manufacturer = value;
            return this;
        }

        public IrregularityEvidence.Builder setModel(String value) {
            model = value;
            return this;
        }

        public IrregularityEvidence.Builder setProduct(String value) {
            product = value;
            return this;
        }

        public IrregularityEvidence.Builder setRadio(String value) {
            radio = value;
            return this;
        }

        public IrregularityEvidence.Builder setUser(String value) {
            user = value;
            return this;
        }

        /**
         * Accepts a boxed Long so that null can be passed to clear a value set earlier.
         */
        public IrregularityEvidence.Builder setAppVersionCode(Long value) {
            appVersionCode = value;
            return this;
        }

        public IrregularityEvidence.Builder setAndroidId(String value) {
            androidId = value;
            return this;
        }

        /**
         * The only setter that makes a defensive copy.
         */
        public IrregularityEvidence.Builder setRatAnalysisSample(List<Settings2> value) {
            // Copies the elements into a new ArrayList, so later changes to the caller's list do
            // not reach this builder; null is kept as null rather than becoming an empty list.
            ratAnalysisSample = value != null ? new ArrayList<>(value) : null;
            return this;
        }

        public IrregularityEvidence.Builder setAppVersionName(String value) {
            appVersionName = value;
            return this;
        }

        public IrregularityEvidence.Builder setBoard(String value) {
            board = value;
            return this;
        }

        public IrregularityEvidence.Builder setBootloader(String value) {
            bootloader = value;
            return this;
        }

        public IrregularityEvidence.Builder setSupportedAbis(List<String> value) {
            supportedAbis = value;
            return this;
        }

        public IrregularityEvidence.Builder setBuildId(String value) {
            buildId = value;
            return this;
        }

        public IrregularityEvidence.Builder setBuildTags(String value) {
            buildTags = value;
            return this;
        }

        public IrregularityEvidence.Builder setTamperingClasses(List<String> value) {
            tamperingClasses = value;
            return this;
        }

        public IrregularityEvidence.Builder setTamperingPackages(List<String> value) {
            tamperingPackages = value;
            return this;
        }

        /**
         * Stores the TelephonyInfo reference as given, with no copy.
         */
        public IrregularityEvidence.Builder setTelephonyInfo(TelephonyInfo value) {
            telephonyInfo = value;
            return this;
        }

        public IrregularityEvidence.Builder setBuildTimestamp(Long value) {
            buildTimestamp = value;
            return this;
        }

        public IrregularityEvidence.Builder setAndroidBootCount(String value) {
            androidBootCount = value;
            return this;
        }

        /**
         * Passing null resets the flag to the "not set" state.
         */
        public IrregularityEvidence.Builder setIsDebuggable(Boolean value) {
            isDebuggable = value;
            return this;
        }

        /**
         * The map reference is kept as is, so the caller's later puts and removes show up in the
         * built object.
         */
        public IrregularityEvidence.Builder setTamperingMetadata(Map<String, String> value) {
            tamperingMetadata = value;
            return this;
        }

        /**
         * Accepts a boxed Boolean, so true, false and null are all possible stored states.
         */
        public IrregularityEvidence.Builder setDefaultFridaPortInUse(Boolean value) {
            defaultFridaPortInUse = value;
            return this;
        }

        /**
         * Each call creates a new object from the builder's current field references; repeated
         * calls share the same lists and map, including the one ratAnalysisSample copy.
         */
        public IrregularityEvidence build() {
            return new IrregularityEvidence(this);
        }
    }
}
