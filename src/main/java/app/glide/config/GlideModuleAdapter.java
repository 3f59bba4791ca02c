/*
 * Base Glide module whose applyOptions does nothing and which reports itself enabled, so
 * subclasses override only what they need.
 */
package app.glide.config;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class GlideModuleAdapter extends GlideRegistryModule {
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    public boolean isEnabled() {
        return true;
    }
}
