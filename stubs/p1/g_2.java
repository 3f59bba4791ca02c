// Stand-in for androidx.compose.ui.res.StringResources_androidKt under the minified name the code calls (p1.g_2).
package p1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** {@code b(id, composer, changed)} is {@code stringResource(id)}. */
public final class g_2 {
    private g_2() {
    }

    public static String b(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }
}
