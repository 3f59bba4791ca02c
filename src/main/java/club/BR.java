// Data-binding variable ids of the club bindings under the names they use (same values as resources.BR).
package club;

public final class BR {
    private BR() {
    }

    public static final int all = resources.BR._all;
}
