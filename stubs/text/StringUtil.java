// Stand-in for org.bouncycastle.util.Strings under the renamed name text.StringUtil that the code imports.
package text;

import org.bouncycastle.util.Strings;

public final class StringUtil {
  private StringUtil() {}

  /** {@code Strings.toLowerCase}: the lookup key of a curve name. */
  public static String normalize(String string) {
    return Strings.toLowerCase(string);
  }
}
