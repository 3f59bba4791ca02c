/*
 * Validates contact and identifier strings against regular expressions from KeyFactory2, plus a
 * tax-id check that computes and compares two check digits. isValidContact accepts phone numbers
 * or codes, and isValidIdentifier accepts a tax id, an email or a postal code; both return false
 * for null. The single-format methods call String methods on their argument directly, so null
 * input throws NullPointerException.
 */
package com.alvotia.core;

import java.util.Locale;

public class StringValidator
{
    private static final int MAX_LENGTH = 254;
    private static final int MIN_LENGTH = 3;

    public static boolean isValidCode(final String s)
    {
        return s.matches(KeyFactory2.codePattern());
    }

    public static boolean isValidContact(final String s)
    {
        return s != null && (StringValidator.isValidPhoneNumber(s) || isValidCode(s));
    }

    public static boolean isValidEmail(final String s)
    {
        // The length bounds are checked before the regex, so strings under 3 or over 254
        // characters fail without matching.
        return s.length() >= 3 && s.length() <= 254 && s.matches(KeyFactory2.emailPattern());
    }

    public static boolean isValidIdentifier(final String s)
    {
        return s != null && (StringValidator.isValidTaxId(s) || isValidEmail(s) || isValidPostalCode(s));
    }

    public static boolean isValidPhoneNumber(final String s)
    {
        // Passes if any one of the four phone patterns matches the whole string.
        return s.matches(KeyFactory2.phoneNumberPattern()) || s.matches(KeyFactory2.internationalPhonePattern()) || s.matches(KeyFactory2.localPhonePattern()) || s.matches(KeyFactory2.shortPhonePattern());
    }

    public static boolean isValidPostalCode(final String s)
    {
        // Spaces are removed and letters upper-cased with the default locale before matching, so
        // lower-case input with spaces can still pass.
        return s.replaceAll(" ", "").toUpperCase(Locale.getDefault()).matches(KeyFactory2.postalCodePattern());
    }

    public static boolean isValidTaxId(final String s)
    {
        return TaxIdValidator.isValid(s);
    }

    public static class TaxIdValidator
    {
        private static final int MAX_DIGITS = 10;
        private static final int BODY_LENGTH = 9;

        private TaxIdValidator() {
        }

        /**
         * True when every character equals the first, so a digit string like all sevens is
         * rejected even if its check digits would match.
         */
        private static boolean isRepeatedDigits(final String s) {
            final char char1 = s.charAt(0);
            for (int i = 1; i < s.length(); ++i) {
                if (char1 != s.charAt(i)) {
                    return false;
                }
            }
            return true;
        }

        public static boolean isValid(final String s) {
            return isWellFormed(s);
        }

        private static String extractDigits(final String s) {
            final StringBuilder sb = new StringBuilder();
            for (final char c : s.toCharArray()) {
                if (Character.isDigit(c)) {
                    sb.append(c);
                }
            }
            return sb.toString();
        }

        /**
         * After the format regex passes, only digits are kept. The first nine form the body. The
         * tenth digit is computed with weights 10 down to 2, and the eleventh with weights 11 down
         * to 2 over the body plus the tenth. The input passes only if its digits equal the body
         * followed by both check digits.
         */
        private static boolean hasValidCheckDigits(final String s) {
            if (!s.matches(KeyFactory2.taxIdFormatPattern())) {
                return false;
            }
            final String digits = extractDigits(s);
            if (isRepeatedDigits(digits)) {
                return false;
            }
            final String substring = digits.substring(0, 9);
            final String value = computeCheckDigit(substring, 10);
            final String s2 = substring + value + computeCheckDigit(substring + value, 11);
            return digits.equals(s2);
        }

        /**
         * Sums each digit times a falling weight and takes the remainder mod 11. A remainder of 0
         * or 1 gives digit 0; otherwise the digit is 11 minus the remainder. For example, body
         * 111111111 with weights 10 to 2 sums to 54, and 54 mod 11 is 10, which gives check digit
         * 1.
         */
        private static String computeCheckDigit(final String s, int n) {
            int n2 = 0;
            for (final char c : s.toCharArray()) {
                n2 += toDigit(c) * n;
                --n;
                // Weights restart at 9 once they drop below 2. For the 9- and 10-character inputs
                // used here, that happens only after the last digit.
                if (n < 2) {
                    n = 9;
                }
            }
            final int n3 = n2 % 11;
            if (n3 < 2) {
                return "0";
            }
            return Integer.toString(11 - n3);
        }

        private static int toDigit(final char c) {
            // Maps the characters 0 to 9 to the values 0 to 9 by subtracting the code of 0.
            return c - '0';
        }

        private static boolean isWellFormed(final String s) {
            return hasValidCheckDigits(s);
        }
    }
}
