// Stand-in for dagger.android.support.AndroidSupportInjection under the name the code imports.
package fragmentinjection;

import androidx.fragment.app.Fragment;

/**
 * Injects a fragment through the nearest {@link dagger.android.HasAndroidInjector}: a parent
 * fragment, the activity, or the application.
 */
public final class FragmentInjector {
  private FragmentInjector() {}

  public static void inject(Fragment fragment) {
    dagger.android.support.AndroidSupportInjection.inject(fragment);
  }
}
