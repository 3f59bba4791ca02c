// Stand-in for dagger.android.AndroidInjection (activity injection) under the name the code imports.
package activityinjection;

import android.app.Activity;

/** Injects an activity through the application's {@link dagger.android.HasAndroidInjector}. */
public final class ActivityInjector {
  private ActivityInjector() {}

  public static void inject(Activity activity) {
    dagger.android.AndroidInjection.inject(activity);
  }
}
