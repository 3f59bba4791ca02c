/*
 * Binds the loading overlay to a DeliveryFeedbackViewModel by observing two of its LiveData
 * values. The feedback state supplies the title text and icon image, and the evaluation-required
 * flag toggles the icon against the animation. setViewModel, the two change callbacks and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings then takes and clears
 * the bits under the lock and refreshes only the views whose inputs changed, registering its
 * observers under the local ids 0 and 1 that onFieldChange dispatches on.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.delivery.feedback.DeliveryFeedbackViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.orderdetail.OrderDetailStatusUiModel;
import br.com.miretec.accessibility.view.AccessibilityOverlay;
import deliveryres.AttrRes;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

public class LoadingOverlayBindingImpl extends LoadingOverlayBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = null;

    // bit 0: status, bit 1: evaluation required, bit 2: view model, bit 3: invalidate all
    private long dirtyFlags;

    public LoadingOverlayBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, INCLUDES, VIEW_IDS));
    }

    private LoadingOverlayBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] objects) {
        // The slots follow the layout's binding tags, not the parameter order: slot 3 is the
        // title, 0 the divider, 1 the icon, 2 the animation and 4 the overlay. The 2 is the number
        // of observed LiveData fields.
        super(bindingComponent, roots[0], 2, (AppCompatTextView) objects[3], (View) objects[0], (AppCompatImageView) objects[1], (LottieAnimationView) objects[2],
                (AccessibilityOverlay) objects[4]);
        this.dirtyFlags = -1;
        // Each of these views was found by its lookup tag, so the tags are cleared once mapping is
        // done.
        this.title.setTag(null);
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.animation.setTag(null);
        this.overlay.setTag(null);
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
            // Only bit 3 is set. Both masks in executeBindings, 13 and 14, include it, so a full
            // invalidation refreshes every bound view.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onStatusChanged((androidx.lifecycle.LiveData<OrderDetailStatusUiModel>) object, fieldId);
            case 1 :
                return onEvaluationRequiredChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onStatusChanged(androidx.lifecycle.LiveData<OrderDetailStatusUiModel> data, int fieldId) {
        // Only a whole-object notification marks the status dirty. Returning false for any other
        // field id tells the runtime that nothing needs rebinding.
        if (fieldId != AttrRes._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onEvaluationRequiredChanged(androidx.lifecycle.LiveData<Boolean> data, int fieldId) {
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
        if (AttrRes.viewModel == variableId) {
            setViewModel((DeliveryFeedbackViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(DeliveryFeedbackViewModel ViewModel) {
        this.viewModel = ViewModel;
        // The bit is set under the lock before the rebind is requested, so the pass that runs sees
        // the new model and re-reads both LiveData values from it.
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(AttrRes.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int statusIcon = 0;
        String statusText = null;
        Boolean evaluationRequired = null;
        // Snapshotting and clearing happen in one locked step. A change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeliveryFeedbackViewModel model = this.viewModel;
        boolean iconVisible = false;
        LiveData<Boolean> evaluationRequiredLiveData = null;
        LiveData<OrderDetailStatusUiModel> orderDetailStatusUiModelLiveData = null;
        if ((dirtyFlags & 15) != 0) {
            // 13 combines the status, model and invalidate-all bits. For example, if only the
            // evaluation flag changed, the flags are 2, 2 & 13 is 0, and the title and icon image
            // are left untouched.
            if ((dirtyFlags & 13) != 0) {
                if (model != null) {
                    orderDetailStatusUiModelLiveData = model.getFeedbackState();
                }
                // Passing null when the model is null drops any earlier observer on slot 0, so a
                // cleared model no longer triggers this binding.
                updateLiveDataRegistration(0, orderDetailStatusUiModelLiveData);
                OrderDetailStatusUiModel orderDetailStatusUiModel = orderDetailStatusUiModelLiveData != null ? orderDetailStatusUiModelLiveData.getValue() : null;
                if (orderDetailStatusUiModel != null) {
                    statusText = orderDetailStatusUiModel.getOrderStatusText();
                    statusIcon = orderDetailStatusUiModel.getOrderStatusIcon();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (model != null) {
                    evaluationRequiredLiveData = model.getEvaluationRequired();
                }
                updateLiveDataRegistration(1, evaluationRequiredLiveData);
                evaluationRequired = evaluationRequiredLiveData != null ? evaluationRequiredLiveData.getValue() : null;
                // A null value unboxes to false, which makes iconVisible true. A true value makes
                // iconVisible false, so the icon is made invisible and the animation is shown.
                boolean temp = !ViewDataBinding.safeUnbox(evaluationRequired);
                iconVisible = ViewDataBinding.safeUnbox(temp);
            }
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.title, statusText);
            ViewBindingKt.setImageRes(this.icon, statusIcon);
        }
        if ((dirtyFlags & 14) != 0) {
            ViewBindingKt.setInvisible(this.icon, !iconVisible);
            ViewExtensionsKt.setVisible(this.animation, evaluationRequired);
        }
    }
}
