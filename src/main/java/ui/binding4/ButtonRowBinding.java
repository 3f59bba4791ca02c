/*
 * Binds a row that holds a button and two text views. The row is shown or hidden from a visibility
 * LiveData, which is reached through the view model's summary state. A click on the button sends
 * the stored login-or-sign-up action to the view model. Each setter ORs a bit into mDirtyFlags and
 * asks for a rebind: 0x1 means the visibility LiveData changed, 0x2 the view model, 0x4 the item,
 * and 0x8 a full invalidate. executeBindings takes and clears those bits under the lock, then
 * refreshes only the views that the set bits affect.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.ids2.BindingIds;
import app.ids2.Ids;
import app.listener3.ClickDelegate;
import cyvifen.CyviFenAction.LoginOrSignUpScreen;
import cyvifen.CyviFenViewModel;
import cyvifen.LoggedOutState;
import checkout.plugin.CheckoutPluginViewModel;

public class ButtonRowBinding extends ButtonTextBinding implements ClickDelegate.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two text view ids to slots 2 and 3 of the array that mapBindings fills; the static
     * block at the end fills it.
     */
    private static final SparseIntArray sViewsWithIds;
    
    private final LinearLayout root;
    private final View.OnClickListener clickListener;
    /**
     * Bit set of pending changes; any nonzero value means a rebind pass is still due.
     */
    private long mDirtyFlags;

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of views mapBindings collects into the array passed to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    /**
     * Reached only through onFieldChange for slot 0. It sets bit 0x1 so the next pass re-reads the
     * visibility value, and returning true tells the library the change needs a rebind.
     */
    private boolean onChangeData(LiveData<Boolean> data, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8 instead of ORing. Because 0x8 lies inside the 0xb
            // mask, the full pass still re-reads visibility and also attaches the click listener.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both fields are read at click time, so the most recently set item and model are used.
        CheckoutPluginViewModel model = this.viewModel;
        LoginOrSignUpScreen item = this.item;

        // Without a view model the click is dropped, while a null item is still passed on.
        if ((model != null ? true : false)) {
            model.sendViewAction(item);
        }
    }   
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the loginAction and viewModel ids; the caller gets false for any
        // other id.
        if (BindingIds.loginAction == variableId) {
            setItem((LoginOrSignUpScreen) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((CyviFenViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable LoginOrSignUpScreen item) {
        this.item = item;
        synchronized(this) {
            // The item is read only on click, and bit 0x4 lies outside the 0xb mask, so setting it
            // alone schedules a pass that changes no view.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.loginAction);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(@Nullable CyviFenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0xb mask, so a new view model makes the next pass re-read
            // its summary state and visibility.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CheckoutPluginViewModel model;
        long bindingFlags;
        LoggedOutState loggedOutState;
        LiveData<Boolean> visible;
        Boolean bool;
        
        // Taking and clearing the flags under the lock keeps any change that arrives during the
        // view updates for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        
        model = this.viewModel;
        loggedOutState = null;
        visible = null;
        bool = null;
        // Example: after only setViewModel, dirtyFlags is 0x2 and 0x2 & 0xb is 0x2, so visibility
        // is refreshed. After only setItem, 0x4 & 0xb is 0, so nothing below runs except the
        // listener check.
        bindingFlags = 0xbL & dirtyFlags;
        
        if (bindingFlags != 0) {
            if (model != null) {
                loggedOutState = (LoggedOutState)model.getSummaryState();
            }
            if (loggedOutState != null) {
                visible = loggedOutState.getVisibility();
            }
            // Called even when visible is null, so moving to a model without a LoggedOutState
            // drops the observer on the old LiveData.
            this.updateLiveDataRegistration(0, visible);
            if (visible != null) {
                bool = (Boolean)visible.getValue();
            }
        }
        // The click listener is attached only on a full invalidate, because it never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if (bindingFlags != 0) {
            // bool stays null when any link in the model chain is null or when the LiveData holds
            // no value.
            ViewExtensionsKt.setVisible(this.root, bool);
        }
    }
    
    @Override
    protected boolean onFieldChange(int fieldId, @Nullable Object data, int propertyId) {
        // Slot 0, the visibility LiveData, is the only observed field.
        switch (fieldId) {
            case 0:
                return this.onChangeData((LiveData<Boolean>)data, propertyId);
            default:
                return false;
        }
    }
    
    private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 is the observed-field count. objects[0] is the root layout, objects[1] the button,
        // and slots 2 and 3 the text views placed by sViewsWithIds.
        super(bindingComponent, root, 1, (Button)objects[1], (TextView)objects[3], (TextView)objects[2]);

        // Marks everything dirty during construction; invalidateAll below then narrows the flags
        // to 0x8.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.root = (LinearLayout)objects[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.root.setTag(null);

        this.setRootTag(root);
        // Built with this binding as the item listener; executeBindings attaches it to the button.
        this.clickListener = new ClickDelegate(this, 1);
        // Must run after clickListener is assigned, because the pass it schedules attaches that
        // listener.
        this.invalidateAll();
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.account_item_text, 2);
        sViewsWithIds.put(Ids.account_item_subtext, 3);
    }
}
