/*
 * Holds two compile-time int constants, which are inlined into the classes that read them.
 */
package resourcevalues;

public final class ResourceIdsG {
    public static final int membership_benefit_brief = 2131822208;
    public static final int membership_short_name = 2131822811;
}
