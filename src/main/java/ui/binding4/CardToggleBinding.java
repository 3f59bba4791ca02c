/*
 * Concrete binding for a card that shows a delivery slot and lets the user select or deselect a
 * delivery method. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits under the object lock and pushes only the
 * parts whose bits were set. Clicks on the content layout and the icon go through two
 * ClickDelegate instances back to onItemClick, which sends the stored select or deselect action to
 * the stored view model. The constructor's invalidateAll sets bit 0x10, so the first pass is a
 * full bind.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.ids2.BindingIds;
import app.ids2.DrawableRes;
import app.ids2.Ids;
import app.listener3.ClickDelegate;
import app.ui.text.TextViewColorsKt;
import br.com.miretec.toolkit.view.CustomPercentageFrameLayout;
import checkout.deliverymethods.DeliveryMethodItem.SlotItem;
import checkout.deliverymethods.DeliveryMethodsAction.DeselectMethod;
import checkout.deliverymethods.DeliveryMethodsAction.SelectMethod;
import checkout.deliverymethods.DeliveryMethodsPluginViewModel;
import checkout.plugin.CheckoutPluginViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardToggleBinding extends CategoryCardBinding implements ClickDelegate.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(Ids.end_guideline, 7);
        viewsWithIds.put(Ids.center_guideline, 8);
        viewsWithIds.put(Ids.start_guideline, 9);
        viewsWithIds.put(Ids.bottom_guideline, 10);
    }

    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Dirty bits: 1 categoryState, 2 categoryStatus, 4 categoryDetail, 8 categoryItem, 0x10 full
     * invalidation; -1 keeps everything pending until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CardToggleBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings collects 11 views into an array whose indices match viewsWithIds and the
        // layout's binding tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, includes, viewsWithIds));
    }

    private CardToggleBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root percentage frame and slots 7 to 10 are the guidelines mapped above;
        // the casts decide which slot feeds which superclass field.
        super(component, view, 0, ((Guideline) bindings[10]), ((CardView) bindings[1]), ((ConstraintLayout) bindings[2]), ((CustomPercentageFrameLayout) bindings[0]), ((TextView) bindings[6]), ((TextView) bindings[5]), ((ImageView) bindings[4]), ((TextView) bindings[3]), ((Guideline) bindings[9]), ((Guideline) bindings[8]), ((Guideline) bindings[7]));
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        cardView.setTag(null);
        contentLayout.setTag(null);
        percentLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        iconView.setTag(null);
        badgeText.setTag(null);

        this.setRootTag(view);
        // Callback ids 1 and 2 choose the branch in onItemClick and must match its switch cases.
        this.mCallback1 = new ClickDelegate(this, 1);
        this.mCallback2 = new ClickDelegate(this, 2);
        // Schedules the first bind; the background and click listeners are set only on a pass that
        // sees bit 0x10.
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero dirty bit, including the initial 0x10, means executeBindings still has work
        // to do.
        boolean pending = false;
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x10L;
        }

        this.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // Callback 1, from the content layout, sends categoryStatus, and callback 2, from the
        // icon, sends categoryDetail. Nothing is sent when no view model is set, and the action
        // may be null if its setter never ran.
        switch(callbackId) {
            case 1: {
                SelectMethod selectMethod = this.categoryStatus;
                CheckoutPluginViewModel viewModel = this.categoryItem;
                if(viewModel != null) {
                    viewModel.sendViewAction(selectMethod);
                }

                break;
            }
            case 2: {
                CheckoutPluginViewModel viewModel = this.categoryItem;
                DeselectMethod deselectMethod = this.categoryDetail;
                if(viewModel != null) {
                    viewModel.sendViewAction(deselectMethod);
                }

                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the four variable ids this layout declares, and
        // BindingIds.viewModel is routed to setCategoryItem. A value of the wrong type fails at
        // the cast with ClassCastException.
        if (BindingIds.categoryState == variableId) {
            setCategoryState((SlotItem) variable);
        } else if (BindingIds.categoryDetail == variableId) {
            setCategoryDetail((DeselectMethod) variable);
        } else if (BindingIds.categoryStatus == variableId) {
            setCategoryStatus((SelectMethod) variable);
        } else if (BindingIds.viewModel == variableId) {
            setCategoryItem((DeliveryMethodsPluginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCategoryState(@Nullable SlotItem categoryState) {
        this.categoryState = categoryState;
        // The bit is set under the same lock that executeBindings holds while it reads and clears
        // the word, so no update is lost between the two.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingIds.categoryState);
        super.requestRebind();
    }

    @Override
    public void setCategoryDetail(@Nullable DeselectMethod categoryDetail) {
        this.categoryDetail = categoryDetail;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BindingIds.categoryDetail);
        super.requestRebind();
    }

    @Override
    public void setCategoryStatus(@Nullable SelectMethod categoryStatus) {
        this.categoryStatus = categoryStatus;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BindingIds.categoryStatus);
        super.requestRebind();
    }

    @Override
    public void setCategoryItem(@Nullable DeliveryMethodsPluginViewModel categoryItem) {
        this.categoryItem = categoryItem;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Reads the state once, so the whole pass works from a single value.
        SlotItem state = this.categoryState;
        String subtitle = null;
        boolean showExpressIcon = false;
        // 0x1 marks a changed category state, 0x10 a full rebind
        long stateDirty = dirtyFlags & 0x11L;
        String title;
        boolean shouldShowTitle;
        String deliveryTime;
        boolean shouldShowTooltip;
        // When the state is dirty but null, the defaults below write null texts and pass false to
        // every visibility and color call.
        if(stateDirty != 0L && state != null) {
            shouldShowTooltip = state.getShouldShowTooltip();
            showExpressIcon = state.getShowExpressIcon();
            deliveryTime = state.getDeliveryTime();
            title = state.getTitle();
            subtitle = state.getSubtitle();
            shouldShowTitle = state.getShouldShowTitle();
        }
        else {
            deliveryTime = null;
            title = null;
            shouldShowTooltip = false;
            shouldShowTitle = false;
        }

        // The background and listeners depend on no variable, so they are applied only on a full
        // invalidation. For example, a pass triggered only by setCategoryItem has dirty bits 8,
        // which fails both this mask and the 0x11 mask, so no view is touched.
        if((dirtyFlags & 0x10L) != 0L) {
            this.cardView.setBackgroundDrawable(AppCompatResources.getDrawable(this.cardView.getContext(), DrawableRes.checkout__bg_ripple_card));
            this.contentLayout.setOnClickListener(this.mCallback1);
            this.iconView.setOnClickListener(this.mCallback2);
        }

        if(stateDirty != 0L) {
            // The title view shows the state's subtitle, the subtitle view its delivery time and
            // the badge its title, while the title's color follows showExpressIcon.
            TextViewBindingAdapter.setText(this.titleText, subtitle);
            TextViewColorsKt.applyTextColor(this.titleText, showExpressIcon);
            TextViewBindingAdapter.setText(this.subtitleText, deliveryTime);
            ViewExtensionsKt.setVisible(this.iconView, shouldShowTooltip);
            TextViewBindingAdapter.setText(this.badgeText, title);
            ViewExtensionsKt.setVisible(this.badgeText, shouldShowTitle);
        }
    }
}
