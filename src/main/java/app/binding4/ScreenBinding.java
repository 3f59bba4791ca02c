/*
 * Declares the binding type for the multi-offer checkout fragment layout. It exposes the screen's
 * views and the five variables a subclass binds to them. The getters return the stored variable
 * fields directly, while every setter is abstract, so storing a value is left to the concrete
 * subclass. The bind overloads attach to an already inflated view instead of inflating a new one.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.loadstate.GarroRexViewModel2;
import app.checkout.ButtonAction;
import app.checkout.MarketplaceState;
import layouts.LayoutIds;
import screen.ScreenState;
import uistate.FilterState;

public abstract class ScreenBinding extends ViewDataBinding {
  // views
  public final FrameLayout container;

  /**
   * Typed as ContentBindingBase, the base of the content layout's binding, so views inside the
   * content area are reached through this object.
   */
  public final ContentBindingBase content;

  public final ImageButton closeButton;

  // variables
  protected ScreenState adapter;

  protected FilterState actions;

  protected ButtonAction callbacks;

  protected GarroRexViewModel2 viewModel;

  protected MarketplaceState presenter;

  public final ToolbarBinding header; 

  public final ImageView headerLogo;

  public final ConstraintLayout rootLayout; 

  public final SuccessStateBinding footer;

  /**
   * The argument order differs from the field order (content comes before container), so
   * subclasses must follow this parameter list exactly.
   */
  protected ScreenBinding(Object bindingComponent, View root, int localFieldCount,
      ContentBindingBase content,
      FrameLayout container,
      ToolbarBinding header,
      ImageButton closeButton,
      ImageView headerLogo,
      ConstraintLayout rootLayout,
      SuccessStateBinding footer
  ) {
    super(bindingComponent, root, localFieldCount);
      this.content = content;
      this.container = container;
      this.header = header;
      this.closeButton = closeButton;
      this.headerLogo = headerLogo;
      this.rootLayout = rootLayout;
      this.footer = footer;
  }

  public static ScreenBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view. The cast assumes that the view's layout is the multi-offer checkout fragment layout.
    return (ScreenBinding)bind(bindingComponent, view, LayoutIds.club_sylemex_multi_offer_checkout_fragment);
  }

  @Nullable
  public MarketplaceState getPresenter() {
    return presenter;
  }

  @Nullable
  public FilterState getActions() {
    return actions;
  }

  @Nullable
  public ButtonAction getCallbacks() {
    return callbacks;
  }

  @Nullable
  public ScreenState getAdapter() {
    return adapter;
  }

  @Nullable
  public GarroRexViewModel2 getViewModel() {
    return viewModel;
  }

  /**
   * Implementations decide when a new value reaches the views; the getters above only read what
   * was stored.
   */
  public abstract void setPresenter(@Nullable MarketplaceState Presenter);

  public abstract void setActions(@Nullable FilterState Actions);

  public abstract void setCallbacks(@Nullable ButtonAction Callbacks);

  public abstract void setAdapter(@Nullable ScreenState Adapter);

  public abstract void setViewModel(@Nullable GarroRexViewModel2 ViewModel);
}
