// Stand-in for com.appboy.enums.Gender (Braze Android SDK, not served).
package com.appboy.enums;

public enum Gender {
    MALE, FEMALE, OTHER, UNKNOWN, NOT_APPLICABLE, PREFER_NOT_TO_SAY
}
