// Stand-in for androidx.compose.ui.node.ComposeUiNode under the minified name the code calls (m1.a_2.n0 = its Companion).
package m1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion: {@code a} Constructor, {@code b} SetDensity, {@code c} SetLayoutDirection, {@code d} SetMeasurePolicy, {@code f} SetViewConfiguration. */
@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public final class a_2 {
    public static final a_2 n0 = new a_2();

    private a_2() {
    }

    public Function0<Object> a() {
        return (Function0) ComposeUiNode.Companion.getConstructor();
    }

    public Function2<Object, Object, Unit> b() {
        return (Function2) ComposeUiNode.Companion.getSetDensity();
    }

    public Function2<Object, Object, Unit> c() {
        return (Function2) ComposeUiNode.Companion.getSetLayoutDirection();
    }

    public Function2<Object, Object, Unit> d() {
        return (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public Function2<Object, Object, Unit> f() {
        return (Function2) ComposeUiNode.Companion.getSetViewConfiguration();
    }
}
