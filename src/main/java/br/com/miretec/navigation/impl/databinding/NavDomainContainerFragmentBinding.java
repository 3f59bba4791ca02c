package br.com.miretec.navigation.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.miretec.R;

/**
 * Views of the nav_domain_container_fragment layout: a frame holding the container that a tab's
 * fragments are added to.
 */
public final class NavDomainContainerFragmentBinding implements ViewBinding {
  private final FrameLayout root;

  public final FragmentContainerView domainContainer;

  private NavDomainContainerFragmentBinding(@NonNull FrameLayout root,
      @NonNull FragmentContainerView domainContainer) {
    this.root = root;
    this.domainContainer = domainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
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
    int id = R.id.domain_container;
    FragmentContainerView domainContainer = ViewBindings.findChildViewById(rootView, id);
    if (domainContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NavDomainContainerFragmentBinding((FrameLayout) rootView, domainContainer);
  }
}
