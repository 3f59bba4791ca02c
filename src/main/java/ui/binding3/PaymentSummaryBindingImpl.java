/*
 * Fills a payment summary card from a SplitTalleNorUiModel and a submitting flag, both stored in
 * fields inherited from ContentBinding. Each setter sets its own dirty bit and requests a rebind;
 * executeBindings updates only the views tied to the bits that were set. The submitting flag swaps
 * the loading view for the action text, while the model supplies the title, balance, description,
 * action text and brand icon along with their visibility flags.
 */
package ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.payment2.ImageUrlType;
import br.com.miretec.core.toolkit.view.LoadingView;
import image.ImageLoader;
import resources.BR;
import resources.IconRes;
import resources.TalleNorIds;
import splitpayment.SplitTalleNorUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentSummaryBindingImpl extends ContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 submitting changed, 0x2 model changed, 0x4 full refresh; the initial -1 becomes 4
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no tag, so it is placed in slot 7 of the eight-slot array
        // and is not cleared below.
        sViewsWithIds.put(TalleNorIds.guideline, 7);
    }

    public PaymentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; slots 0 to 6 hold the tagged views in the order the
        // ContentBinding constructor expects.
        super(bindingComponent, root, 0
                , (Guideline) bindings[7], (LoadingView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        // Clears the binding tags mapBindings used to locate these views.
        this.loadingView.setTag(null);
        this.actionView.setTag(null);
        this.balanceView.setTag(null);
        this.descriptionView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still owed.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setSubmitting(@Nullable Boolean Submitting) {
        mSubmitting = Submitting;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the flags on the binding
            // thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.submitting);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable SplitTalleNorUiModel Model) {
        mModel = Model;
        synchronized (this) {
            // Bit 0x2 triggers only the model block (mask 0x6), leaving the loading and action
            // visibility untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together so a setter running during the pass sets bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean submitting = mSubmitting;
        SplitTalleNorUiModel model = mModel;
        boolean ifNullableSubmittingRemainder = false;
        String modelPaymentTitle = null;
        String modelBalance = null;
        String modelPaymentDescription = null;
        ImageUrlType modelBrandIcon = null;
        boolean modelHasPaymentDescription = false;
        boolean modelIsShowBalance = false;
        String modelPaymentAction = null;

        // Mask 0x5 is submitting or full refresh; a null submitting unboxes to false, so the
        // action is treated as visible.
        if ((dirtyFlags & 0x5L) != 0) {
            // the action text is shown while not submitting
            ifNullableSubmittingRemainder = !ViewDataBinding.safeUnbox(submitting);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model every text stays null, the icon source is null and both visibility
            // flags are false.
            if (model != null) {
                modelPaymentTitle = model.getPaymentTitle();
                modelBalance = model.getBalance();
                modelPaymentDescription = model.getPaymentDescription();
                modelBrandIcon = model.getBrandIcon();
                modelHasPaymentDescription = model.hasPaymentDescription();
                modelIsShowBalance = model.isShowBalance();
                modelPaymentAction = model.getPaymentAction();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The loading view gets the raw Boolean, including null, while the action view gets
            // its negation; for example, submitting TRUE passes true to the loader and false to
            // the action.
            ViewExtensionsKt.setVisible(this.loadingView, submitting);
            ViewExtensionsKt.setVisible(this.actionView, ifNullableSubmittingRemainder);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.actionView, modelPaymentAction);
            TextViewBindingAdapter.setText(this.balanceView, modelBalance);
            ViewExtensionsKt.setVisible(this.balanceView, modelIsShowBalance);
            TextViewBindingAdapter.setText(this.descriptionView, modelPaymentDescription);
            ViewExtensionsKt.setVisible(this.descriptionView, modelHasPaymentDescription);
            // The same placeholder drawable is passed in two argument positions, so the icon is
            // never left without an image when the model icon is null or cannot be shown.
            ImageLoader.loadImage(this.iconView, null, modelBrandIcon, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), IconRes.payment_placeholder), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), IconRes.payment_placeholder), null, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, modelPaymentTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts the submitting and model ids; any other id returns false, and a value of the
        // wrong type fails with ClassCastException.
        if (BR.submitting == variableId) {
            setSubmitting((Boolean) variable);
        } else if (BR.model == variableId) {
            setModel((SplitTalleNorUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
