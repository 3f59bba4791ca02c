/*
 * Supplies the display's density factor as a weight, read from resources once and then cached.
 */
package com.alvotia.core;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.concurrent.atomic.AtomicReference;

public class DisplayDensityProvider implements Weighted {

    private final Context context;

    private final AtomicReference<Float> cachedDensity;

    public DisplayDensityProvider(final Context context) {
        // Keeping the application context avoids holding on to a shorter-lived context such as an
        // activity.
        this.context = context.getApplicationContext();
        cachedDensity = new AtomicReference<>();
    }

    @Override
    public float getWeight() {
        Float density = cachedDensity.get();
        if (density == null) {
            // Two threads may both read the metrics, but compareAndSet keeps only the first value,
            // so every caller then sees the same density.
            cachedDensity.compareAndSet(null, getDisplayMetrics(context).density);
            density = cachedDensity.get();
        }
        return density;
    }

    private DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
