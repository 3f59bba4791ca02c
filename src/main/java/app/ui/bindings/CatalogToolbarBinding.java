/*
 * Declares the toolbar binding's public view references and a protected view model slot, and
 * leaves storing the view model to a concrete subclass. The subclass constructor passes in every
 * view already resolved from the inflated layout, so each final field is set once and never
 * reassigned. Callers reach the toolbar's buttons and icons through these fields and hand over
 * click handling by calling setViewModel.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ui.appbar.AppBarListener;

public abstract class CatalogToolbarBinding extends ViewDataBinding {

   public final View divider;
   public final ImageButton backButton;
   public final ImageButton closeButton;
   public final TextView subtitleText;
   public final ImageView backIcon;
   public final ImageView cartIcon;
   public final ImageView searchIcon;
   public final ImageView moreIcon;
   public final Guideline guideline;
   public final ConstraintLayout toolbarContainer;
   /**
    * Written only through setViewModel; the subclass reads it afresh on every click.
    */
   protected AppBarListener viewModel;
   public final TextView titleText;

   protected CatalogToolbarBinding(Object dataBindingComponent, View root, int localFieldCount, View divider, TextView titleText, TextView subtitleText,
      ImageView backIcon, ImageButton backButton, ConstraintLayout toolbarContainer, ImageView cartIcon, ImageView searchIcon,
      ImageView moreIcon, ImageButton closeButton, Guideline guideline
   ) {
      super(dataBindingComponent, root, localFieldCount);
      this.divider = divider;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.backIcon = backIcon;
      this.backButton = backButton;
      this.toolbarContainer = toolbarContainer;
      this.cartIcon = cartIcon;
      this.searchIcon = searchIcon;
      this.moreIcon = moreIcon;
      this.closeButton = closeButton;
      this.guideline = guideline;
   }

   /**
    * Implementations store the listener and request a rebind; null is accepted, and clicks are
    * then ignored.
    */
   public abstract void setViewModel(AppBarListener viewModel);
}
