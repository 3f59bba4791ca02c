/*
 * Binds one plugin item card. It maps seven views from the root, fills text, image and visibility
 * from the summary item model, and sends clicks on the add button and the content area to the view
 * model as cart actions. Setters record what changed as bits in dirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and updates only the views that depend on
 * them. The click listeners are built once and read the current callbacks and model when a click
 * happens, so changing those variables needs no view update.
 */
package ui.binding4;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import bridanix.BridaNixAction;
import bridanix.BridaNixPluginItemUiModel;
import bridanix.BridaNixPluginViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import image.ImageLoader;
import app.payment2.ImageUrlType;
import checkout.plugin.CheckoutPluginViewModel;
import app.ids2.BR;
import app.ids2.DrawableRes;
import app.listener3.ClickDelegate;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardItemBinding extends OptionsBinding implements ClickDelegate.ItemClickListener  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final CardView cardView;
    private final ConstraintLayout contentLayout;
    private final android.view.View.OnClickListener callbackOne;
    private final android.view.View.OnClickListener callbackTwo;

    /**
     * Bits: 0x1 summary, 0x2 option callback, 0x4 cashback callback, 0x8 model, 0x10 full refresh.
     * Starting at -1 marks everything pending until the constructor's invalidateAll narrows it to
     * the full-refresh bit.
     */
    private long dirtyFlags = -1;
    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 sizes the view array that mapBindings fills from the layout's tagged views;
        // the private constructor then picks entries from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.descriptionText.setTag(null);
        this.productImage.setTag(null);
        this.addButton.setTag(null);
        this.originalPriceText.setTag(null);
        this.totalPriceText.setTag(null);

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        callbackOne = new ClickDelegate(this, 2);
        callbackTwo = new ClickDelegate(this, 1);
        // Schedules the first full bind, so listeners, strike-through and summary-driven views are
        // set even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a setter or invalidateAll has run since the last
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a field count of 0, so there are no observed fields and nothing
        // here can mark the binding dirty.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // 1: content layout click, 2: add button click
        if (sourceId == 1) {
            // The callback and model are read when the click happens, so the values set last are
            // the ones used; with no model set the click does nothing.
            BridaNixAction.RemoveFromCart presenter = mOptionCallback;
            CheckoutPluginViewModel model = mOptionsModel;
            if (model != null) {
                model.sendViewAction(presenter);
            }
        } 
        else if (sourceId == 2) {
            BridaNixAction.AddToCart presenter = mCashbackCallback;
            CheckoutPluginViewModel model = mOptionsModel;
            if (model != null) {
                model.sendViewAction(presenter);
            }
        } 
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, which tells the caller that this binding does not hold that
        // variable.
        if (BR.cashbackCallback == variableId) {
            setCashbackCallback((BridaNixAction.AddToCart) variable);
        } else if (BR.summary == variableId) {
            setSummary((BridaNixPluginItemUiModel) variable);
        } else if (BR.optionCallback == variableId) {
            setOptionCallback((BridaNixAction.RemoveFromCart) variable);
        } else if (BR.model == variableId) {
            setModel((BridaNixPluginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCashbackCallback(BridaNixAction.AddToCart CashbackCallback) {
        this.mCashbackCallback = CashbackCallback;
        synchronized(this) {
            // This only marks a bit. executeBindings does no view work for 0x4 alone, because the
            // listener reads mCashbackCallback at click time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cashbackCallback);
        super.requestRebind();
    }
    @Override
    public void setSummary(BridaNixPluginItemUiModel Summary) {
        // The summary is stored in mCashbackItem, which executeBindings reads. Bit 0x1 is the only
        // setter bit that leads to view updates.
        this.mCashbackItem = Summary;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }
    @Override
    public void setOptionCallback(BridaNixAction.RemoveFromCart OptionCallback) {
        this.mOptionCallback = OptionCallback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.optionCallback);
        super.requestRebind();
    }
    @Override
    public void setModel(BridaNixPluginViewModel Model) {
        this.mOptionsModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String pluginsDescription = null;
        ImageUrlType summaryImageUrl = null;
        java.lang.String summaryNewPrice = null;
        boolean summaryFocusable = false;
        java.lang.String summaryOldPrice = null;
        boolean summaryItemCheckable = false;
        BridaNixPluginItemUiModel summary = mCashbackItem;
        boolean pluginsOldVisibility = false;

        // 0x11 means the summary bit or the full-refresh bit. With a null summary every value
        // keeps its default: no text or image, the add button and original price hidden, and the
        // content area focusable and clickable.
        if ((dirtyFlags & 0x11L) != 0) {


                if (summary != null) {
                    summaryImageUrl = summary.getImageUrl();
                    pluginsOldVisibility = summary.getAddButtonVisible();
                    summaryNewPrice = summary.getTotalValue();
                    pluginsDescription = summary.getDescription();
                    summaryOldPrice = summary.getOriginalValue();
                }


                // The content area takes clicks only when the add button is hidden. For example,
                // getAddButtonVisible() true gives focusable false, and setOnClick below then also
                // turns clickable off.
                summaryFocusable = !pluginsOldVisibility;


                // The original price line is shown only when the model supplies a non-null value.
                summaryItemCheckable = (summaryOldPrice) != (null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, pluginsDescription);
            ImageView view = this.productImage;
            Context context = view.getContext();
            int placeholder = DrawableRes.placeholder;
            // The same placeholder drawable is resolved twice from the image view's context and
            // passed in two argument slots; the other optional slots are null.
            ImageLoader.loadImage(view, null, summaryImageUrl, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(context, placeholder), null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productImage.getContext(), placeholder), null, null, null, null);
            ViewExtensionsKt.setVisible(this.addButton, pluginsOldVisibility);
            TextViewBindingAdapter.setText(this.originalPriceText, summaryOldPrice);
            ViewExtensionsKt.setVisible(this.originalPriceText, summaryItemCheckable);
            TextViewBindingAdapter.setText(this.totalPriceText, summaryNewPrice);
            this.contentLayout.setFocusable(summaryFocusable);
            // Passing summaryFocusable as the clickable flag ties clickability to focusability, so
            // both change together with the add button's visibility.
            ViewBindingAdapter.setOnClick(this.contentLayout, callbackTwo, summaryFocusable);
        }
        // 0x10 is set only by invalidateAll, so the add-button listener and the strike-through on
        // the original price are applied once per full refresh rather than on every summary
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addButton.setOnClickListener(callbackOne);
            ViewBindingKt.setStrikeThrough(this.originalPriceText, true);
        }
    }
}
