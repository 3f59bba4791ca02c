/*
 * Dagger-Android subcomponent for member injection into a DeepLinkActivity, with a nested injector
 * factory.
 */
package app.di2;

import br.com.miretec.app.core.deeplink.view.DeepLinkActivity;
import dagger.android.AndroidInjector;

public interface DeepLinkActivityComponent extends AndroidInjector<DeepLinkActivity> {
  interface DeepLinkActivityComponentBuilder extends AndroidInjector.Factory<DeepLinkActivity> {
  }
}
