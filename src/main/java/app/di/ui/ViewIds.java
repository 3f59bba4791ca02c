/*
 * Holds two view id constants, marked @IdRes so lint checks their use.
 */
package app.di.ui;

import androidx.annotation.IdRes;

public final class ViewIds {
    @IdRes
    public static final int CONTAINER = 2131362062;

    @IdRes
    public static final int TITLE = 2131363311;
}
