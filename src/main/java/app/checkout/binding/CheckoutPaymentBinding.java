/*
 * Binds a payment option row, with an included loading animation and error cell, to a
 * PaymentViewModel and an ActionListener. Eleven LiveData sources from the view model are observed
 * in numbered slots. A change in one makes onFieldChange set a matching bit in dirtyFlags and
 * request a rebind. executeBindings later snapshots the bits and reads only the dirty sources. It
 * then derives the visibility, enabled and label values, writes them to the views and runs the two
 * included bindings. Switch toggles and clicks on the secondary value text travel back out to the
 * callback.
 */
package app.checkout.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.callback.ActionListener;
import app.checkout.state.PaymentViewModel;
import app.designsystem.binding.LottieBinding;
import app.designsystem.binding.ViewExtensionsKt;
import image.ImageLoader;
import app.payment.model.PaymentMethodGroup;
import app.payment2.ImageUrlType;
import app.payment7.PaymentTextViewKt;
import androidx.appcompat.content.res.AppCompatResources;
import app.resourceids3.DrawableIds;
import app.resourceids3.LayoutIds;
import app.resourceids3.StateKeys;
import app.resourceids3.StringIds;
import app.resourceids3.ViewIds;
import br.com.miretec.designsystem.DesignSystemViewIds;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Receives the clicks and checked changes forwarded by the two listener objects built in the
 * constructor; both events go to mCallback, which setCallback stores.
 */
public class CheckoutPaymentBinding extends PaymentOptionBinding implements app.listeners2.ClickListener.Callback2, app.listeners2.CheckedChangeListener.CheckedCallback {

