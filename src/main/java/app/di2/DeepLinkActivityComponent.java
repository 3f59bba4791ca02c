package app.di2;

import br.com.miretec.app.core.deeplink.view.DeepLinkActivity;
import x53.b_2;

/**
 * Injector for DeepLinkActivity, with its builder type.
 */
public interface DeepLinkActivityComponent extends b_2<DeepLinkActivity> {
  interface DeepLinkActivityComponentBuilder extends b_2.a_2<DeepLinkActivity> {
  }
}
