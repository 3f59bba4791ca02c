package ui.binding4;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.designsystem.binding.ViewExtensionsKt;
import app.ids2.BR;
import app.ids2.DrawableRes;
import app.listener3.ClickDelegate;
import app.payment2.ImageUrlType;
import bridanix.BridaNixAction;
import bridanix.BridaNixPluginItemUiModel;
import bridanix.BridaNixPluginViewModel;
import image.ImageLoader;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The compact cross-selling card (checkout_cross_selling_plugin_market_item), bound as the expanded
 * card (CardItemBinding) is: the add button sends the item's AddToCart to the view model, and once
 * added (no add button) a click on the card sends its RemoveFromCart. Bits: 0x1 item, 0x2 add
 * action, 0x4 remove action, 0x8 view model, 0x10 full rebind.
 */
public class SummaryItemBinding extends ItemCardBinding implements ClickDelegate.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final LinearLayout rootLayout;
    private final View.OnClickListener addClick;
    private final View.OnClickListener removeClick;
    private long dirtyFlags = -1;

    public SummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private SummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.icon.setTag(null);
        this.badge.setTag(null);
        this.caption.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        addClick = new ClickDelegate(this, 2);
        removeClick = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        BridaNixPluginViewModel model = mHandler;
        if (model == null) {
            return;
        }
        if (sourceId == 1) {
            model.sendViewAction(mStateHandler);
        } else if (sourceId == 2) {
            model.sendViewAction(mItemHandler);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.listener == variableId) {
            setListener((BridaNixPluginItemUiModel) variable);
        } else if (BR.itemHandler == variableId) {
            setItemHandler((BridaNixAction.AddToCart) variable);
        } else if (BR.stateHandler == variableId) {
            setStateHandler((BridaNixAction.RemoveFromCart) variable);
        } else if (BR.handler == variableId) {
            setHandler((BridaNixPluginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(BridaNixPluginItemUiModel listener) {
        this.mListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setItemHandler(BridaNixAction.AddToCart itemHandler) {
        this.mItemHandler = itemHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    @Override
    public void setStateHandler(BridaNixAction.RemoveFromCart stateHandler) {
        this.mStateHandler = stateHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stateHandler);
        super.requestRebind();
    }

    @Override
    public void setHandler(BridaNixPluginViewModel handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BridaNixPluginItemUiModel item = mListener;
        String description = null;
        String details = null;
        String totalValue = null;
        String originalValue = null;
        ImageUrlType imageUrl = null;
        boolean addVisible = false;

        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                description = item.getDescription();
                details = item.getDetails();
                totalValue = item.getTotalValue();
                originalValue = item.getOriginalValue();
                imageUrl = item.getImageUrl();
                addVisible = item.getAddButtonVisible();
            }
            boolean added = !addVisible;
            TextViewBindingAdapter.setText(this.primaryText, description);
            TextViewBindingAdapter.setText(this.secondaryText, details);
            ViewExtensionsKt.setVisible(this.secondaryText, details != null);
            Context context = this.icon.getContext();
            int placeholder = DrawableRes.placeholder;
            ImageLoader.loadImage(this.icon, null, imageUrl, null, null, AppCompatResources.getDrawable(context, placeholder), null,
                    AppCompatResources.getDrawable(context, placeholder), null, null, null, null);
            ViewExtensionsKt.setVisible(this.badge, addVisible);
            TextViewBindingAdapter.setText(this.caption, originalValue);
            ViewExtensionsKt.setVisible(this.caption, originalValue != null);
            TextViewBindingAdapter.setText(this.subtitle, totalValue);
            this.rootLayout.setFocusable(added);
            ViewBindingAdapter.setOnClick(this.rootLayout, removeClick, added);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.badge.setOnClickListener(addClick);
            ViewBindingKt.setStrikeThrough(this.caption, true);
        }
    }
}
