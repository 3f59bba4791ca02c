package bits;

/**
 * Internal consistency checks of the bit set: a failed check is a programming error, not bad input.
 */
final class Checks {
    private Checks() {
    }

    static void require(boolean condition) {
        if (!condition) {
            throw new AssertionError();
        }
    }
}
