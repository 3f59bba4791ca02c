package app.crypto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Provides SDK constants
 */
public final class SdkConstants {

    /**
     * This is a compile-time constant, so other classes inline true. Changing it means recompiling
     * them.
     */
    public final static boolean enabled = true;
    private static int opState = 1;

    /**
     * Empty array of characters
     */
    public static final char[] EMPTY_CHARS = new char[0];

    /**
     * List of all versions of 3DS protocol that are supported by the SDK
     */
    public static final List<String> SUPPORTED_VERSIONS;

    static {
        new ArrayList<>();
        // Arrays.asList gives a fixed-size list, so add and remove throw
        // UnsupportedOperationException.
        SUPPORTED_VERSIONS = Arrays.asList("2.1.0", "2.2.0");
    }

    /**
     * Constant defining state of a field as "Yes"
     */
    public static final char[] YES_CODE = "Y".toCharArray();

    /**
     * Constant defining state of a field as "Yes" (alternate code)
     */
    public static final char[] YES_CODE_ALT = "Y".toCharArray();

    /**
     * Constant defining state of a field as "No"
     */
    public static final char[] NO_CODE = "N".toCharArray();

    /**
     * Constant holding the code {@code 01}
     */
    public static final char[] VERSION_01 = "01".toCharArray();

    /**
     * Constant holding the code {@code 06}
     */
    public static final char[] VERSION_06 = "06".toCharArray();

    /**
     * Constant containing sdk identifier
     */
    public static String SDK_ID = "3DS_LOA_SDK_CACC_020100_00063";

    /**
     * Constant containing sdk version
     */
    public static String SDK_VERSION = "2.2.6-1";
    private static int opSeed;

    static {
        // Rolling counter seed derived from the initial state
        int sum = opState + 0xf;
        // opState's initializer runs first in textual order, so the sum is 1 + 15 = 16 and opSeed
        // is 16. Moving this block above that initializer would give 15.
        opSeed = sum % 128;
    }

}
