// Stand-in for androidx.compose.ui.layout.LayoutKt under the minified name the code calls (k1.x_2).
package k1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** LayoutKt: {@code a(modifier)} is {@code materializerOf(modifier)}, called with the boxed SkippableUpdater. */
@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public final class x_2 {
    private x_2() {
    }

    public static Function3<Object, Composer, Integer, Unit> a(Modifier modifier) {
        return (Function3) LayoutKt.materializerOf(modifier);
    }
}
