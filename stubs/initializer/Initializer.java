// Stand-in for the Hawk key-value store's entry point (com.orhanobut.hawk.Hawk: init, build, isBuilt) under the name initializer.Initializer that the code imports.
package initializer;

import android.content.Context;

import converter.Converter;

public final class Initializer {

    private static volatile boolean started;

    private Initializer() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Whether start() has run. */
    public static boolean isSupported() {
        return started;
    }

    public static final class Builder {
        private final Context context;
        private DefaultSettings settings;
        private Converter converter;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder settings(DefaultSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder converter(Converter converter) {
            this.converter = converter;
            return this;
        }

        public void start() {
            started = true;
        }
    }
}
