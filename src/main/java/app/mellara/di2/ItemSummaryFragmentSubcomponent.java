package app.mellara.di2;

import br.com.miretec.mellara.presentation.itemsummary.view.ItemSummaryFragment;

import injector.Injector;

/**
 * Injects dependencies into ItemSummaryFragment; its Builder creates an instance per fragment.
 */
public interface ItemSummaryFragmentSubcomponent extends Injector<ItemSummaryFragment> {

  public interface Builder extends Injector.Factory<ItemSummaryFragment> {
  }
}
