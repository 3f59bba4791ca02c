package app.mellara.di2;

import br.com.miretec.mellara.presentation.patch.PatchDetailsFragment;

import injector.Injector;

/**
 * Injects dependencies into PatchDetailsFragment; its Builder creates an instance per fragment.
 */
public interface PatchDetailsFragmentSubcomponent extends Injector<PatchDetailsFragment> {

  public interface Builder extends Injector.Factory<PatchDetailsFragment> {
  }
}
