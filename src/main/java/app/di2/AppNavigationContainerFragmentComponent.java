package app.di2;

import br.com.miretec.activity.AppNavigationContainerFragment;
import x53.b_2;

/**
 * Injector for AppNavigationContainerFragment, with its builder type.
 */
public interface AppNavigationContainerFragmentComponent extends b_2<AppNavigationContainerFragment> {
  interface AppNavigationContainerFragmentComponentBuilder extends b_2.a_2<AppNavigationContainerFragment> {
  }
}
