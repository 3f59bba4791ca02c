package app.mellara.di2;

import br.com.miretec.mellara.presentation.itemdetail.view.ItemDetailFragment;

import injector.Injector;

/**
 * Injects dependencies into ItemDetailFragment; its Builder creates an instance per fragment.
 */
public interface ItemDetailFragmentSubcomponent extends Injector<ItemDetailFragment> {

  public interface Builder extends Injector.Factory<ItemDetailFragment> {
  }
}
