/*
 * Declares the typed holder for the section list layout: three section item widgets, a loading
 * view, a banner widget and an included toolbar binding. A subclass sets all of them once through
 * the protected constructor. It keeps the UserDataViewState whose LiveData the subclass reads on
 * each rebind, while the abstract setViewModel stores it and marks the binding dirty. Inflation
 * always uses LayoutIds.sectionList with no parent and no attachment.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.ToolbarBinding;
import app.resources.ids.LayoutIds;
import app.userprofile.di.UserDataViewState;
import br.com.miretec.core.toolkit.view.LoadingView;
import br.com.miretec.designsystem.widgets.SectionItemWidget;
import br.com.miretec.userprofile.view.custom.RalneVanBannerWidget;

public abstract class SectionListBinding extends ViewDataBinding {
  @NonNull
  public final SectionItemWidget firstSection;

  @NonNull
  public final SectionItemWidget secondSection;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SectionItemWidget thirdSection;

  @NonNull
  public final RalneVanBannerWidget ralneVanBanner;

  /**
   * Set by the subclass in setViewModel and read at the start of each rebind.
   */
  protected UserDataViewState mViewModel;

  /**
   * The toolbar is an included layout, so it is held as its own nested binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected SectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionItemWidget firstSection, SectionItemWidget secondSection, LoadingView loadingView,
      SectionItemWidget thirdSection, RalneVanBannerWidget ralneVanBanner,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.loadingView = loadingView;
    this.thirdSection = thirdSection;
    this.ralneVanBanner = ralneVanBanner;
    this.toolbar = toolbar;
  }

  /**
   * A null state is accepted; the subclass then feeds null or false values to the driven views.
   */
  public abstract void setViewModel(@Nullable UserDataViewState viewModel);

  @NonNull
  public static SectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionListBinding>inflateInternal(inflater, LayoutIds.sectionList, null, false, component);
  }
}
