/*
 * Declares the fragment screen's view references, its three nested layout bindings (toolbar, error
 * and loading) and two bindable variables, header state and view model. inflate uses the default
 * binding component and inflates the layout without a parent, so the caller attaches the returned
 * root itself. A concrete subclass supplies the resolved views and implements both setters.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.CompletionListener;
import app.delivery.action.LanviToViewModel;
import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ErrorBinding;

import br.com.miretec.designsystem.tablayout.TabLayoutComponent;
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView;

import catalog.IxreToDataBindingIds;

public abstract class LanviToFragmentBinding extends ViewDataBinding {
   public final CoordinatorLayout coordinatorLayout;
   protected CompletionListener headerState;
   /**
    * errorView, loadingView and toolbarLayout are child bindings rather than plain views, each
    * with its own dirty flags and binding pass.
    */
   public final ErrorBinding errorView;
   public final FrameLayout contentFrame;
   public final FrameLayout privoNexContainer;
   public final AnimationBaseBinding loadingView;
   protected LanviToViewModel viewModel;
   public final RecyclerView recyclerView;
   public final DeliveryMethodLanviToView deliveryMethodView;
   public final TabLayoutComponent tabLayout;
   public final CatalogToolbarBinding toolbarLayout;

   protected LanviToFragmentBinding(
      Object dataBindingComponent,
      View root,
      int localFieldCount,
      CoordinatorLayout coordinatorLayout,
      ErrorBinding errorView,
      FrameLayout contentFrame,
      AnimationBaseBinding loadingView,
      RecyclerView recyclerView,
      DeliveryMethodLanviToView deliveryMethodView,
      TabLayoutComponent tabLayout,
      CatalogToolbarBinding toolbarLayout,
      FrameLayout privoNexContainer
   ) {
      super(dataBindingComponent, root, localFieldCount);
      this.coordinatorLayout = coordinatorLayout;
      this.errorView = errorView;
      this.contentFrame = contentFrame;
      this.loadingView = loadingView;
      this.recyclerView = recyclerView;
      this.deliveryMethodView = deliveryMethodView;
      this.tabLayout = tabLayout;
      this.toolbarLayout = toolbarLayout;
      this.privoNexContainer = privoNexContainer;
   }

   @Deprecated
   public static LanviToFragmentBinding inflateWithComponent(LayoutInflater inflater, Object component) {
      // Null parent with attachToRoot false: the returned root is not attached to any view group.
      return (LanviToFragmentBinding)ViewDataBinding.inflateInternal(inflater, IxreToDataBindingIds.quick_commerce_fragment, null, false, component);
   }

   public static LanviToFragmentBinding inflate(LayoutInflater inflater) {
      // Uses the globally set default binding component, which is null if none was set.
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The subclass stores the value and passes it on as the error view's listener.
    */
   public abstract void setHeaderState(CompletionListener headerState);

   public abstract void setViewModel(LanviToViewModel viewModel);
}
