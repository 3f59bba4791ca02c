/*
 * Assigns an Item2 to the remoteConfigService field of an existing TipSuccessFragment instance.
 */
package app.tip.args;

import br.com.miretec.tip.presentation.view.fragment.TipSuccessFragment;

import data.factory.Item2;

public final class TipSuccessInjector {
  public static void injectHandler(TipSuccessFragment fragment, Item2 remoteConfigService) {
    fragment.remoteConfigService = remoteConfigService;
  }
}
