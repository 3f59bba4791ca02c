/*
 * Renders a PaymentMethodUiModel and two Boolean flags, visible and submitting, into a
 * payment-method row. Each setter stores its value, sets its dirty bit, notifies observers and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock and writes
 * only the view groups whose inputs changed: model texts, colours, visibility and image on bits 1
 * or 8; the loading view on bits 2 or 8; and the action text's visibility on bits 2, 4 or 8. The
 * constructor ends with invalidateAll, so the first pass writes every group.
 */
package ui.binding3;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.LoadingView;

import app.designsystem.binding.ViewExtensionsKt;

import payment.ui2.PaymentMethodUiModel;

import tallenor.BR;
import tallenor.IconRes;
import tallenor.TalleNorIds;

import app.payment2.ImageUrlType;

import image.ImageLoader;

import ui.binding6.ViewBindingKt;

public class LoadingBindingImpl extends LoadingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private final ConstraintLayout constraintLayout;

    // bit 1: model, bit 2: visible, bit 4: submitting, bit 8: invalidate all
    private long mDirtyFlags;

    /**
     * Only the guideline, which no binding pass writes, is looked up by id, at slot 7. mapBindings
     * fills slots 0 to 6 without this map, and the constructor then clears those views' tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(TalleNorIds.guideline, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask executeBindings uses (9, 10 and 14), so this single bit makes
            // the next pass refresh all view groups.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // ui.binding3.LoadingBinding
    public void setSubmitting(Boolean submitting) {
        this.submitting = submitting;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Observers hear of the change at once, while the views change only when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(BR.submitting);
        super.requestRebind();
    }

    @Override // ui.binding3.LoadingBinding
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override // ui.binding3.LoadingBinding
    public void setModel(PaymentMethodUiModel PaymentMethodUiModel) {
        this.model = PaymentMethodUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String formattedBalanceText = null;
        int titleTextColor;
        String actionText;
        boolean enabled;
        boolean descriptionVisible;
        ImageUrlType imageUrlType;
        int actionTextColor;
        boolean balanceVisible;
        String titleText;
        String descriptionText;
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // leaves fresh bits for another pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentMethodUiModel paymentMethodUiModel = this.model;
        Boolean visible = this.visible;
        Boolean submitting = this.submitting;
        // A dirty model bit with a null model takes the else branch, which gives null texts and
        // image type, zero colours and false flags. Those defaults reach the views only when bit 1
        // or 8 is set.
        if ((dirtyFlags & 9) != 0 && paymentMethodUiModel != null) {
            formattedBalanceText = paymentMethodUiModel.getBalance();
            titleTextColor = paymentMethodUiModel.getTitleTextColor();
            actionText = paymentMethodUiModel.getActionText();
            enabled = paymentMethodUiModel.getEnabled();
            descriptionVisible = paymentMethodUiModel.getShowDescription();
            imageUrlType = paymentMethodUiModel.getImageUrlType();
            actionTextColor = paymentMethodUiModel.getActionTextColor();
            balanceVisible = paymentMethodUiModel.getShowBalance();
            titleText = paymentMethodUiModel.getTitle();
            descriptionText = paymentMethodUiModel.getDescription();
        } else {
            titleText = null;
            actionText = null;
            descriptionText = null;
            imageUrlType = null;
            titleTextColor = 0;
            actionTextColor = 0;
            enabled = false;
            descriptionVisible = false;
            balanceVisible = false;
        }
        long visibilityDirtyFlags = dirtyFlags & 14;
        boolean notVisible;
        if (visibilityDirtyFlags != 0) {
            // safeUnbox maps a null Boolean to false, so a null visible counts as not visible.
            notVisible = !ViewDataBinding.safeUnbox(visible);
            if (visibilityDirtyFlags != 0) {
                if (notVisible) {
                    // Bits 32 and 16 exist only in this local copy, because mDirtyFlags is already
                    // cleared. Bit 32 means visible unboxed to false, and it gates the read of
                    // submitting on the next line.
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            notVisible = false;
        }
        boolean isSubmitting = (dirtyFlags & 32) != 0 ? ViewDataBinding.safeUnbox(submitting) : false;
        long actionVisibilityDirtyFlags = dirtyFlags & 14;
        // For example, visible false and submitting true give notVisible true, bit 32 and
        // isSubmitting true, so the action text is shown. Visible true sets bit 16 instead, leaves
        // isSubmitting false and hides the action text whatever submitting holds.
        boolean visibleNotSubmitting = actionVisibilityDirtyFlags != 0 ? notVisible ? isSubmitting : false : false;
        if ((dirtyFlags & 10) != 0) {
            // The loading view gets the boxed visible directly, without the null-to-false step
            // used for the action text.
            ViewExtensionsKt.setVisible(this.loadingView, visible);
        }
        if ((dirtyFlags & 9) != 0) {
            this.actionText.setEnabled(enabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionText);
            ViewBindingKt.setTextColorRes(this.actionText, actionTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionText);
            ViewExtensionsKt.setVisible(this.descriptionText, descriptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, formattedBalanceText);
            ViewExtensionsKt.setVisible(this.balanceText, balanceVisible);
            ViewExtensionsKt.setVisible(this.image, enabled);
            ImageView imageView = this.image;
            Context context = imageView.getContext();
            int placeholder = IconRes.placeholder;
            // loadImage receives the view, the model's imageUrlType and the placeholder drawable
            // in two argument positions, with null everywhere else. With a null model,
            // imageUrlType is null as well.
            ImageLoader.loadImage(imageView, null, imageUrlType, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(context, placeholder), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), placeholder), null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
            ViewBindingKt.setTextColorRes(this.titleText, titleTextColor);
        }
        if (actionVisibilityDirtyFlags != 0) {
            ViewExtensionsKt.setVisible(this.actionText, visibleNotSubmitting);
        }
    }

    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 7 guideline, 6 loadingView, 5 actionText, 4 descriptionText, 3
        // balanceText, 1 image and 2 titleText. Slot 0, the root, is kept privately below.
        super(bindingComponent, root, 0, (Guideline) bindings[7], (LoadingView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.loadingView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.actionText.setTag(null);
        this.descriptionText.setTag(null);
        this.balanceText.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than submitting, visible and model return false. A value of the wrong type for
        // a known id fails its cast with ClassCastException.
        if (BR.submitting == variableId) {
            setSubmitting((Boolean) variable);
        } else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else if (BR.model == variableId) {
            setModel((PaymentMethodUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
