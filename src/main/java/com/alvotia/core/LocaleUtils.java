package com.alvotia.core;

import java.util.Locale;

/**
 * Turns a Locale into the text that addresses store and back again; null stays null.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static String format(Locale locale) {
        return locale == null ? null : locale.toLanguageTag();
    }

    public static Locale parse(String text) {
        return text == null ? null : Locale.forLanguageTag(text);
    }
}
