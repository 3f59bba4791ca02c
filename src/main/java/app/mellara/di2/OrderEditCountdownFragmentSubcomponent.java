package app.mellara.di2;

import br.com.miretec.mellara.presentation.countdown.view.OrderEditCountdownFragment;

import injector.Injector;

/**
 * Injects dependencies into OrderEditCountdownFragment; its Builder creates an instance per
 * fragment.
 */
public interface OrderEditCountdownFragmentSubcomponent extends Injector<OrderEditCountdownFragment> {

  public interface Builder extends Injector.Factory<OrderEditCountdownFragment> {
  }
}
