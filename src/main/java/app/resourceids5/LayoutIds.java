/*
 * Layout id constants; callers must be recompiled to see any changed value.
 */
package app.resourceids5;

public final class LayoutIds {
    public static final int headerLayout = 2131558863;
    public static final int itemLayout = 2131558865;
}
