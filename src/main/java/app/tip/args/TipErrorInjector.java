/*
 * Sets the remoteConfigService field on an existing TipErrorFragment, supplying its Item2
 * dependency after the fragment has been created.
 */
package app.tip.args;

import br.com.miretec.tip.presentation.view.fragment.TipErrorFragment;

import data.factory.Item2;

public final class TipErrorInjector {
  public static void injectHandler(TipErrorFragment fragment, Item2 remoteConfigService) {
    fragment.remoteConfigService = remoteConfigService;
  }
}
