/*
 * Inspects the device for signs of rooting, emulation, mock locations and tampering, using
 * evidence gathered fresh on every call. The boolean checks (isEmulator, isMockLocation, test
 * keys, root artefacts) feed computeSignalFlags, which packs them into a long bitmask. getId
 * reduces the same evidence to one of three EnvironmentType labels. timestampOf also posts the
 * mask and evidence to the event stream, while getCoordinates only wraps them in an
 * IrregularityEvent. Instances come from the Builder, which needs a context, config provider,
 * evidence collector and event stream.
 */
package com.alvotia.core;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EnvironmentChecker implements LocationSnapshot2 {
    private static final String tag = AlvotiaLogger.tagFor(LocationSnapshot2.class);
    /**
     * Built-in pattern lists used as defaults when the config provider is asked for the emulator
     * model, hardware and product patterns.
     */
    private static final List<String> emulatorModels = buildModelPatterns();
    private static final List<String> emulatorHardware = buildHardwarePatterns();
    private static final List<String> emulatorProducts = buildProductPatterns();
    public static final Long checkLevel = (long) 4;
    private static final String hardwareKeyword = KeyFactory2.hardwareKeyword();
    private static final String genericPrefix = KeyFactory2.genericPrefix();
    private static final String fingerprintKeyword = KeyFactory2.fingerprintKeyword();
    private static final String unknownKeyword = KeyFactory2.unknownKeyword();
    private final JobScheduler2 eventStream;
    /**
     * Pattern lists resolved once at construction from the config provider. isEmulator matches
     * lower-cased build fields against them.
     */
    private final List<String> modelPatterns;
    private final List<String> hardwarePatterns;
    private final List<String> productPatterns;
    private final ProviderHolder evidenceCollector;

    /**
     * Collects the four collaborators. Setters may be called in any order, but build checks that
     * all four have been supplied.
     */
    public static class Builder {
        private Context context;
        private JobScheduler2 eventStream;
        private SettingsStore configProvider;
        private ProviderHolder evidenceCollector;

        public Builder setEvidenceCollector(ProviderHolder irregularityEvidenceProvider) {
            this.evidenceCollector = irregularityEvidenceProvider;
            return this;
        }

        public Builder setEventStream(JobScheduler2 eventStream) {
            this.eventStream = eventStream;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setConfigProvider(SettingsStore configProvider) {
            this.configProvider = configProvider;
            return this;
        }

        /**
         * Each of the four collaborators is passed to Validations.checkNotNull before the
         * constructor runs.
         */
        public EnvironmentChecker build() {
            Validations.checkNotNull(configProvider, "Config Provider");
            Validations.checkNotNull(evidenceCollector, "Irregularity Evidence Collector");
            Validations.checkNotNull((Object) context, "Context");
            Validations.checkNotNull(eventStream, "Event Stream");

            return new EnvironmentChecker(this);
        }
    }

    /**
     * Rooting signs take precedence over emulation. For example, a device whose build tags contain
     * test-keys and whose fingerprint also matches an emulator prefix returns ROOTED. Anything
     * matching neither returns REGULAR.
     */
    @Override
    public String getId() {
        IrregularityEvidence evidence = evidenceCollector.collectEvidence();
        if (hasTamperSignals(evidence)) return EnvironmentType.ROOTED;
        if (isEmulator(evidence)) return EnvironmentType.EMULATOR;
        return EnvironmentType.REGULAR;
    }

    /**
     * Delegates with a null location, so the result is the same bitmask as timestampOf and an
     * event is scheduled too. On API 21 and later the mock-location bit stays clear, because a
     * null location counts as not mocked.
     */
    @Override
    public Long getTimestamp() {
        return timestampOf(null);
    }

    /**
     * Computes the same bitmask as timestampOf from one evidence snapshot but schedules nothing.
     * It only returns the mask together with that evidence.
     */
    @Override
    public IrregularityEvent getCoordinates() {
        IrregularityEvidence evidence = evidenceCollector.collectEvidence();
        long signalFlags = computeSignalFlags(null, evidence);
        return new IrregularityEvent(signalFlags, evidence);
    }

    /**
     * The app context is initialised first because isMockLocation reads it on older API levels.
     * Pattern lists come from the config provider under fixed keys, with the static lists as
     * fallbacks.
     */
    private EnvironmentChecker(Builder builder) {
        AppContextHolder.init(builder.context);
        this.eventStream = builder.eventStream;
        this.modelPatterns = builder.configProvider.getOrderedStringList("em_md", emulatorModels);
        this.hardwarePatterns = builder.configProvider.getOrderedStringList("em_hd", emulatorHardware);
        this.productPatterns = builder.configProvider.getOrderedStringList("em_pd", emulatorProducts);
        this.evidenceCollector = builder.evidenceCollector;
    }

    /**
     * Picks the check by API level: isMock from 31, isFromMockProvider from 21, and otherwise the
     * global ALLOW_MOCK_LOCATION setting, which ignores the location argument.
     */
    public boolean isMockLocation(Location location) {
        try {
            if (Validations.isApi31OrLater())
                return location != null && location.isMock();
            if (Validations.isApi21OrLater())
                return location != null && location.isFromMockProvider();
            else
                return !(Settings.Secure.getString(
                        AppContextHolder.getAppContext().getContentResolver(),
                        Settings.Secure.ALLOW_MOCK_LOCATION).equals("0"));
        } catch (Throwable ignored) {
            // Any Throwable, such as a null setting string on the oldest path, is reported as not
            // mocked.
            return false;
        }
    }

    /**
     * Collects evidence, derives the bitmask, posts a BitmapGenerationEvent with both to the event
     * stream, then returns the mask.
     */
    @Override
    public Long timestampOf(Location location) {
        IrregularityEvidence evidence = evidenceCollector.collectEvidence();
        long signalFlags = computeSignalFlags(location, evidence);
        eventStream.schedule(new BitmapGenerationEvent(signalFlags, evidence));
        return signalFlags;
    }

    /**
     * Also returns true for a null argument, since a null never equals the key value.
     */
    public boolean isNotReleaseKeys(String foo) {
        return !KeyFactory2.releaseKeysValue().equals(foo);
    }

    // Each detected irregularity sets its own bit in the result.
    private long computeSignalFlags(Location location, IrregularityEvidence evidence) {
        // Example: an emulator build with one su path and nothing else gives 0x1 | 0x20 = 0x21,
        // which is 33.
        long signalFlags = 0;
        signalFlags = isEmulator(evidence) ? (signalFlags | 0x1L) : signalFlags;
        // Null and empty collections leave the bit clear. Any non-empty collection sets it.
        signalFlags = Validations.isNullOrEmptyCollection(evidence.getAppsWithFakeLocationPermission()) ? signalFlags : (signalFlags | 0x2L);
        signalFlags = isMockLocation(location) ? (signalFlags | 0x4L) : signalFlags;
        signalFlags = isNotReleaseKeys(evidence.getInstallerPackageName()) ? (signalFlags | 0x8L) : signalFlags;
        signalFlags = hasTestKeys(evidence.getBuildTags()) ? (signalFlags | 0x10L) : signalFlags;
        signalFlags = Validations.isNullOrEmptyCollection(evidence.getPathsWithSu()) ? signalFlags : (signalFlags | 0x20L);
        signalFlags = Validations.isNullOrEmptyCollection(evidence.getRootPackages()) ? signalFlags : (signalFlags | 0x40L);
        signalFlags = Validations.isNullOrEmptyCollection(evidence.getRootOnlyPackages()) ? signalFlags : (signalFlags | 0x80L);
        signalFlags = Validations.isNullOrEmptyCollection(evidence.getSuspectSystemProperties()) ? signalFlags : (signalFlags | 0x100L);
        signalFlags = Validations.isNullOrEmptyCollection(evidence.getSuspectWritablePaths()) ? signalFlags : (signalFlags | 0x200L);
        signalFlags = Validations.isNullOrEmptyCollection(evidence.getRootFiles()) ? signalFlags : (signalFlags | 0x400L);
        signalFlags = Validations.isNullOrEmptyCollection(evidence.getTamperingClasses()) ? signalFlags : (signalFlags | 0x1000L);
        signalFlags = Validations.isNullOrEmptyCollection(evidence.getTamperingMetadata()) ? signalFlags : (signalFlags | 0x2000L);
        signalFlags = Validations.isNullOrEmptyCollection(evidence.getTamperingPackages()) ? signalFlags : (signalFlags | 0x4000L);
        // A null Boolean counts as false, which avoids an unboxing NullPointerException.
        signalFlags = (evidence.getDefaultFridaPortInUse() != null && evidence.getDefaultFridaPortInUse()) ? (signalFlags | 0x8000L) : signalFlags;
        return signalFlags;
    }


    /**
     * Covers only the test-keys tag and the root artefact collections (bits 0x10 to 0x400). Mock
     * location, fake-location apps, the installer check, the tampering collections and the port
     * flag do not make getId return ROOTED.
     */
    private boolean hasTamperSignals(IrregularityEvidence evidence) {
        return hasTestKeys(evidence.getBuildTags())
                || !Validations.isNullOrEmptyCollection(evidence.getPathsWithSu())
                || !Validations.isNullOrEmptyCollection(evidence.getRootPackages())
                || !Validations.isNullOrEmptyCollection(evidence.getRootOnlyPackages())
                || !Validations.isNullOrEmptyCollection(evidence.getSuspectSystemProperties())
                || !Validations.isNullOrEmptyCollection(evidence.getSuspectWritablePaths())
                || !Validations.isNullOrEmptyCollection(evidence.getRootFiles());
    }

    /**
     * Every string is lower-cased with the default locale before matching. The non-short-circuit |
     * keeps evaluating each present field even after a match, and absent fields are skipped rather
     * than treated as matches.
     */
    public boolean isEmulator(IrregularityEvidence evidence) {
        final Locale locale = Locale.getDefault();
        // Matches when the fingerprint starts with either the generic prefix or the unknown
        // keyword.
        boolean hasEmulatorBuild = (evidence.getFingerprint() != null)
                && ((evidence.getFingerprint().toLowerCase(locale).startsWith(genericPrefix))
                || (evidence.getFingerprint().toLowerCase(locale).startsWith(unknownKeyword)));

        if (evidence.getModel() != null) {
            hasEmulatorBuild = hasEmulatorBuild
                    | TextMatcher.containsAny(evidence.getModel().toLowerCase(locale), modelPatterns);
        }

        if (evidence.getBuildId() != null) {
            // Because | binds tighter than ||, this reads as (previous | contains
            // fingerprintKeyword) || contains unknownKeyword, which gives the same truth value as
            // a plain OR of the three.
            hasEmulatorBuild = hasEmulatorBuild
                    | evidence.getBuildId().toLowerCase(locale).contains(fingerprintKeyword)
                    || evidence.getBuildId().toLowerCase(locale).contains(unknownKeyword);
        }

        if (evidence.getHardware() != null) {
            hasEmulatorBuild = hasEmulatorBuild
                    | TextMatcher.containsAny(evidence.getHardware().toLowerCase(locale), hardwarePatterns);
        }

        if (evidence.getProduct() != null) {
            hasEmulatorBuild = hasEmulatorBuild
                    | TextMatcher.containsAny(evidence.getProduct().toLowerCase(locale), productPatterns);
        }

        if (evidence.getBoard() != null) {
            hasEmulatorBuild = hasEmulatorBuild
                    | evidence.getBoard().toLowerCase(locale).contains(hardwareKeyword);
        }

        if (evidence.getBootloader() != null) {
            hasEmulatorBuild = hasEmulatorBuild
                    | evidence.getBootloader().toLowerCase(locale).contains(hardwareKeyword);
        }

        // Both brand and device must be present and must both start with the generic prefix. One
        // match alone is not enough.
        if (evidence.getBrand() != null && evidence.getDevice() != null) {
            hasEmulatorBuild = hasEmulatorBuild
                    | (evidence.getBrand().toLowerCase(locale).startsWith(genericPrefix)
                    && evidence.getDevice().toLowerCase(locale).startsWith(genericPrefix));
        }

        return hasEmulatorBuild;
    }

    /**
     * This is a plain substring test, so the marker counts anywhere in the tag string. Null tags
     * count as absent.
     */
    public boolean hasTestKeys(String buildTags) {
        return buildTags != null && buildTags.contains("test-keys");
    }

    private static List<String> buildHardwarePatterns() {
        List<String> hardwarePatterns = new ArrayList<>();
        hardwarePatterns.add(KeyFactory2.firstHardwarePattern());
        hardwarePatterns.add(KeyFactory2.secondHardwarePattern());
        hardwarePatterns.add(KeyFactory2.hardwareProductPattern());
        hardwarePatterns.add(KeyFactory2.hardwareKeyword());
        return hardwarePatterns;
    }

    private static List<String> buildModelPatterns() {
        List<String> modelPatterns = new ArrayList<>();
        modelPatterns.add(KeyFactory2.modelProductPattern());
        modelPatterns.add(KeyFactory2.firstModelPattern());
        modelPatterns.add(KeyFactory2.secondModelPattern());
        modelPatterns.add(KeyFactory2.thirdModelPattern());
        modelPatterns.add(KeyFactory2.fourthModelPattern());
        modelPatterns.add(KeyFactory2.fifthModelPattern());
        modelPatterns.add(KeyFactory2.sixthModelPattern());
        modelPatterns.add(KeyFactory2.seventhModelPattern());
        return modelPatterns;
    }

    private static List<String> buildProductPatterns() {
        List<String> productPatterns = new ArrayList<>();
        productPatterns.add(KeyFactory2.modelProductPattern());
        productPatterns.add(KeyFactory2.hardwareProductPattern());
        // The hardware keyword appears in the hardware list, the product list, and the board and
        // bootloader checks in isEmulator.
        productPatterns.add(KeyFactory2.hardwareKeyword());
        return productPatterns;
    }

    /**
     * The three strings getId can return. SOURCE retention means the annotation is discarded after
     * compilation, and only the constants remain.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EnvironmentType {
        String ROOTED = "rooted";
        String EMULATOR = "emulator";
        String REGULAR = "regular";
    }

}
