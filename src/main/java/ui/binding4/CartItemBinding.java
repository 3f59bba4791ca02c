/*
 * Binds one cart item row. A MenuItemUiModel fills the texts, image, complements and tag list, the
 * ItemsPluginViewModel decides whether the item is editable, and two ItemAction values go to the
 * included quantity binding (pluginsBinding). Setters set a bit in dirtyFlags and request a
 * rebind; executeBindings then takes and clears the bits and refreshes only the view groups whose
 * mask overlaps them. Clicks on the content layout and the add button reach onItemClick through
 * ClickDelegate and send the current EditItem to the view model.
 */
package ui.binding4;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import app.cart.presentation.ItemAction;
import app.cart.presentation.ItemsPluginUiModel;
import app.cart.presentation.ItemsPluginUiModel.ItemUiModel.MenuItemUiModel;
import app.cart.presentation.ItemsPluginViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids2.BindingIds;
import app.ids2.CheckoutViewIds;
import app.ids2.DrawableRes;
import app.ids2.Ids;
import app.listener3.ClickDelegate;
import app.payment2.ImageUrlType;
import checkout.plugin.PluginViewModel;
import image.ImageLoader;
import ui.binding6.ViewBindingKt;
import ui.view.QuantityBindingAdapter;

public class CartItemBinding extends DonationFragmentBinding implements ClickDelegate.ItemClickListener {

  /**
   * Describes the one included layout: slot 1, the ConstraintLayout, hosts the quantity
   * controller, whose binding lands in slot 11 of the 17-entry bindings array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that carry an id but no binding expressions, mapped to bindings slots 12 to 16 so they
   * can be passed to the superclass constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1
        , new String[] {"checkout_items_plugin_item_quantity_controller"}
        , new int[] {11}
        , new int[] {CheckoutViewIds.checkout_items_plugin_item_quantity_controller});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.cart_item_text, 12);
    sViewsWithIds.put(Ids.cart_item_guideline, 13);
    sViewsWithIds.put(Ids.cart_item_second_guideline, 14);
    sViewsWithIds.put(Ids.cart_item_separator, 15);
    sViewsWithIds.put(Ids.cart_item_barrier, 16);
  }

  // views
  private final FloatingActionButton addButton;
  // listeners
  private final View.OnClickListener contentClickListener;
  private final View.OnClickListener addButtonClickListener;
  /**
   * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
   * 0x40.
   */
  private long dirtyFlags = -1L;
  private List<MenuItemUiModel.ItemTagUiModel> previousTags;

  public CartItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root view and fills a 17-slot array using sIncludes and sViewsWithIds;
    // the private constructor then casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed; onFieldChange treats id 0 as the included quantity binding.
    super(bindingComponent, root, 1
        , (Guideline) bindings[13]
        , (ConstraintLayout) bindings[1]
        , (Barrier) bindings[16]
        , (Guideline) bindings[14]
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (View) bindings[15]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (ProgressItemBinding) bindings[11]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[12]
    );
    this.contentLayout.setTag(null);
    this.frameLayout.setTag(null);
    this.rootLayout.setTag(null);
    this.captionText.setTag(null);
    this.iconImage.setTag(null);
    this.labelText.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setContainedBinding(this.pluginsBinding);
    this.recyclerView.setTag(null);
    this.amountText.setTag(null);
    this.addButton = (FloatingActionButton) bindings[3];
    this.addButton.setTag(null);
    setRootTag(root);
    // Handler ids tell onItemClick which view was clicked: 1 is the content layout and 2 is the
    // add button.
    contentClickListener = new ClickDelegate(this, 1);
    addButtonClickListener = new ClickDelegate(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x40 alone overlaps every mask in executeBindings (0x42, 0x44,
      // 0x50, 0x60), so a single pass refreshes all views and sets the one-time listeners.
      dirtyFlags = 64L;
    }
    // The included binding is invalidated too, so both rebind fully together.
    pluginsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (pluginsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is the included quantity binding; any other id is ignored.
        return onQuantityChanged((ProgressItemBinding) object, fieldId);
    }
    return false;
  }

