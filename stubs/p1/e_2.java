// Stand-in for androidx.compose.ui.res.PainterResources_androidKt under the minified name the code calls (p1.e_2).
package p1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** {@code c(id, composer, changed)} is {@code painterResource(id)}. */
public final class e_2 {
    private e_2() {
    }

    public static Painter c(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
