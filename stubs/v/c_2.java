// Stand-in for androidx.compose.foundation.layout.Arrangement under the minified name the code calls (v.c_2.a = its INSTANCE).
package v;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement: {@code a.h()} is {@code Arrangement.Top}. */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    public Arrangement.Vertical h() {
        return Arrangement.INSTANCE.getTop();
    }
}
