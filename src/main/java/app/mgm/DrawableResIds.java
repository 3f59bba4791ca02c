/*
 * Holds four drawable icon identifiers as compile-time int constants, which the Java compiler
 * copies into every class that reads them.
 */
package app.mgm;

public final class DrawableResIds {
    public static final int iconPrimaryId = 2131231518;
    public static final int iconSecondaryId = 2131231521;
    public static final int iconTertiaryId = 2131231522;
    public static final int iconQuaternaryId = 2131231524;
}
