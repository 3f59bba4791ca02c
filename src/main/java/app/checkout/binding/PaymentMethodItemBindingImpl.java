/*
 * Binds three text views to three String LiveData sources of a CheckoutMessages view model, and
 * routes clicks on the label view to the DismissListener. Each source has an observer slot, and a
 * change sets its bit through onFieldChange. executeBindings reads only the dirty sources. A new
 * view model or invalidateAll forces all three to be reread and re-registered.
 */
package app.checkout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.DismissListener;
import app.checkout.state.CheckoutMessages;
import app.resourceids3.StateKeys;
import app.resourceids3.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentMethodItemBindingImpl extends PaymentMethodItemBinding implements app.listeners2.ClickListener.Callback2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 slot 0 (getTitle), 0x2 slot 1 (getSubtitle), 0x4 slot 2 (getButtonLabel), 0x8 new
     * view model, 0x10 new listener, 0x20 full rebind. The initial -1 is replaced by
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.itemIcon, 5);
        sViewsWithIds.put(ViewIds.itemBadge, 6);
        sViewsWithIds.put(ViewIds.itemAmount, 7);
    }

    public PaymentMethodItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots: 0 is the root, 1 to 4 are found by binding tag, and 5 to 7 by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PaymentMethodItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slot to field order is 4 label, 5 icon, 2 title, 3 subtitle, 7 amount, 1 detail, 6
        // badge. The 3 is the number of observed field slots.
        super(bindingComponent, root, 3, (TextView) array[4], (AppCompatImageView) array[5], (TextView) array[2], (TextView) array[3], (TextView) array[7], (TextView) array[1], (TextView) array[6]);
        (this.rootLayout = (ConstraintLayout) array[0]).setTag((Object) null);
        this.label.setTag((Object) null);
        this.title.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        this.detail.setTag((Object) null);
        this.setRootTag(root);
        this.clickListener = new app.listeners2.ClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Slot 2 handler for the button label source. Like the two below, it only marks a bit when the
     * change is reported as StateKeys.all.
     */
    private boolean onChangeSubtitle(final LiveData<String> mutableLiveData, final int n) {
        if (n == StateKeys.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(final LiveData<String> mutableLiveData, final int n) {
        if (n == StateKeys.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLabel(final LiveData<String> mutableLiveData, final int n) {
        if (n == StateKeys.all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, contained in every mask executeBindings tests, so the next pass attaches
            // the click listener and reads all three sources.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeSubtitle((LiveData<String>) o, n2);
            }
            case 1: {
                return this.onChangeTitle((LiveData<String>) o, n2);
            }
            case 0: {
                return this.onChangeLabel((LiveData<String>) o, n2);
            }
        }
    }

    @Override
    public final void onItemClicked(final int n, final View view) {
        final DismissListener listener = this.listener;
        final int n2 = (listener != null) ? 1 : 0;
        if (n2 != 0) {
            listener.onDismissed();
        }
    }

    @Override
    public void setListener(final DismissListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x10 is in none of the masks in executeBindings, because the click handler reads
            // the listener directly.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(StateKeys.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final CheckoutMessages viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in each source mask (0x29, 0x2A, 0x2C), so all three sources are
            // re-registered against the new view model, or dropped when it is null.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(StateKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CheckoutMessages viewModel = this.viewModel;
        String value = null;
        String value2 = null;
        String value3 = null;
        Label_0142: {
            // 0x2F covers every bit but 0x10, so a listener-only change skips all reads.
            if ((0x2FL & dirtyFlags) != 0x0L) {
                if ((dirtyFlags & 0x29L) != 0x0L) {
                    LiveData<String> title;
                    if (viewModel != null) {
                        title = viewModel.getTitle();
                    }
                    else {
                        title = null;
                    }
                    this.updateLiveDataRegistration(0, title);
                    if (title != null) {
                        value3 = (String)title.getValue();
                    }
                    else {
                        value3 = null;
                    }
                }
                else {
                    value3 = null;
                }
                if ((dirtyFlags & 0x2AL) != 0x0L) {
                    LiveData<String> subtitle;
                    if (viewModel != null) {
                        subtitle = viewModel.getSubtitle();
                    }
                    else {
                        subtitle = null;
                    }
                    this.updateLiveDataRegistration(1, subtitle);
                    if (subtitle != null) {
                        value2 = (String)subtitle.getValue();
                    }
                    else {
                        value2 = null;
                    }
                }
                else {
                    value2 = null;
                }
                // Only a non-null button label source breaks out with its current value; every
                // other path through this block falls through to value = null.
                if ((dirtyFlags & 0x2CL) != 0x0L) {
                    LiveData<String> buttonLabel;
                    if (viewModel != null) {
                        buttonLabel = viewModel.getButtonLabel();
                    }
                    else {
                        buttonLabel = null;
                    }
                    this.updateLiveDataRegistration(2, buttonLabel);
                    if (buttonLabel != null) {
                        value = (String)buttonLabel.getValue();
                        break Label_0142;
                    }
                }
                value = null;
            }
            else {
                // No source bit was set, so all three values stay null, and none of the setText
                // calls below runs in that case.
                value = (value2 = (value3 = null));
            }
        }
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.label.setOnClickListener(this.clickListener);
        }
        // Wiring by slot: getSubtitle fills the title view, getButtonLabel fills the subtitle
        // view, and getTitle fills the detail view.
        if ((dirtyFlags & 0x2AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.title, value2);
        }
        if ((dirtyFlags & 0x2CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitle, value);
        }
        if ((dirtyFlags & 0x29L) != 0x0L) {
            TextViewBindingAdapter.setText(this.detail, value3);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (StateKeys.listener == variableId) {
            setListener((DismissListener) variable);
        } else if (StateKeys.viewModel == variableId) {
            setViewModel((CheckoutMessages) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
