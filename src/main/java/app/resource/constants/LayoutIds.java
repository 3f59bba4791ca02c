/*
 * Holds a single layout id constant, tagged @LayoutRes for lint checks.
 */
package app.resource.constants;

import androidx.annotation.LayoutRes;

public final class LayoutIds {
    @LayoutRes
    public static final int LAYOUT = 2131559516;
}
