/*
 * Holds one layout resource id, marked @LayoutRes for lint type checks.
 */
package app.di.ui;

import androidx.annotation.LayoutRes;

public final class LayoutIds {
    @LayoutRes
    public static final int LAYOUT = 2131559005;
}
