package com.alvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.alvotia.core.ConsentData;
import com.alvotia.core.FlagPair;
import com.alvotia.core.JsonParseException;
import com.alvotia.core.LocationProviderState;
import com.alvotia.core.TriState;
import com.alvotia.core.WifiStateJson;

/** Rules of the alvotia SDK: the user's consent answer, and the location/wifi state it stores to notice changes. */
@RunWith(RobolectricTestRunner.class)
public class ConsentAndSensorStateTest {

    private static ConsentResult consent(ConsentState... states) {
        Map<String, ConsentState> map = new HashMap<>();
        for (int i = 0; i < states.length; i++) {
            map.put("type" + i, states[i]);
        }
        return new ConsentResult(map);
    }

    @Test
    public void oneOpenTypeBlocksAllGivenOneAnswerEndsTheWaitAndNoAnswerIsNeither() {
        ConsentResult partly = consent(ConsentState.GIVEN, ConsentState.UNDEFINED);
        assertFalse(partly.areAllConsentTypesGiven());
        assertFalse(partly.isWaitingConsent());
        assertTrue(partly.hasFinished());

        assertTrue(consent(ConsentState.UNDEFINED, ConsentState.UNDEFINED).isWaitingConsent());
        assertTrue(consent(ConsentState.GIVEN, ConsentState.GIVEN).areAllConsentTypesGiven());

        ConsentResult none = new ConsentResult();
        assertFalse(none.areAllConsentTypesGiven());
        assertFalse(none.isWaitingConsent());
        assertFalse(none.hasFinished());
    }

    @Test
    public void aStoredConsentKeepsFieldsTheJsonLacksAndAWrongTypedFieldIsAParseError() throws Exception {
        ConsentData data = new ConsentData(new JSONObject("{\"consent_type\":\"visits\",\"consent_ts\":42}"));
        assertEquals("visits", data.toConsent().getType());
        assertEquals(Long.valueOf(42L), data.toConsent().getTimestamp());
        assertFalse(data.toMap().containsKey("consent_status"));
        try {
            new ConsentData(new JSONObject("{\"consent_ts\":\"yesterday\"}"));
            fail("a non-numeric timestamp must not be read");
        } catch (JsonParseException expected) {
            assertTrue(expected.getCause() instanceof org.json.JSONException);
        }
    }

    @Test
    public void wifiStateSurvivesStorageAndUnsupportedWifiReportsNothing() throws Exception {
        TriState connected = new TriState(TriState.ON, true);
        TriState disconnected = new TriState(TriState.OFF, false);
        TriState unsupported = new TriState(TriState.UNKNOWN, true);
        assertEquals(connected, WifiStateJson.fromJson(WifiStateJson.toJson(connected)));
        assertEquals(disconnected, WifiStateJson.fromJson(WifiStateJson.toJson(disconnected)));
        assertEquals(unsupported, WifiStateJson.fromJson(WifiStateJson.toJson(unsupported)));
        assertTrue(WifiStateJson.toMap(unsupported).isEmpty());
        assertEquals(false, WifiStateJson.toMap(disconnected).get("wifi_enabled"));
    }

    @Test
    public void theNetworkProviderIsStoredApartFromGps() throws Exception {
        FlagPair networkOnly = new FlagPair(false, true);
        assertEquals(networkOnly, LocationProviderState.fromJson(LocationProviderState.toJson(networkOnly)));
        assertEquals(true, LocationProviderState.toMap(networkOnly).get("network_provider_enabled"));
        assertEquals(false, LocationProviderState.toMap(networkOnly).get("gps_provider_enabled"));
    }
}
