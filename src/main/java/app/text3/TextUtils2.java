/*
 * Title-cases the first code point after each delimiter and leaves the other code points
 * unchanged. normalizeCase lowercases the whole string first, then reuses capitalize. capitalize
 * walks the string one code point at a time, checking each against the delimiter set built by
 * toCodePointSet.
 */
package app.text3;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class TextUtils2 {
    /**
     * With no delimiter arguments, varargs passes an empty array, so only the first code point is
     * title-cased. For example, capitalize("hello world") gives "Hello world", while
     * capitalize("hello world", ' ') gives "Hello World".
     */
    public static String capitalize(String str, char... delimiters) {
        if (StringUtils.isEmpty(str)) {
            return str;
        }
        Set<Integer> codePointSet = toCodePointSet(delimiters);
        int length = str.length();
        int[] codePoints = new int[length];
        boolean capitalizeNext = true;
        int i = 0;
        int outIndex = 0;
        while (i < length) {
            int codePointAt = str.codePointAt(i);
            if (codePointSet.contains(codePointAt)) {
                // delimiters are kept as they are and make the next code point title case
                codePoints[outIndex] = codePointAt;
                i += Character.charCount(codePointAt);
                capitalizeNext = true;
            } else {
                if (capitalizeNext) {
                    // Any non-delimiter clears the flag, even one that title-casing leaves
                    // unchanged, so "hello 1st" with ' ' becomes "Hello 1st".
                    codePointAt = Character.toTitleCase(codePointAt);
                    capitalizeNext = false;
                }
                codePoints[outIndex] = codePointAt;
                i += Character.charCount(codePointAt);
            }
            outIndex++;
        }
        return new String(codePoints, 0, outIndex);
    }

    public static String normalizeCase(String str, char... delimiters) {
        if (StringUtils.isEmpty(str)) {
            return str;
        }
        return capitalize(str.toLowerCase(), delimiters);
    }

    private static Set<Integer> toCodePointSet(char[] delimiters) {
        Set<Integer> hashSet = new HashSet<>();
        // A null array falls back to a single space delimiter, but an empty array yields no
        // delimiters at all.
        if (delimiters == null || delimiters.length == 0) {
            if (delimiters == null) {
                hashSet.add(Character.codePointAt(new char[]{' '}, 0));
            }
            return hashSet;
        }
        for (int i = 0; i < delimiters.length; i++) {
            hashSet.add(Character.codePointAt(delimiters, i));
        }
        return hashSet;
    }
}
