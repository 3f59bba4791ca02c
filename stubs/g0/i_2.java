// Stand-in for androidx.compose.runtime.ComposablesKt under the minified name the code calls (g0.i_2).
package g0;

/** ComposablesKt: {@code c()} is {@code invalidApplier()}, thrown when a node is made under a foreign applier. */
public final class i_2 {
    private i_2() {
    }

    public static void c() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
