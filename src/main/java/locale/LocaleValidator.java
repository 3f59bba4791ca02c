/*
 * Checks that a caller-supplied locale string parses into a Locale, and throws the locale
 * input-error exception if it does not. validateLocale runs parseLocale and then tests the result
 * with isCompleteLocale. A null string is accepted without being parsed.
 */
package locale;

import com.adyen.threeds2.exception.InvalidInputException;

import java.util.Locale;

import atd.strings.StringTable;
import atd.validation.InputError;

public final class LocaleValidator {
    static {
        StringTable.get(-743019212702255L);
    }

    /**
     * Locale's getters return empty strings rather than null, so in practice this rejects only a
     * null locale.
     */
    private static boolean isCompleteLocale(Locale locale) {
        return locale != null && locale.getLanguage() != null && locale.getCountry() != null;
    }

    public static void validateLocale(String localeString) throws InvalidInputException {
        if (localeString != null && !isCompleteLocale(parseLocale(localeString))) {
            throw InputError.LOCALE.createException();
        }
    }

    private static Locale parseLocale(String localeString) {
        if (localeString == null) {
            return null;
        }
        // One, two or three parts become language, country and variant. Four or more parts make
        // this return null, which validateLocale rejects.
        String[] tokens = localeString.split(StringTable.get(-743010622767663L));
        int countDelimiters = tokens.length;
        switch (countDelimiters) {
            case 1:
                return new Locale(tokens[0]);
            case 2:
                return new Locale(tokens[0], tokens[1]);
            case 3:
                return new Locale(tokens[0], tokens[1], tokens[2]);
            default:
                return null;
        }
    }
}
