/*
 * Binds a PaymentSuggestionItemUIModel onto four text views of a header card, setting each view's
 * text and visibility from that one model. A setter or invalidateAll marks dirty bits and requests
 * a rebind. Later, executeBindings takes and clears those bits under the object's lock and, when
 * either of its two bits is set, rewrites all four views together. No observable field is watched,
 * so changes inside the model appear only after the model is set again or everything is
 * invalidated.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.designsystem.binding.ViewExtensionsKt;
import app.payment.card.PaymentSuggestionItemUIModel;

import payment.BindingFlags;
import payment.ViewIds;

public class CardSummaryBinding2 extends HeaderCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the header_icon id, a view with no binding expression, to slot 5 of the bindings array
     * so that mapBindings can find it.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.header_icon, 5);
    }

    /**
     * Bit 0x1 marks a new header model and 0x2 forces a full rebind. Starting at -1 sets every
     * bit, so the first pass always runs.
     */
    private long dirtyFlags = -1;

    public CardSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 alone falls inside the 0x3 mask in
            // executeBindings, so it covers any earlier bits.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field (the local field count is 0), so no field
        // change can request a rebind.
        return false;
    }


    @Override
    public void setHeaderModel(PaymentSuggestionItemUIModel HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BindingFlags.headerModel);
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        // The flags are snapshotted and reset under the lock, so a setter called while this pass
        // runs leaves fresh bits for the next pass instead of losing them.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentSuggestionItemUIModel headerModel = this.mHeaderModel;
        String actionViewText = null;
        boolean actionViewVisibility = false;
        String titleViewText = null;
        boolean titleViewVisibility = false;
        String priceViewText = null;
        boolean priceViewVisibility = false;
        String subtitleViewText = null;
        boolean subtitleViewVisibility = false;

        // Example: setHeaderModel(m) leaves dirty = 0x1, and 0x1 & 0x3 = 1, so all eight getters
        // are read. A null model leaves every text null and every visibility false, so all four
        // views get null text and false visibility.
        if ((dirtyFlags & 0x3L) != 0 && headerModel != null) {
            subtitleViewVisibility = headerModel.isNameVisible();
            titleViewText = headerModel.getType();
            subtitleViewText = headerModel.getName();
            actionViewText = headerModel.getPaymentStatusMessage();
            priceViewText = headerModel.getDetail();
            titleViewVisibility = headerModel.isPaymentTypeVisible();
            actionViewVisibility = headerModel.isPaymentStatusVisible();
            priceViewVisibility = headerModel.isDetailVisible();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The views take the values in a crossed mapping: description1 shows the status
            // message, description shows the type, header shows the detail and tag shows the name.
            ViewExtensionsKt.setVisible(this.description1, actionViewVisibility);
            TextViewBindingAdapter.setText(this.description1, actionViewText);
            ViewExtensionsKt.setVisible(this.description, titleViewVisibility);
            TextViewBindingAdapter.setText(this.description, titleViewText);
            ViewExtensionsKt.setVisible(this.header, priceViewVisibility);
            TextViewBindingAdapter.setText(this.header, priceViewText);
            ViewExtensionsKt.setVisible(this.tag, subtitleViewVisibility);
            TextViewBindingAdapter.setText(this.tag, subtitleViewText);
        }
    }

    private CardSummaryBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slot 0 is the root layout and slot 5 is the header_icon image. The text views come from
        // slots 3, 2, 4 and 1, and this cast order must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // Clears the tags that mapBindings used to locate these views and tags the root with this
        // binding. invalidateAll then forces a full first pass.
        this.root.setTag(null);
        this.description1.setTag(null);
        this.description.setTag(null);
        this.header.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the headerModel id is accepted. Any other id is ignored and returns false.
        if (BindingFlags.headerModel == variableId) {
            setHeaderModel((PaymentSuggestionItemUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
