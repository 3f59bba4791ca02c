/*
 * Wraps Initializer: initialize configures it with default settings and a Moshi-based body
 * converter and then calls start, and isSupported forwards Initializer's own support check.
 */
package app.startup4;

import android.content.Context;

import com.squareup.moshi.Moshi;

import initializer.DefaultSettings;
import initializer.Initializer;

import network.serialization.BodyConverter;

public class StartupHelper {
    public static void initialize(Context context, Moshi moshi) {
        Initializer.with(context)
                .settings(new DefaultSettings())
                .converter(new BodyConverter(moshi))
                .start();
    }

    public static boolean isSupported() {
        return Initializer.isSupported();
    }
}