  private boolean onQuantityChanged(ProgressItemBinding quantity, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BindingIds._all) sets bit 0x1 and returns true, and other
      // field ids report no change. Bit 0x1 is in none of executeBindings' masks, so the pass it
      // triggers touches this row's views only through executeBindingsOn for the included binding.
      case BindingIds._all: {
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    pluginsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void onItemClick(int handlerId, View view) {
    // Both handlers do the same thing: the current pluginState, possibly null, is sent to the view
    // model, and nothing is sent while no view model is set.
    switch(handlerId) {
      case 1: {
        final ItemAction.EditItem pluginStateObject = pluginState;
        final ItemsPluginViewModel donationAmountSendViewActionItemAction = donationAmount;
        boolean donationAmountJavaLangObjectNull = false;
        donationAmountJavaLangObjectNull = (donationAmountSendViewActionItemAction) != (null);
        if (donationAmountJavaLangObjectNull) {
          donationAmountSendViewActionItemAction.sendViewAction(pluginStateObject);
        }
        break;
      }
      case 2: {
        final ItemAction.EditItem pluginStateObject1 = pluginState;
        final ItemsPluginViewModel donationAmountSendViewActionItemAction1 = donationAmount;
        boolean donationAmountJavaLangObjectNull1 = false;
        donationAmountJavaLangObjectNull1 = (donationAmountSendViewActionItemAction1) != (null);
        if (donationAmountJavaLangObjectNull1) {
          donationAmountSendViewActionItemAction1.sendViewAction(pluginStateObject1);
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns false for ids this layout does not use, and a value of the wrong type fails with
    // ClassCastException at the cast. BindingIds.viewModel is stored through setDonationAmount.
    if (BindingIds.standardPlugin == variableId) {
      setStandardPlugin((ItemAction.ItemDecrement) variable);
    } else if (BindingIds.pluginState == variableId) {
      setPluginState((ItemAction.EditItem) variable);
    } else if (BindingIds.donationStatus == variableId) {
      setDonationStatus((ItemAction.ItemIncrement) variable);
    } else if (BindingIds.donationModel == variableId) {
      setDonationModel((MenuItemUiModel) variable);
    } else if (BindingIds.viewModel == variableId) {
      setDonationAmount((ItemsPluginViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStandardPlugin(ItemAction.ItemDecrement StandardPlugin) {
    // Every setter follows the same steps: store the value, set its own dirty bit under the lock,
    // notify observers, then request a rebind. The bits are 0x2 standardPlugin, 0x4
    // donationStatus, 0x8 pluginState, 0x10 donationModel and 0x20 donationAmount.
    this.standardPlugin = StandardPlugin;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.standardPlugin);
    super.requestRebind();
  }

  @Override
  public void setPluginState(ItemAction.EditItem PluginState) {
    this.pluginState = PluginState;
    synchronized (this) {
      // pluginState is only read by onItemClick at click time, so no executeBindings mask includes
      // 0x8 and the rebind requested here changes no view.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.pluginState);
    super.requestRebind();
  }

  @Override
  public void setDonationStatus(ItemAction.ItemIncrement DonationStatus) {
    this.donationStatus = DonationStatus;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.donationStatus);
    super.requestRebind();
  }

  @Override
  public void setDonationModel(MenuItemUiModel DonationModel) {
    this.donationModel = DonationModel;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.donationModel);
    super.requestRebind();
  }

  @Override
  public void setDonationAmount(ItemsPluginViewModel DonationAmount) {
    this.donationAmount = DonationAmount;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so bits that setters set during this pass
      // survive for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ItemAction.ItemDecrement StandardPlugin = standardPlugin;
    ItemAction.ItemIncrement DonationStatus = donationStatus;
    MenuItemUiModel DonationModel = donationModel;
    ItemsPluginViewModel DonationAmount = donationAmount;
    // Example: after setStandardPlugin, dirtyFlags is 0x2. Then 0x42 & 0x2 is nonzero while 0x44,
    // 0x50 and 0x60 all yield zero, so only setCardListener runs.
    long standardPluginDirty = 0x42L & dirtyFlags;
    long donationStatusDirty = 0x44L & dirtyFlags;
    long donationModelDirty = 0x50L & dirtyFlags;
    String DonationModelOriginalPrice;
    String DonationModelDescription;
    String DonationModelTagTitles;
    String DonationModelObservation;
    List<MenuItemUiModel.ComplementUiModel> DonationModelComplements;
    boolean DonationModelHasPromotionalPrice;
    String DonationModelPrice;
    ImageUrlType DonationModelImageUrlType;
    boolean DonationModelHasTags;
    List<MenuItemUiModel.ItemTagUiModel> DonationModelTags;
    // Getters are read only when the model is dirty and non-null. If the model is dirty but null,
    // every value stays null or false, and the block below applies those values to the views.
    if (donationModelDirty != 0L && DonationModel != null) {
      DonationModelOriginalPrice = DonationModel.getOriginalPrice();
      DonationModelImageUrlType = DonationModel.getImageUrlType();
      DonationModelHasTags = DonationModel.getHasTags();
      DonationModelDescription = DonationModel.getDescription();
      DonationModelTagTitles = DonationModel.getTagTitles();
      DonationModelObservation = DonationModel.getObservation();
      DonationModelComplements = DonationModel.getComplements();
      DonationModelHasPromotionalPrice = DonationModel.getHasPromotionalPrice();
      DonationModelPrice = DonationModel.getPrice();
      DonationModelTags = DonationModel.getTags();
    } else {
      DonationModelOriginalPrice = null;
      DonationModelHasTags = false;
      DonationModelDescription = null;
      DonationModelTagTitles = null;
      DonationModelImageUrlType = null;
      DonationModelObservation = null;
      DonationModelComplements = null;
      DonationModelHasPromotionalPrice = false;
      DonationModelPrice = null;
      DonationModelTags = null;
    }
    long donationAmountDirty = dirtyFlags & 0x60L;
    boolean donationAmountLimitAreItemsEditable;
    // The item counts as editable only when the view model and its getLimit() result are both
    // non-null and areItemsEditable is true.
    if (donationAmountDirty != 0L) {
      ItemsPluginUiModel DonationAmountLimit;
      if (DonationAmount != null) {
        DonationAmountLimit = DonationAmount.getLimit();
      } else {
        DonationAmountLimit = null;
      }
      if (DonationAmountLimit != null) {
        donationAmountLimitAreItemsEditable = DonationAmountLimit.getAreItemsEditable();
      } else {
        donationAmountLimitAreItemsEditable = false;
      }
    } else {
      donationAmountLimitAreItemsEditable = false;
    }
    if (donationAmountDirty != 0L) {
      // Editability switches the content layout's click handling and the add button's visibility.
      // The view model, even when null, is passed to the included binding.
      QuantityBindingAdapter.announceWhen(this.contentLayout, donationAmountLimitAreItemsEditable);
      ViewBindingAdapter.setOnClick(this.contentLayout, contentClickListener, donationAmountLimitAreItemsEditable);
      this.pluginsBinding.setCardState(DonationAmount);
      ViewExtensionsKt.setVisible(this.addButton, donationAmountLimitAreItemsEditable);
    }
    if (donationModelDirty != 0L) {
      QuantityBindingAdapter.renderItems(this.rootLayout, DonationModelComplements);
      TextViewBindingAdapter.setText(this.captionText, DonationModelDescription);
      ImageView imageView = this.iconImage;
      Context context = imageView.getContext();
      int placeholder = DrawableRes.placeholder;
      // The placeholder drawable is resolved from iconImage's context and passed in two argument
      // positions; the image source comes only from the model's ImageUrlType.
      ImageLoader.loadImage(imageView, null, DonationModelImageUrlType, null, null,
          AppCompatResources.getDrawable(context, placeholder), null,
          AppCompatResources.getDrawable(this.iconImage.getContext(), placeholder), null, null,
          null, 4);
      ViewBindingKt.setTextOrHide(this.labelText, DonationModelObservation);
      // The visibility from the promotional-price flag is applied first, and then the original
      // price goes through setTextOrHide on the same view.
      ViewExtensionsKt.setVisible(this.titleText, DonationModelHasPromotionalPrice);
      ViewBindingKt.setTextOrHide(this.titleText, DonationModelOriginalPrice);
      TextViewBindingAdapter.setText(this.subtitleText, DonationModelPrice);
      QuantityBindingAdapter.applyItemTextColor(this.subtitleText, DonationModel);
      this.pluginsBinding.setVoucherState(DonationModel);
      // setItems receives the previous tag list alongside the new one; previousTags is updated
      // only near the end of this method.
      ViewBindingKt.setItems(this.recyclerView, previousTags, DonationModelTags);
      ViewExtensionsKt.setVisible(this.recyclerView, DonationModelHasTags);
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.amountText.setContentDescription(DonationModelTagTitles);
      }
    }
    // Bit 0x40 is set only by invalidateAll, so the strike-through and the add-button listener are
    // applied on the first bind and after each full invalidation, never on plain variable changes.
    if ((dirtyFlags & 0x40L) != 0L) {
      ViewBindingKt.setStrikeThrough(this.titleText, true);
      this.addButton.setOnClickListener(addButtonClickListener);
    }
    if (standardPluginDirty != 0L) {
      this.pluginsBinding.setCardListener(StandardPlugin);
    }
    if (donationStatusDirty != 0L) {
      this.pluginsBinding.setVoucherDetail(DonationStatus);
    }
    if (donationModelDirty != 0L) {
      // remembered so the next bind can diff against the previous tags
      previousTags = DonationModelTags;
    }
    // Runs the included binding's pending bindings in this same pass, after its variables were
    // updated above.
    ViewDataBinding.executeBindingsOn(this.pluginsBinding);
  }
}