    /**
     * Describes the two layouts included under the root: loading_view fills binding slot 12 and
     * the common error cell fills slot 13, so mapBindings returns their bindings there rather than
     * plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id instead of by binding tag. paymentDivider lands in slot 10 and
     * paymentBackground in slot 11, and both are passed to the superclass without being bound.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final LottieBinding loadingView;
    private final CommonErrorBinding errorCell;
    private final View.OnClickListener clickListener;
    private final CompoundButton.OnCheckedChangeListener checkedListener;
    /**
     * Pending-work bits. 0x1 through 0x400 mark the eleven LiveData sources by registration slot.
     * 0x800 marks a new callback, 0x1000 a new view model and 0x2000 a full rebind. 0x4000 through
     * 0x80000 record branch outcomes inside one executeBindings pass. The initial -1 is replaced
     * by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        // Sized 14 to match the slot count given to mapBindings; slot 0 is the root that owns both
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"loading_view", "qr_code_checkout_payment_cell_common_error"}, new int[]{12, 13}, new int[]{DesignSystemViewIds.loading_view, LayoutIds.commonErrorCell});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.paymentDivider, 10);
        sViewsWithIds.put(ViewIds.paymentBackground, 11);
    }

    public CheckoutPaymentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated tree once and returns a 14-entry array whose indexes the
        // private constructor casts to concrete views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CheckoutPaymentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 11 tells the base class how many observed field slots this binding uses, matching
        // slots 0 to 10 handled in onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 11, (View) bindings[11], (TextView) bindings[2], (SwitchCompat) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[5], (TextView) bindings[9], (AppCompatImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[1], (View) bindings[10]);
        this.loadingView = (LottieBinding) bindings[12];
        // Registers the included binding as a child of this one; the same is done for errorCell
        // below.
        this.setContainedBinding(this.loadingView);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag((Object) null);
        this.errorCell = (CommonErrorBinding) bindings[13];
        this.setContainedBinding(this.errorCell);
        // Clearing these tags removes the markers mapBindings used to locate each view.
        this.titleText.setTag((Object) null);
        this.paymentSwitch.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.paymentContainer.setTag((Object) null);
        this.secondaryValueText.setTag((Object) null);
        this.paymentIcon.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.primaryValueText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.setRootTag(root);
        // The ids 2 and 1 come back as the first argument of onItemClicked and onItemChecked,
        // which both ignore it.
        this.clickListener = new app.listeners2.ClickListener(this, 2);
        this.checkedListener = new app.listeners2.CheckedChangeListener(this, 1);
        // Replaces the initial -1 with 0x2000 and schedules the first pass, which attaches
        // listeners and reads every source.
        this.invalidateAll();
    }

    /**
     * Slot 4 handler, reached from onFieldChange for the formattedDiscount source. Only a change
     * reported as StateKeys.all marks the bit. Any other property id returns false and schedules
     * nothing. The same pattern holds for each handler below.
     */
    private boolean onChangeSubtitle(final LiveData<String> liveData, final int n) {
        if (n == StateKeys.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 handler for the busy source; bit 0x1 sits in mask 0x3021, so a busy change also
     * rereads ready.
     */
    private boolean onChangeLoading(final LiveData<Boolean> liveData, final int n) {
        if (n == StateKeys.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 handler for the error source; bit 0x8 refreshes the error cell's visibility.
     */
    private boolean onChangeEnabled(final LiveData<Boolean> liveData, final int n) {
        if (n == StateKeys.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 handler for the processing source; bit 0x100 refreshes the loading view's visibility.
     */
    private boolean onChangeChecked(final LiveData<Boolean> liveData, final int n) {
        if (n == StateKeys.all) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 handler for hasFee. Bit 0x200 lies in masks 0x3204 and 0x3200, so it updates the
     * enabled state, the icon visibility, the action label and the method text.
     */
    private boolean onChangeVisible(final LiveData<Boolean> liveData, final int n) {
        if (n == StateKeys.all) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 handler for the ready source; bit 0x20 recomputes the visibility of the seven main
     * views.
     */
    private boolean onChangeSelected(final LiveData<Boolean> liveData, final int n) {
        if (n == StateKeys.all) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 handler for showDialog; bit 0x40 resets the switch's checked state.
     */
    private boolean onChangeCheckedState(final LiveData<Boolean> mutableLiveData, final int n) {
        if (n == StateKeys.all) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 handler for paymentMethod; bit 0x4 shares mask 0x3204 with hasFee.
     */
    private boolean onChangeItems(final LiveData<PaymentMethodGroup> mutableLiveData, final int n) {
        if (n == StateKeys.all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 handler for paymentSummary; bit 0x2 reloads the icon image.
     */
    private boolean onChangeTitle(final LiveData<ImageUrlType.BrandIconUrl> liveData, final int n) {
        if (n == StateKeys.all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 handler for paymentLabel; bit 0x80 rebuilds the description text together with slot
     * 10.
     */
    private boolean onChangeHint(final LiveData<String> liveData, final int n) {
        if (n == StateKeys.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 handler for paymentDescription; bit 0x400 shares mask 0x3480 with the label source.
     */
    private boolean onChangeAction(final LiveData<String> liveData, final int n) {
        if (n == StateKeys.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        if (this.errorCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000, a bit included in every mask executeBindings tests apart from the
            // branch bits that pass derives itself. So the next pass reads all sources and
            // attaches the listeners.
            this.dirtyFlags = 8192L;
        }
        this.loadingView.invalidateAll();
        this.errorCell.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Dispatches by the slot index used in updateLiveDataRegistration, so the slot numbers
        // here and in executeBindings must stay in step. An unknown slot returns false.
        switch (n) {
            default: {
                return false;
            }
            case 10: {
                return this.onChangeAction((LiveData<String>) o, n2);
            }
            case 9: {
                return this.onChangeVisible((LiveData<Boolean>) o, n2);
            }
            case 8: {
                return this.onChangeChecked((LiveData<Boolean>) o, n2);
            }
            case 7: {
                return this.onChangeHint((LiveData<String>) o, n2);
            }
            case 6: {
                return this.onChangeCheckedState((LiveData<Boolean>) o, n2);
            }
            case 5: {
                return this.onChangeSelected((LiveData<Boolean>) o, n2);
            }
            case 4: {
                return this.onChangeSubtitle((LiveData<String>) o, n2);
            }
            case 3: {
                return this.onChangeEnabled((LiveData<Boolean>) o, n2);
            }
            case 2: {
                return this.onChangeItems((LiveData<PaymentMethodGroup>) o, n2);
            }
            case 1: {
                return this.onChangeTitle((LiveData<ImageUrlType.BrandIconUrl>) o, n2);
            }
            case 0: {
                return this.onChangeLoading((LiveData<Boolean>) o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the included bindings observe their LiveData under the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
        this.errorCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClicked(final int n, final View view) {
        final ActionListener callback = this.mCallback;
        final int n2 = (callback != null) ? 1 : 0;
        if (n2 != 0) {
            callback.onClose();
        }
    }

    @Override
    public void setCallback(final ActionListener callback) {
        this.mCallback = callback;
        synchronized (this) {
            // Bit 0x800 is only tested by mask 0x2800, which hands the callback to the error cell.
            // Clicks read mCallback directly, so they see the new value even before the rebind
            // runs.
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(StateKeys.listener);
        super.requestRebind();
    }

    @Override
    public void setPaymentOption(final PaymentViewModel paymentOption) {
        this.mPaymentOption = paymentOption;
        synchronized (this) {
            // Bit 0x1000 lies in every source mask, so a new view model moves all eleven
            // registrations to its LiveData, or drops them when it is null.
            this.dirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(StateKeys.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemChecked(final int n, final CompoundButton compoundButton, final boolean containsValue) {
        final ActionListener callback = this.mCallback;
        final int n2 = (callback != null) ? 1 : 0;
        if (n2 != 0) {
            callback.setLoading(containsValue);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ActionListener callback = this.mCallback;
        final PaymentViewModel paymentOption = this.mPaymentOption;
        int n;
        boolean boxed;
        ImageUrlType.BrandIconUrl value;
        Boolean value3;
        Boolean value6;
        PaymentMethodGroup value2;
        String title;
        Boolean value7;
        boolean ready;
        String value4;
        boolean checked;
        // 0x37FF is every low bit except 0x800. When only the callback changed, all source reads
        // are skipped and the values fall to the defaults in the else branch.
        if ((0x37FFL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x3002L) != 0x0L) {
                LiveData<ImageUrlType.BrandIconUrl> paymentSummary;
                if (paymentOption != null) {
                    paymentSummary = paymentOption.getPaymentSummary();
                } else {
                    paymentSummary = null;
                }
                // Registering slot 1 makes a later change call onFieldChange with 1, and passing
                // null drops the old observer. Each read below follows the same pattern.
                this.updateLiveDataRegistration(1, paymentSummary);
                if (paymentSummary != null) {
                    value = paymentSummary.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            // paymentMethod and hasFee are read together because both feed primaryValueText and
            // the derived action label and description visibility.
            final long n2 = dirtyFlags & 0x3204L;
            if (n2 != 0L) {
                LiveData<PaymentMethodGroup> paymentMethod;
                LiveData<Boolean> hasFee;
                if (paymentOption != null) {
                    paymentMethod = paymentOption.getPaymentMethod();
                    hasFee = paymentOption.getHasFee();
                } else {
                    paymentMethod = null;
                    hasFee = null;
                }
                this.updateLiveDataRegistration(2, paymentMethod);
                this.updateLiveDataRegistration(9, hasFee);
                if (paymentMethod != null) {
                    value2 = paymentMethod.getValue();
                } else {
                    value2 = null;
                }
                if (hasFee != null) {
                    value3 = hasFee.getValue();
                } else {
                    value3 = null;
                }
                if (value2 != null) {
                    n = 1;
                } else {
                    n = 0;
                }
                // Records whether a payment method value exists: 0x20000 when present, 0x10000
                // when null. The 0x20000 bit is tested when enabled is computed.
                if (n2 != 0L) {
                    if (n != 0) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3200L) != 0x0L) {
                    // safeUnbox turns a null hasFee into false.
                    boxed = ViewDataBinding.safeUnbox(value3);
                } else {
                    boxed = false;
                }
            }
            else {
                value2 = null;
                value3 = null;
                n = 0;
                boxed = false;
            }
            if ((dirtyFlags & 0x3008L) != 0x0L) {
                LiveData<Boolean> error;
                if (paymentOption != null) {
                    error = paymentOption.getError();
                } else {
                    error = null;
                }
                this.updateLiveDataRegistration(3, error);
                if (error != null) {
                    value7 = error.getValue();
                } else {
                    value7 = null;
                }
            } else {
                value7 = null;
            }
            if ((dirtyFlags & 0x3010L) != 0x0L) {
                LiveData<String> formattedDiscount;
                if (paymentOption != null) {
                    formattedDiscount = paymentOption.getFormattedDiscount();
                } else {
                    formattedDiscount = null;
                }
                this.updateLiveDataRegistration(4, formattedDiscount);
                if (formattedDiscount != null) {
                    value4 = formattedDiscount.getValue();
                } else {
                    value4 = null;
                }
            } else {
                value4 = null;
            }
            // Mask 0x3021 includes the busy bit 0x1, so a busy change rereads ready and then
            // decides below whether busy is needed.
            final long n4 = dirtyFlags & 0x3021L;
            if (n4 != 0L) {
                LiveData<Boolean> readyData;
                if (paymentOption != null) {
                    readyData = paymentOption.getReady();
                } else {
                    readyData = null;
                }
                this.updateLiveDataRegistration(5, readyData);
                ready = ViewDataBinding.safeUnbox(readyData != null ? readyData.getValue() : null);
                if (n4 != 0L) {
                    // Ready false sets 0x40000, the only bit that enables reading busy after this
                    // block.
                    if (ready) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            else {
                ready = false;
            }
            if ((dirtyFlags & 0x3040L) != 0x0L) {
                LiveData<Boolean> showDialog;
                if (paymentOption != null) {
                    showDialog = paymentOption.getShowDialog();
                } else {
                    showDialog = null;
                }
                this.updateLiveDataRegistration(6, showDialog);
                // A null showDialog value unboxes to false, leaving the switch unchecked.
                checked = ViewDataBinding.safeUnbox(showDialog != null ? (Boolean) showDialog.getValue() : null);
            } else {
                checked = false;
            }
            if ((dirtyFlags & 0x3480L) != 0x0L) {
                LiveData<String> label;
                LiveData<String> description7;
                if (paymentOption != null) {
                    label = paymentOption.getPaymentLabel();
                    description7 = paymentOption.getPaymentDescription();
                } else {
                    label = null;
                    description7 = null;
                }
                this.updateLiveDataRegistration(7, label);
                this.updateLiveDataRegistration(10, description7);
                String s = label != null ? label.getValue() : null;
                String s2 = description7 != null ? description7.getValue() : null;
                // Builds the description from a format resource, with the label and description
                // values as its two arguments; either may be null when its LiveData is unset.
                title = this.descriptionText.getResources().getString(StringIds.paymentDescriptionFormat, s, s2);
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x3100L) != 0x0L) {
                LiveData<Boolean> processing;
                if (paymentOption != null) {
                    processing = paymentOption.getProcessing();
                } else {
                    processing = null;
                }
                this.updateLiveDataRegistration(8, processing);
                if (processing != null) {
                    value6 = processing.getValue();
                } else {
                    value6 = null;
                }
            } else {
                value6 = null;
            }
        }
        else {
            ready = false;
            title = null;
            value6 = null;
            checked = false;
            value4 = null;
            value7 = null;
            value2 = null;
            value3 = null;
            n = 0;
            boxed = false;
            value = null;
        }
        // Busy state is only read when the option is not ready
        boolean busyValue;
        // When ready is true, busy is neither read nor re-registered in this pass, so slot 0 keeps
        // its previous registration.
        if ((dirtyFlags & 0x40000L) != 0x0L) {
            LiveData<Boolean> busy;
            if (paymentOption != null) {
                busy = paymentOption.getBusy();
            } else {
                busy = null;
            }
            this.updateLiveDataRegistration(0, busy);
            busyValue = ViewDataBinding.safeUnbox(busy != null ? busy.getValue() : null);
        } else {
            busyValue = false;
        }
        // Either branch yields hasFee unboxed, with null as false. For example, a method present
        // and hasFee true gives enabled true.
        final boolean enabled = (dirtyFlags & 0x20000L) != 0x0L ? ViewDataBinding.safeUnbox(value3) : boxed;
        final long n7 = dirtyFlags & 0x3204L;
        boolean showDescription;
        String string;
        if (n7 != 0x0L) {
            // Worked case: a payment method value with hasFee true gives showDescription true, the
            // selected action label and a visible description. A null method, or a false or null
            // hasFee, gives the default label and hides the description.
            if (n != 0) {
                showDescription = enabled;
            } else {
                showDescription = false;
            }
            if (n7 != 0x0L) {
                dirtyFlags |= showDescription ? 0x8000L : 0x4000L;
            }
            string = this.secondaryValueText.getResources().getString(showDescription ? StringIds.actionLabelSelected : StringIds.actionLabelDefault);
        }
        else {
            string = null;
            showDescription = false;
        }
        final long n11 = dirtyFlags & 0x3021L;
        boolean visible;
        if (n11 != 0L) {
            // Views show when ready is true or, failing that, when busy is true. Ready false with
            // busy true gives visible; both false hides them.
            visible = ready ? true : busyValue;
        } else {
            visible = false;
        }
        if (n11 != 0L) {
            // The seven views outside the loading and error cells share one visibility flag.
            ViewExtensionsKt.setVisible(this.topDivider, visible);
            ViewExtensionsKt.setVisible(this.titleText, visible);
            ViewExtensionsKt.setVisible(this.paymentSwitch, visible);
            ViewExtensionsKt.setVisible(this.subtitleText, visible);
            ViewExtensionsKt.setVisible(this.paymentContainer, visible);
            ViewExtensionsKt.setVisible(this.footerText, visible);
            ViewExtensionsKt.setVisible(this.bottomDivider, visible);
        }
        if ((dirtyFlags & 0x3100L) != 0x0L) {
            // The raw processing Boolean, possibly null, is passed as given.
            ViewExtensionsKt.setVisible(this.loadingView.getRoot(), value6);
        }
        if ((dirtyFlags & 0x2800L) != 0x0L) {
            // Only here does the error cell learn the callback; its own click handler reads it at
            // click time.
            this.errorCell.setListener(callback);
        }
        if ((dirtyFlags & 0x3008L) != 0x0L) {
            ViewExtensionsKt.setVisible(this.errorCell.getRoot(), value7);
        }
        if ((dirtyFlags & 0x3040L) != 0x0L) {
            // A setChecked that changes the state fires the checked listener, so this also reaches
            // setLoading through onItemChecked.
            this.paymentSwitch.setChecked(checked);
        }
        if ((dirtyFlags & 0x2000L) != 0x0L) {
            // Listeners are attached only on a full rebind, since they are created once in the
            // constructor and never change.
            CompoundButtonBindingAdapter.setListeners(this.paymentSwitch, this.checkedListener, null);
            this.secondaryValueText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x3010L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, value4);
        }
        if ((dirtyFlags & 0x3200L) != 0x0L) {
            this.secondaryValueText.setEnabled(enabled);
            // The icon's visibility follows hasFee, while its image is loaded from paymentSummary
            // at the 0x3002 step.
            ViewExtensionsKt.setVisible(this.paymentIcon, value3);
        }
        if ((dirtyFlags & 0x3204L) != 0x0L) {
            TextViewBindingAdapter.setText(this.secondaryValueText, string);
            ViewExtensionsKt.setVisible(this.descriptionText, showDescription);
            // Receives both the payment method value and the raw hasFee Boolean, so it reruns
            // whenever either source changes.
            PaymentTextViewKt.bindPaymentMethod(this.primaryValueText, value2, value3);
        }
        if ((dirtyFlags & 0x3002L) != 0x0L) {
            final ImageView h = this.paymentIcon;
            final Context context = h.getContext();
            final int placeholder = DrawableIds.iconCart;
            // The summary value and the cart drawable, resolved twice through AppCompatResources,
            // are passed at fixed positions; all other arguments are null.
            ImageLoader.loadImage(h, null, value, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(context, placeholder), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.paymentIcon.getContext(), placeholder), null, null, null, null);
        }
        if ((dirtyFlags & 0x3480L) != 0x0L) {
            TextViewBindingAdapter.setText(this.descriptionText, title);
        }
        // The included bindings run after this one's views are set, flushing changes such as the
        // listener given to errorCell above.
        ViewDataBinding.executeBindingsOn(this.loadingView);
        ViewDataBinding.executeBindingsOn(this.errorCell);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (StateKeys.listener == variableId) {
            setCallback((ActionListener) variable);
        } else if (StateKeys.viewModel == variableId) {
            setPaymentOption((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
