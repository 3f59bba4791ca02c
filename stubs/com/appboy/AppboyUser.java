// Stand-in for com.appboy.AppboyUser (Braze Android SDK, not served): the profile of the current user,
// kept as attributes in memory.
package com.appboy;

import com.appboy.enums.Gender;
import com.appboy.enums.Month;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AppboyUser {
    private final String userId;
    private final Map<String, Object> attributes = new HashMap<>();

    public AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public synchronized Map<String, Object> getAttributes() {
        return new HashMap<>(attributes);
    }

    private synchronized boolean put(String key, Object value) {
        attributes.put(key, value);
        return true;
    }

    public boolean setDateOfBirth(int year, Month month, int day) {
        return put("dob", String.format("%04d-%02d-%02d", year, month.ordinal() + 1, day));
    }

    public boolean setEmail(String email) {
        return put("email", email);
    }

    public boolean setFirstName(String firstName) {
        return put("first_name", firstName);
    }

    public boolean setLastName(String lastName) {
        return put("last_name", lastName);
    }

    public boolean setGender(Gender gender) {
        return put("gender", gender);
    }

    public boolean setPhoneNumber(String phoneNumber) {
        return put("phone", phoneNumber);
    }

    public boolean setHomeCity(String homeCity) {
        return put("home_city", homeCity);
    }

    public boolean setCountry(String country) {
        return put("country", country);
    }

    public boolean setCustomUserAttribute(String key, boolean value) {
        return put(key, value);
    }

    public boolean setCustomUserAttribute(String key, int value) {
        return put(key, value);
    }

    public boolean setCustomUserAttribute(String key, float value) {
        return put(key, value);
    }

    public boolean setCustomUserAttribute(String key, long value) {
        return put(key, value);
    }

    public boolean setCustomUserAttribute(String key, String value) {
        return put(key, value);
    }

    public boolean setCustomUserAttributeToSecondsFromEpoch(String key, long secondsFromEpoch) {
        return put(key, secondsFromEpoch);
    }

    public boolean setCustomAttributeArray(String key, String[] values) {
        return put(key, Arrays.asList(values));
    }
}
