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
import marketplace.FilterState;
import marketplace.MarketplaceState;
import resources.LayoutIds;
import screen.ScreenState;

/**
 * Abstract binding for the screen layout. The content, header and footer are nested bindings of
 * included layouts, and the variable fields are kept for subclasses to set and read.
 */
public abstract class ScreenBinding extends ViewDataBinding {
  // views
  public final FrameLayout container;

  public final ContentBindingBase content;

  public final ImageButton closeButton;

  // variables
  protected ScreenState adapter;

  protected FilterState actions;

  protected ButtonAction callbacks;

  protected GarroRexViewModel2 viewModel;

  protected MarketplaceState presenter;

  public final ToolbarBinding header; 

  public final ImageView logo; 

  public final ConstraintLayout rootLayout; 

  public final FooterBinding2 footer; 

  /**
   * Views are handed in from the mapped bindings array and are final, so they stay fixed for the
   * life of the binding.
   */
  protected ScreenBinding(Object bindingComponent, View root, int localFieldCount,
      ContentBindingBase content,
      FrameLayout container,
      ToolbarBinding header,
      ImageButton closeButton,
      ImageView logo,
      ConstraintLayout rootLayout,
      FooterBinding2 footer
  ) {
    super(bindingComponent, root, localFieldCount);
      this.content = content;
      this.container = container;
      this.header = header;
      this.closeButton = closeButton;
      this.logo = logo;
      this.rootLayout = rootLayout;
      this.footer = footer;
  }

  public static ScreenBinding inflate(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBinding inflate(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view. The cast assumes that the view's layout is LayoutIds.screen.
    return (ScreenBinding)bind(bindingComponent, view, LayoutIds.screen);
  }

  /**
   * Each setter stores its variable. Implementations decide which views rebind as a result.
   */
  public abstract void setPresenter(@Nullable MarketplaceState Presenter);

  public abstract void setActions(@Nullable FilterState Actions);

  public abstract void setCallbacks(@Nullable ButtonAction Callbacks);

  public abstract void setAdapter(@Nullable ScreenState Adapter);

  public abstract void setViewModel(@Nullable GarroRexViewModel2 ViewModel);
}
