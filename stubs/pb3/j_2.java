// Stand-in for org.bouncycastle.util.Strings under the minified name pb3.j_2 that the code imports.
package pb3;

import org.bouncycastle.util.Strings;

public final class j_2 {
  private j_2() {}

  /** {@code Strings.toLowerCase}. */
  public static String f(String string) {
    return Strings.toLowerCase(string);
  }
}
