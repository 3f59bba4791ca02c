package br.com.miretec.navigation.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * Views of the nav_domain_container_fragment layout: the container that a tab's fragments are
 * added to, which is also its root.
 */
public final class NavDomainContainerFragmentBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView domainContainer;

  private NavDomainContainerFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView domainContainer) {
    this.rootView = rootView;
    this.domainContainer = domainContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDomainContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDomainContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_domain_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDomainContainerFragmentBinding bind(@NonNull View rootView) {
    FragmentContainerView domainContainer = (FragmentContainerView) rootView;
    return new NavDomainContainerFragmentBinding((FragmentContainerView) rootView, domainContainer);
  }
}
