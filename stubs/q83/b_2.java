// Stand-in for org.apache.commons.lang3.StringUtils under the minified name the code imports (q83.b_2).
package q83;

import org.apache.commons.lang3.StringUtils;

/**
 * The StringUtils functions that the code calls as statics of b_2, under their minified names.
 */
public final class b_2 {
    private b_2() {
    }

    /** {@code StringUtils.isEmpty(cs)}: true for null or "". */
    public static boolean c(CharSequence cs) {
        return StringUtils.isEmpty(cs);
    }
}
