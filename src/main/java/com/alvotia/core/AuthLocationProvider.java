/*
 * Answers an auth request with a location-based result. onResult asks the localization manager for
 * an "auth" scan, and its listener prefers the GPS location from the returned fingerprint, falling
 * back to the last known network-provider location. Either way the coordinates and mock flag go
 * into a ScoreResult, which createAuthResult wraps with a timestamp, device serial, flag, source
 * and token before it is scheduled on the stream. Instances come only from the nested builder,
 * which rejects any missing collaborator.
 */
package com.alvotia.core;

import android.location.Location;
import android.location.LocationManager;

public class AuthLocationProvider implements ResultListener2 {
    private final JobScheduler2 stream;
    private final StateProvider userParamsProvider;
    private final LocationSnapshot2 irregularDeviceChecker;
    private final ScanCallback2 localizationManager;
    private final LocationManagerHelper locationManagerHelper;

    private AuthLocationProvider(AuthLocationProviderBuilder builder) {
        stream = builder.stream;
        userParamsProvider = builder.userParamsProvider;
        irregularDeviceChecker = builder.irregularDeviceChecker;
        localizationManager = builder.localizationManager;
        locationManagerHelper = builder.locationManagerHelper;
    }

    @Override
    public void onResult(final String token, final String source, final AuthCallback callback) {
        localizationManager.onScanResult("auth", new AuthResponseListener() {
            @Override
            public void onResponse(VisitEvent authResponse) {
                LocationResult2 fingerprintResponse = authResponse.getFingerprint();

                // hasFingerprint is checked before the GPS scan is read, and each nested getter is
                // null-checked, so any gap in the response falls through to the network fallback
                // instead of failing.
                if (authResponse.hasFingerprint() && fingerprintResponse.getGpsScan() != null &&
                        fingerprintResponse.getGpsScan().getLocation() != null) {
                    GpsScan gpsScan = fingerprintResponse.getGpsScan();
                    // Latitude goes into the score, longitude into the confidence and the
                    // mock-provider flag into matched.
                    ScoreResult result = new ScoreResult.ResultBuilder()
                            .setScore(gpsScan.getLocation().getLatitude())
                            .setConfidence(gpsScan.getLocation().getLongitude())
                            .setMatched(gpsScan.isMockProvider())
                            .build();
                    // The result is scheduled before callback.onSuccess runs, so the event is
                    // already queued when the caller is told it succeeded.
                    stream.schedule(createAuthResult(result, token, source));
                    callback.onSuccess();
                } else {
                    useNetworkLocation();
                }
            }

            @Override
            public void useNetworkLocation() {
                Location location = locationManagerHelper.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    ScoreResult.ResultBuilder resultBuilder = new ScoreResult.ResultBuilder()
                            .setScore(location.getLatitude())
                            .setConfidence(location.getLongitude());
                    // API 31 and later read isMock, and API 21 to 30 read isFromMockProvider;
                    // below 21 setMatched is not called, so matched keeps the builder's starting
                    // value.
                    if (Validations.isApi31OrLater()) {
                        resultBuilder.setMatched(location.isMock());
                    } else if (Validations.isApi21OrLater()) {
                        resultBuilder.setMatched(location.isFromMockProvider());
                    }
                    ScoreResult result = resultBuilder.build();
                    stream.schedule(createAuthResult(result, token, source));
                    callback.onSuccess();
                } else {
                    // With no cached network location nothing is scheduled, and the caller only
                    // receives onFailure.
                    callback.onFailure();
                }
            }
        }, Long.MAX_VALUE);
    }

    /**
     * The device snapshot is read once, so the serial and the flag come from the same state
     * reading.
     */
    private EventSnapshot createAuthResult(ScoreResult gpsScan, String token, String source) {
        DeviceSnapshot deviceSnapshot = userParamsProvider.getState();
        return new EventSnapshot.Builder()
                .setTimestamp(irregularDeviceChecker.getTimestamp())
                .setSessionId(deviceSnapshot.getSerial())
                .setEnabled(deviceSnapshot.getFlag())
                .setDetails(gpsScan)
                .setSource(source)
                .setToken(token)
                .build();
    }

    public static class AuthLocationProviderBuilder {
        private JobScheduler2 stream;
        private StateProvider userParamsProvider;
        private LocationSnapshot2 irregularDeviceChecker;
        private ScanCallback2 localizationManager;
        private LocationManagerHelper locationManagerHelper;

        public AuthLocationProviderBuilder() {
        }

        public AuthLocationProviderBuilder withStream(JobScheduler2 stream) {
            this.stream = stream;
            return this;
        }

        public AuthLocationProviderBuilder withUserParamsProvider(StateProvider userParamsProvider) {
            this.userParamsProvider = userParamsProvider;
            return this;
        }

        public AuthLocationProviderBuilder withIrregularDeviceChecker(LocationSnapshot2 irregularDeviceChecker) {
            this.irregularDeviceChecker = irregularDeviceChecker;
            return this;
        }

        public AuthLocationProviderBuilder withLocalizationManager(ScanCallback2 localizationManager) {
            this.localizationManager = localizationManager;
            return this;
        }

        public AuthLocationProviderBuilder withLocationManagerHelper(LocationManagerHelper locationManagerHelper) {
            this.locationManagerHelper = locationManagerHelper;
            return this;
        }

        /**
         * Every collaborator is required and each is checked under a readable name; the
         * constructor is private, so this method is the only way to create an instance.
         */
        public AuthLocationProvider build() {
            Validations.checkNotNull(stream, "Stream");
            Validations.checkNotNull(userParamsProvider, "User Params Provider");
            Validations.checkNotNull(irregularDeviceChecker, "Irregular Device Checker");
            Validations.checkNotNull(localizationManager, "Localization Manager");
            Validations.checkNotNull(locationManagerHelper, "Location Manager Helper");
            return new AuthLocationProvider(this);
        }
    }
}
