package app.mellara.di2;

import br.com.miretec.mellara.presentation.editing.view.OrderEditFragment;

import injector.Injector;

/**
 * Injects dependencies into OrderEditFragment; its Builder creates an instance per fragment.
 */
public interface OrderEditFragmentSubcomponent extends Injector<OrderEditFragment> {

  public interface Builder extends Injector.Factory<OrderEditFragment> {
  }
}
