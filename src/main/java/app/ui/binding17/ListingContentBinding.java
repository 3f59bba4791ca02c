/*
 * Declares the abstract binding for the order_detail_fragment layout, holding final references to
 * its views and to the bindings of its included layouts. The views and included bindings are
 * handed in once through the constructor and assigned to public final fields. Layout variables are
 * kept in protected fields and set through abstract setters a concrete subclass implements. The
 * static bind methods attach an already inflated view to its binding, with or without an explicit
 * factory.
 */
package app.ui.binding17;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.delivery.feedback.OrderDetailViewModel;
import app.delivery.feedback.OrderEvent2;
import app.designsystem.binding.ActionButtonBinding;
import app.order.editing.OrderItemsPresenter;
import orderdetails.R;
import br.com.miretec.core.toolkit.view.LoadingView;

/**
 * Subclasses supply executeBindings and the setter bodies; this class only holds references and
 * state.
 */
public abstract class ListingContentBinding extends ViewDataBinding {
   /**
    * Fields typed as views, barriers, guidelines and lists are single views from the layout.
    * Fields typed as bindings stand for included layouts and give access to their own views.
    */
   public final Barrier contentBarrier;
   public final View bottomDivider;
   public final OrderDetailStatusBinding summaryBinding;
   public final IconGroupBinding actionBinding;
   public final LoadingView loadingView;
   public final Guideline startGuideline;
   public final LoadingOverlayBinding stateBinding;
   public final RecyclerView secondaryList;
   public final View badgeView;
   public final app.ui.binding17.ImageConstraintBinding emptyBinding;
   public final View endDivider;
   public final AppCompatTextView subtitleText;
   public final View topDivider;
   public final LoadingView overlayLoadingView;
   public final Barrier footerBarrier;
   public final View startDivider;
   public final AppCompatTextView titleText;
   public final RecyclerView primaryList;
   public final DishItemBaseBinding secondaryListBinding;
   public final app.ui.binding17.DishItemBaseBinding primaryItemBinding;
   public final ListContainerBinding itemBinding;
   public final ActionButtonBinding footerBinding;
   public final NestedScrollView scrollContainer;
   public final Guideline endGuideline;
   public final DetailBinding headerBinding;
   /**
    * Hold the current layout variables; they stay null until set, and the same OrderEvent2 type is
    * shared by five of them, so they differ only by name.
    */
   protected OrderDetailViewModel uiModel;
   protected OrderEvent2 loadingModel;
   protected OrderEvent2 cardModel;
   protected OrderEvent2 actionModel;
   protected OrderItemsPresenter footerModel;
   protected OrderEvent2 emptyModel;
   /**
    * Fully qualified because a second class named OrderDetailViewModel is imported from another
    * package.
    */
   protected order.payment.provider.OrderDetailViewModel headerModel;
   protected OrderEvent2 errorModel;
   /**
    * Every view and included binding is passed in, so each final field is assigned exactly once
    * here and can never be swapped later.
    */
   protected ListingContentBinding(final Object _bindingComponent, final View _root,
       final int _localFieldCount, final NestedScrollView scrollContainer, final View topDivider,
       final View bottomDivider, final View startDivider, final View endDivider,
       final Barrier contentBarrier, final DetailBinding headerBinding,
       final ActionButtonBinding footerBinding, final Guideline startGuideline,
       final Guideline endGuideline, final LoadingView loadingView,
       final OrderDetailStatusBinding summaryBinding,
       final ListContainerBinding itemBinding, final IconGroupBinding actionBinding,
       final LoadingOverlayBinding stateBinding, final RecyclerView primaryList,
       final app.ui.binding17.DishItemBaseBinding primaryItemBinding,
       final RecyclerView secondaryList, final DishItemBaseBinding secondaryListBinding,
       final AppCompatTextView titleText, final LoadingView overlayLoadingView,
       final View badgeView, final Barrier footerBarrier,
       final app.ui.binding17.ImageConstraintBinding emptyBinding,
       final AppCompatTextView subtitleText) {
      // The local field count sizes the observable tracking done by the base class.
      super(_bindingComponent, _root, _localFieldCount);
      this.scrollContainer = scrollContainer;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
      this.startDivider = startDivider;
      this.endDivider = endDivider;
      this.contentBarrier = contentBarrier;
      this.headerBinding = headerBinding;
      this.footerBinding = footerBinding;
      this.startGuideline = startGuideline;
      this.endGuideline = endGuideline;
      this.loadingView = loadingView;
      this.summaryBinding = summaryBinding;
      this.itemBinding = itemBinding;
      this.actionBinding = actionBinding;
      this.stateBinding = stateBinding;
      this.primaryList = primaryList;
      this.primaryItemBinding = primaryItemBinding;
      this.secondaryList = secondaryList;
      this.secondaryListBinding = secondaryListBinding;
      this.titleText = titleText;
      this.overlayLoadingView = overlayLoadingView;
      this.badgeView = badgeView;
      this.footerBarrier = footerBarrier;
      this.emptyBinding = emptyBinding;
      this.subtitleText = subtitleText;
   }

   /**
    * The five OrderEvent2 setters share one type, so a caller has to pick the setter by its name,
    * because passing the wrong model still compiles.
    */
   public abstract void setSecondModel(OrderEvent2 secondModel);

   public abstract void setThirdModel(OrderEvent2 thirdModel);

   public abstract void setFourthModel(OrderEvent2 fourthModel);

   public abstract void setFirstModel(OrderEvent2 firstModel);

   public abstract void setFifthModel(OrderEvent2 fifthModel);

   /**
    * The factory argument is passed through as given, and the cast assumes the view was inflated
    * from order_detail_fragment.
    */
   @Deprecated
   public static ListingContentBinding bind(final View view, final Object factory) {
      // ViewDataBinding.bind returns the base type; the cast narrows it to this layout's binding.
      return (ListingContentBinding)ViewDataBinding.bind(factory, view, R.layout.order_detail_fragment);
   }

   /**
    * Uses the factory that DataBindingUtil.getDefaultComponent() returns, so callers need not pass one.
    */
   public static ListingContentBinding bind(final View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * These three setters take different model types, matching the non-OrderEvent2 fields above.
    */
   public abstract void setHeaderState(OrderDetailViewModel headerState);

   public abstract void setFooterState(OrderItemsPresenter footerState);

   /**
    * Takes the payment provider OrderDetailViewModel, not the feedback one that setHeaderState
    * takes.
    */
   public abstract void setActionState(order.payment.provider.OrderDetailViewModel actionState);
}
