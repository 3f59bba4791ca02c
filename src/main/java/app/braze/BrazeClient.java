/*
 * Subclasses Appboy so callers get a BrazeClient. getInstance casts the Appboy instance and throws
 * ClassCastException unless that instance was created as a BrazeClient.
 */
package app.braze;

import android.content.Context;

import by2.d_2;

import com.appboy.Appboy;

/** Braze client built on {@link Appboy}. */
public final class BrazeClient extends Appboy {

    private static final String TAG = d_2.n(BrazeClient.class);

    public BrazeClient(Context context) {
        super(context);
    }

    public static BrazeClient getInstance(Context context) {
        return (BrazeClient) Appboy.getInstance(context);
    }
}
