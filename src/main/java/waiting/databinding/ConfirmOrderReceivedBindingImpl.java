/*
 * Binds the confirm-order-received card to a ConfirmOrderReceivedViewModel. Four LiveData values
 * from its view state drive the message, title and subtitle texts and the confirm button's loading
 * and enabled state, and a button click dispatches the stored view action. setViewModel,
 * setViewAction and onFieldChange each OR a bit into dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose bits are set. The bits are 0x1 title, 0x2 loading, 0x4 button text, 0x8 subtitle, 0x10
 * view action, 0x20 view model and 0x40 full rebind.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.delivery9.OrderStatusViewModel;
import app.order.action.DeliveryAction;
import app.ui.click3.PositionClickListener;
import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.waiting.presentation.viewmodel.ConfirmOrderReceivedViewModel;
import waiting.BindingVariables;
import waiting.ViewIds;
import ui.binding6.ViewBindingKt;

public class ConfirmOrderReceivedBindingImpl extends ConfirmOrderReceivedBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Gives the two guidelines fixed slots 5 and 6 in the bindings array. The card root and
        // the four bound views are found by their binding tags instead, which the constructor then
        // clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.confirmOrderStartGuideline, 5);
        viewIdMap.put(ViewIds.confirmOrderEndGuideline, 6);
    }

    /**
     * invalidateAll at the end of the constructor replaces this with 0x40 alone, so the first
     * executeBindings runs every branch.
     */
    private long dirtyFlags = -1;

    private final CardView cardView;

    /**
     * Built once in the constructor and attached to the confirm button only on a full rebind (bit
     * 0x40).
     */
    @Nullable
    private final View.OnClickListener clickHandler;

    public ConfirmOrderReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the card root at 0, the four tagged views at 1 to 4 and the guidelines at 5
        // and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private ConfirmOrderReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching registration ids 0 to 3 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4,
                (TextView) bindings[4],
                (LoadingButton) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (Guideline) bindings[5],
                (Guideline) bindings[6]
        );
        // Clears the tags that mapBindings used to find these views.
        this.title.setTag(null);
        this.confirmButton.setTag(null);
        this.subtitle.setTag(null);
        this.message.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Calls back onItemClick on this binding with the id 1, which onItemClick never reads.
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one flagged while a rebind is already
            // running.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 0x40 alone matches every mask in
            // executeBindings, so all values are re-read and the click listener is set again.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field id is the registration id given to updateLiveDataRegistration: 0 is the
        // title LiveData, 1 loading, 2 button text and 3 subtitle. The casts rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderState((LiveData<Integer>) variable, fieldId);
            case 1 :
                return onChangeLoading((LiveData<Boolean>) variable, fieldId);
            case 2 :
                return onChangeDetails((LiveData<Integer>) variable, fieldId);
            case 3 :
                return onChangeStatus((LiveData<Integer>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderState(LiveData<Integer> ViewStateLiveData, int fieldId) {
        // Only the whole-object change id marks the bit. Returning true makes the base class
        // schedule a rebind, and false leaves it idle.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetails(LiveData<Integer> ButtonTextRes, int fieldId) {
        // Marks 0x4, the bit executeBindings uses for the text shown in the title view.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(LiveData<Integer> SubtitleRes, int fieldId) {
        // Marks 0x8, which feeds the subtitle view.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        br.com.miretec.waiting.presentation.viewmodel.ConfirmOrderReceivedViewModel viewModel = this.viewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewAction
        app.order.action.DeliveryAction.ShowDeliveryOptions viewAction = this.viewAction;
        if (viewModelJavaLangObjectNull) {

            viewModel.dispatchViewAction(viewAction);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two ids this layout declares, so a caller can tell whether the
        // variable was accepted.
        if (BindingVariables.viewAction == variableId) {
            setViewAction((DeliveryAction.ShowDeliveryOptions) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((ConfirmOrderReceivedViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewAction(@Nullable DeliveryAction.ShowDeliveryOptions viewAction) {
        this.viewAction = viewAction;
        synchronized (this) {
            // No mask in executeBindings includes 0x10, so this rebind updates no view. The new
            // action takes effect on the next click, which reads the field.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewAction);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ConfirmOrderReceivedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every LiveData mask, so a new model re-reads all four values and
            // moves each registration to the new model's LiveData.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set by a change that lands
        // during this pass stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A value whose bits are not set in this pass keeps its default, but each value is applied
        // only under the same mask that computed it.
        Integer titleResJavaLangIntegerNull = null;
        androidx.lifecycle.LiveData<Integer> titleResJavaLangObjectNullLiveDataInteger = null;
        int titleRes = 0;
        androidx.lifecycle.LiveData<Boolean> loadingJavaLangObjectNullLiveDataBoolean = null;
        Boolean loadingJavaLangObjectNullLiveDataBooleanGetValueJavaLangBooleanNull = null;
        boolean loadingBoolean = false;
        boolean loadingButtonEnabledBoolean = false;
        Integer buttonTextResJavaLangIntegerNull = null;
        androidx.lifecycle.LiveData<Integer> buttonTextResJavaLangObjectNullLiveDataInteger = null;
        int buttonTextRes = 0;
        Integer subtitleResJavaLangIntegerNull = null;
        androidx.lifecycle.LiveData<Integer> subtitleResJavaLangObjectNullLiveDataInteger = null;
        int subtitleRes = 0;
        app.delivery9.OrderStatusViewModel orderStateJavaLangObjectNull = null;
        br.com.miretec.waiting.presentation.viewmodel.ConfirmOrderReceivedViewModel viewModel = this.viewModel;

        // 0x6f is the four LiveData bits plus the model and full-rebind bits. 0x10 is left out, so
        // a change of view action alone skips all of this.
        if ((dirtyFlags & 0x6fL) != 0) {

            // With no model the state is null, so each LiveData below is null and its slot is
            // registered with null, which drops any earlier observer.
            orderStateJavaLangObjectNull = (viewModel != null) ? viewModel.getViewState() : null;

            if ((dirtyFlags & 0x61L) != 0) {
                titleResJavaLangObjectNullLiveDataInteger = (orderStateJavaLangObjectNull != null) ? orderStateJavaLangObjectNull.getTitleRes() : null;
                // Registering slot 0 makes later changes of this LiveData reach onFieldChange with
                // local id 0.
                updateLiveDataRegistration(0, titleResJavaLangObjectNullLiveDataInteger);

                if (titleResJavaLangObjectNullLiveDataInteger != null) {
                    titleResJavaLangIntegerNull = titleResJavaLangObjectNullLiveDataInteger.getValue();
                }
                // safeUnbox turns a missing value into 0, so titleRes is 0 until the LiveData
                // holds a value.
                titleRes = ViewDataBinding.safeUnbox(titleResJavaLangIntegerNull);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                loadingJavaLangObjectNullLiveDataBoolean = (orderStateJavaLangObjectNull != null) ? orderStateJavaLangObjectNull.getLoading() : null;
                updateLiveDataRegistration(1, loadingJavaLangObjectNullLiveDataBoolean);

                if (loadingJavaLangObjectNullLiveDataBoolean != null) {
                    loadingJavaLangObjectNullLiveDataBooleanGetValueJavaLangBooleanNull = loadingJavaLangObjectNullLiveDataBoolean.getValue();
                }
                loadingBoolean = ViewDataBinding.safeUnbox(loadingJavaLangObjectNullLiveDataBooleanGetValueJavaLangBooleanNull);
                // The button is enabled exactly when not loading. A null loading value unboxes to
                // false, which gives an enabled button.
                loadingButtonEnabledBoolean = ViewDataBinding.safeUnbox(!loadingBoolean);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                buttonTextResJavaLangObjectNullLiveDataInteger = (orderStateJavaLangObjectNull != null) ? orderStateJavaLangObjectNull.getButtonTextRes() : null;
                updateLiveDataRegistration(2, buttonTextResJavaLangObjectNullLiveDataInteger);

                if (buttonTextResJavaLangObjectNullLiveDataInteger != null) {
                    buttonTextResJavaLangIntegerNull = buttonTextResJavaLangObjectNullLiveDataInteger.getValue();
                }
                buttonTextRes = ViewDataBinding.safeUnbox(buttonTextResJavaLangIntegerNull);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                subtitleResJavaLangObjectNullLiveDataInteger = (orderStateJavaLangObjectNull != null) ? orderStateJavaLangObjectNull.getSubtitleRes() : null;
                updateLiveDataRegistration(3, subtitleResJavaLangObjectNullLiveDataInteger);

                if (subtitleResJavaLangObjectNullLiveDataInteger != null) {
                    subtitleResJavaLangIntegerNull = subtitleResJavaLangObjectNullLiveDataInteger.getValue();
                }
                subtitleRes = ViewDataBinding.safeUnbox(subtitleResJavaLangIntegerNull);
            }
        }
        // Both calls use the same loading value, so the button is disabled whenever it shows
        // loading.
        if ((dirtyFlags & 0x62L) != 0) {

            this.confirmButton.setEnabled(loadingButtonEnabledBoolean);
            ViewBindingKt.setButtonLoading(this.confirmButton, loadingBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The title view shows the resource from getButtonTextRes.
            ViewBindingKt.setTextRes(this.title, buttonTextRes);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Set only on a full rebind because clickHandler never changes after construction.
            this.confirmButton.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingKt.setTextRes(this.subtitle, subtitleRes);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The message view shows the resource from getTitleRes. For example, a title LiveData
            // change sets only 0x1, so this view is the only one updated.
            ViewBindingKt.setTextRes(this.message, titleRes);
        }
    }
}
