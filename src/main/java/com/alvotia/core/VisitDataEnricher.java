package com.alvotia.core;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Signs outgoing request bodies with an HMAC and attaches the signed device fields as headers. Any
 * failure disables it for later events.
 */
public class VisitDataEnricher implements ResultListener {

    private static final String TAG = AlvotiaLogger.tagFor(VisitDataEnricher.class);
    private static final int SIGNATURE_VERSION = 3;
    private static final int ENCODING_VERSION = 3;
    private static final int HASH_LENGTH = 16;
    private static final int KEY_LENGTH = 32;

    private final TimeTracker clock;
    private final StateProvider deviceInfoSource;
    private final AtomicBoolean enabled;

    public VisitDataEnricher(TimeTracker clock, StateProvider deviceInfoSource) {
        this(clock, deviceInfoSource, true);
    }

    public VisitDataEnricher(TimeTracker clock, StateProvider deviceInfoSource, boolean enabled) {
        this.clock = clock;
        this.deviceInfoSource = deviceInfoSource;
        this.enabled = new AtomicBoolean(enabled);
    }

    @Override
    public void onStateChanged(boolean enabled) {
        this.enabled.set(enabled);
    }

    @Override
    public boolean isEnabled() {
        return enabled.get();
    }

    @Override
    public void onEvent(ApiRequest2 event, ErrorListener errorListener) {
        // Only non-null events with a body are signed; other events pass through unchanged.
        if (enabled.get() && event != null) {
            try {
                if (event.getBody() != null) {
                    DeviceSnapshot deviceSnapshot = deviceInfoSource.getState();
                    String timestamp = formatTimestamp();
                    String region = deviceSnapshot.getRegion();
                    String carrier = deviceSnapshot.getCarrier();
                    String serial = String.valueOf(deviceSnapshot.getRank());
                    String brand = deviceSnapshot.getVersion();
                    String deviceModel = deviceSnapshot.getDescription();
                    String deviceProduct = String.valueOf(deviceSnapshot.getLevel());
                    String charsetName = KeyFactory2.charsetName();
                    // The HMAC key is the acquired salt followed by 32 bytes sampled from the
                    // body, so the key changes with each payload.
                    byte[] combined = combineWithSalt(event.getBody());
                    Hmac hmac = new Hmac(combined);
                    // The header values must be concatenated in this exact order, because the
                    // receiver has to rebuild the same string to check the signature.
                    String jsonPortion = timestamp + region + carrier + serial + brand + deviceModel + deviceProduct;
                    hmac.update(event.getBody());
                    hmac.update(jsonPortion.getBytes(charsetName));
                    hmac.update(sampleBytes(jsonPortion.getBytes(charsetName), HASH_LENGTH));
                    String signature = Base64Codec.encode(hmac.digest(), ENCODING_VERSION);

                    // Headers are added only after the digest succeeds, so a failure never leaves
                    // a partly signed request.
                    event.putHeader(KeyFactory2.signatureHeader(), signature);
                    event.putHeader(KeyFactory2.signatureVersionHeader(), String.valueOf(SIGNATURE_VERSION));
                    event.putHeader(KeyFactory2.encodingVersionHeader(), String.valueOf(ENCODING_VERSION));
                    event.putHeader(KeyFactory2.timestampHeader(), timestamp);
                    event.putHeader(KeyFactory2.regionHeader(), region);
                    event.putHeader(KeyFactory2.carrierHeader(), carrier);
                    event.putHeader(KeyFactory2.rankHeader(), serial);
                    event.putHeader(KeyFactory2.versionHeader(), brand);
                    event.putHeader(KeyFactory2.descriptionHeader(), deviceModel);
                    event.putHeader(KeyFactory2.levelHeader(), deviceProduct);
                }
            } catch (Throwable t) {
                // After any throwable, signing stays off until onStateChanged(true) turns it back
                // on.
                enabled.set(false);
                if (errorListener != null) {
                    errorListener.onError(t);
                }
            }
        }
    }

    private String formatTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat(KeyFactory2.timestampPattern(), Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(KeyFactory2.timeZoneId()));
        // Formats the clock's start time with a fixed US locale and zone, so the text stays the
        // same across devices.
        return sdf.format(new Date(clock.getStartTime()));
    }

    private byte[] combineWithSalt(final byte[] payload) {
        SecureBytes input = SaltProvider.acquire();
        final byte[] messageSalt = input.getBytes();
        byte[] payloadSalt = sampleBytes(payload, KEY_LENGTH);

        byte[] combinedSalt = Arrays.copyOf(messageSalt, messageSalt.length + payloadSalt.length);
        System.arraycopy(payloadSalt, 0, combinedSalt, messageSalt.length, payloadSalt.length);

        // Wipes the salt once it has been copied into the combined key.
        input.wipe();

        return combinedSalt;
    }

    /**
     * Takes bytes at indexes length/2, length/3, and so on. For a 10-byte payload and length 3,
     * the indexes are 5, 3 and 2. An empty payload gives an empty array rather than the requested
     * length.
     */
    private byte[] sampleBytes(final byte[] payload, int desiredLength) {
        if (payload.length == 0) {
            return new byte[0];
        }

        byte[] key = new byte[desiredLength];

        for (int i = 2; i <= key.length + 1; i++) {
            int idx = payload.length / i;
            key[i - 2] = payload[idx];
        }

        return key;
    }
}
