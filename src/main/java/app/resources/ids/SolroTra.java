/*
 * Holds plain int constants; all and _all are both 0 because _all is defined as all.
 */
package app.resources.ids;

public class SolroTra {
    public static final int firstId = 0;
    public static final int secondId = 362;
    public static final int all = 0;
    public static final int _all = all;
    public static final int viewModel = 1;
}
