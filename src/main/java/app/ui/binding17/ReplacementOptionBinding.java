/*
 * Binds an icon-group layout to a DeliveryFeedbackViewModel by observing two of its LiveData
 * values. The Integer from getZaldeZaRes sets the secondary text resource, and the order detail
 * decides whether the icon group is visible. The views and the uiModel field are inherited from
 * IconGroupBinding. setUiModel, the change callbacks and invalidateAll set dirty bits and request
 * a rebind, and executeBindings snapshots the bits and writes only iconGroup and secondaryText.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.miretec.designsystem.fonticon.FontIcon;
import br.com.miretec.order.delivery.commons.domain.model.Bag;
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail;
import br.com.miretec.order.delivery.commons.domain.model.ReplacementOption;
import app.delivery.feedback.DeliveryFeedbackViewModel;
import deliveryres.AttrRes;
import ui.binding6.ViewBindingKt;
import app.designsystem.binding.ViewExtensionsKt;

public class ReplacementOptionBinding extends IconGroupBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = null;

    // bit 0: replacement mode text, bit 1: order detail, bit 2: model, bit 3: invalidate all
    private long dirtyFlags;

    public ReplacementOptionBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, INCLUDES, VIEW_IDS));
    }

    private ReplacementOptionBinding(DataBindingComponent bindingComponent, View[] roots, Object[] objects) {
        // The slots follow the layout's binding tags rather than the parameter order. The 2 is the
        // number of observed LiveData fields, registered as ids 0 and 1 in executeBindings.
        super(bindingComponent, roots[0], 2, (View) objects[4], (Group) objects[0], (FontIcon) objects[2],
                (AppCompatTextView) objects[1], (AppCompatTextView) objects[3]);
        this.dirtyFlags = -1;
        this.iconBackground.setTag(null);
        this.iconGroup.setTag(null);
        this.fontIcon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 is in both masks, 13 and 14, so a full invalidation refreshes both the text
            // and the visibility.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Id 0 is the LiveData registered from getZaldeZaRes and id 1 is the order detail.
                // Each cast must match what executeBindings registers under that id.
                return onCountChanged((LiveData<Integer>) object, fieldId);
            case 1 :
                return onDetailChanged((androidx.lifecycle.LiveData<OrderDetail>) object, fieldId);
        }
        return false;
    }

    private boolean onCountChanged(LiveData<Integer> data, int fieldId) {
        // Only the whole-object field id counts. Any other id returns false and leaves the bits
        // alone.
        if (fieldId != AttrRes._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onDetailChanged(androidx.lifecycle.LiveData<OrderDetail> data, int fieldId) {
        if (fieldId != AttrRes._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model arrives under the AttrRes.viewModel id and is routed to setUiModel. Any
        // other id is refused with false.
        if (AttrRes.viewModel == variableId) {
            setUiModel((DeliveryFeedbackViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setUiModel(DeliveryFeedbackViewModel UiModel) {
        this.uiModel = UiModel;
        synchronized (this) {
            // Bit 2 is in both masks, so a new model makes the pass re-read and re-register both
            // LiveData values.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(AttrRes.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int replacementRes = 0;
        boolean isVisible = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshotting and clearing happen in one locked step, so a change that arrives
            // mid-pass sets fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        DeliveryFeedbackViewModel model = this.uiModel;
        LiveData<OrderDetail> orderDetailLiveData = null;
        LiveData<Integer> zaldeZaResLiveData = null;
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (model != null) {
                    zaldeZaResLiveData = model.getZaldeZaRes();
                }
                updateLiveDataRegistration(0, zaldeZaResLiveData);
                // A null model, LiveData or value unboxes to 0, which is then passed on as the
                // text resource.
                replacementRes = ViewDataBinding.safeUnbox(zaldeZaResLiveData != null ? zaldeZaResLiveData.getValue() : null);
            }
            if ((dirtyFlags & 14) != 0) {
                if (model != null) {
                    orderDetailLiveData = model.getOrderDetail();
                }
                updateLiveDataRegistration(1, orderDetailLiveData);
                OrderDetail orderDetail = orderDetailLiveData != null ? orderDetailLiveData.getValue() : null;
                // Each step stops at null, so isVisible is true only when the detail, its bag and
                // the bag's replacement option all exist. For example, a bag whose
                // getReplacementOption returns null gives false.
                Bag bag = orderDetail != null ? orderDetail.getBag() : null;
                ReplacementOption replacementOption = bag != null ? bag.getReplacementOption() : null;
                isVisible = replacementOption != null;
            }
        }
        // These masks repeat the checks above, so a view is written only when its value was
        // recomputed. With flags equal to 1, only the secondary text changes.
        if ((dirtyFlags & 14) != 0) {
            ViewExtensionsKt.setVisible(this.iconGroup, isVisible);
        }
        if ((dirtyFlags & 13) != 0) {
            ViewBindingKt.setTextRes(this.secondaryText, replacementRes);
        }
    }
}
