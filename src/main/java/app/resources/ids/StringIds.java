package app.resources.ids;

/**
 * These are compile-time constants inlined into callers. Change a value only together with
 * recompiling every user.
 */
public final class StringIds {
    public static final int firstId = 2131886830;
    public static final int secondId = 2131886831;
}
