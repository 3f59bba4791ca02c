/*
 * Binds the list layout to a ListPresenter. executeBindings pulls the presenter's view state,
 * observes two LiveData values from it (buttons enabled and the dialog UI model) and copies them
 * into texts, visibility and enabled flags. Clicks on the primary and secondary buttons hand the
 * current action back to the presenter. Dirty bits are 1 for the enabled LiveData, 2 for the
 * dialog model LiveData, 4 for the action, 8 for the presenter and 16 for a full rebind. Setters
 * and LiveData callbacks only set bits and request a rebind, and all view writes happen in
 * executeBindings, grouped by masks over these bits.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.adapters.TextBindingAdapter;
import app.click2.ClickDispatcher;
import app.click2.ClickDispatcher.ClickCallback;
import app.designsystem.binding.ViewExtensionsKt;
import app.orderdetails.ListPresenter;
import app.pix.state.PaymentStateHolder;
import qualario.state.QualaRioViewState;
import resource.ids.BindingIds;
import resource.ids.ViewIds;
import ui.models.BankSelectionDialogUiModel;

public class OrderListBindingImpl extends OrderListBinding implements ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final View.OnClickListener firstClickListener;
    private long dirtyFlags;
    private final View.OnClickListener secondClickListener;
    private final LinearLayout root;

    static {
        // the divider has no binding expression and is found by its id
        viewIds.put(ViewIds.divider, 8);
    }

    public OrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings resolves nine views: the root in slot 0, the bound views in slots 1 to 7,
        // and the divider in slot 8 from the viewIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the two LiveData registration slots that
        // executeBindings uses. The slots map as image 1, subtitle 2, title 3, list 4, tertiary 5,
        // primary 6 and secondary 7.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[1], (Button) bindings[6], (Button) bindings[7], (Button) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[8]);
        this.dirtyFlags = -1;
        this.image.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tertiaryButton.setTag(null);
        this.list.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Both listeners are built once here. ClickDispatcher ids 1 and 2 route clicks back to
        // onItemClick, which tells the buttons apart by that id.
        this.firstClickListener = new ClickDispatcher(this, 1);
        this.secondClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Called when a registered LiveData emits. Local field 0 is the buttons-enabled LiveData and 1
     * is the dialog model, matching the updateLiveDataRegistration slots; returning true makes the
     * binding rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((LiveData) object, fieldId);
            case 1:
                return onItemsChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onEnabledChanged(LiveData<Boolean> enabled, int fieldId) {
        // Only fieldId BindingIds._all marks bit 1; any other id returns false and causes no
        // rebind.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onItemsChanged(LiveData<BankSelectionDialogUiModel> items, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Both buttons dispatch the same stored action, and the flag only selects the case. With no
     * presenter the click is dropped; if a presenter exists, a null action is still passed on.
     */
    @Override
    public final void onItemClick(int flag, View view) {
        boolean actionViewStateActionListPresenterIsNotNull;
        boolean viewStateActionListPresenterIsNotNull;
        switch (flag) {
            case 1:
                PaymentStateHolder actionListPresenter = this.action;
                if (this.presenter != null) {
                    viewStateActionListPresenterIsNotNull = true;
                } else {
                    viewStateActionListPresenterIsNotNull = false;
                }
                if (viewStateActionListPresenterIsNotNull) {
                    this.presenter.dispatchViewAction(actionListPresenter);
                    return;
                }
                return;
            case 2:
                PaymentStateHolder actionListPresenter2 = this.action;
                if (this.presenter != null) {
                    actionViewStateActionListPresenterIsNotNull = true;
                } else {
                    actionViewStateActionListPresenterIsNotNull = false;
                }
                if (actionViewStateActionListPresenterIsNotNull) {
                    this.presenter.dispatchViewAction(actionListPresenter2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setPresenter(ListPresenter presenter) {
        // Bit 8 is part of masks 25, 26 and 27, so a new presenter makes executeBindings re-read
        // both LiveData values and move both registrations to the new view state.
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }

    @Override
    public void setAction(PaymentStateHolder action) {
        // Bit 4 is in none of the masks that executeBindings tests, so setting the action changes
        // no view; onItemClick reads this.action at the moment of a click.
        this.action = action;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.action);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListPresenter presenter = this.presenter;
        boolean viewStateShowNotFoundImage = false;
        boolean data1;
        String viewStateDialogTitle;
        String viewStateDialogMessage;
        String viewStateTertiaryButtonText;
        boolean viewStateShowRecyclerView;
        boolean viewStateHideNotFoundImage;
        // 27 is 16|8|2|1, so the view state is fetched only when the presenter, either LiveData or
        // a full rebind is pending. Mask 25 (16|8|1) covers the enabled flag and 26 (16|8|2)
        // covers the dialog model.
        if ((dirtyFlags & 27) != 0) {
            QualaRioViewState viewState = null;
            if (presenter != null) {
                viewState = presenter.getViewState();
            }
            if ((dirtyFlags & 25) != 0) {
                LiveData<Boolean> state;
                if (viewState != null) {
                    state = viewState.getButtonsEnabled();
                } else {
                    state = null;
                }
                // Moves slot 0 onto the current LiveData, dropping the old observer, and
                // unregisters the slot when state is null.
                updateLiveDataRegistration(0, state);
                // safeUnbox turns a missing value into false, so both buttons stay disabled until
                // the LiveData holds true.
                data1 = safeUnbox(state != null ? state.getValue() : null);
            } else {
                data1 = false;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<BankSelectionDialogUiModel> state;
                if (viewState != null) {
                    state = viewState.getDialogUiModel();
                } else {
                    state = null;
                }
                updateLiveDataRegistration(1, state);
                BankSelectionDialogUiModel viewStateDialogUiModel;
                if (state != null) {
                    viewStateDialogUiModel = state.getValue();
                } else {
                    viewStateDialogUiModel = null;
                }
                // With no model, the texts clear and the list hides. viewStateShowNotFoundImage
                // keeps its false start value, so the hide flag computed below becomes true and
                // the tertiary button shows.
                if (viewStateDialogUiModel != null) {
                    viewStateDialogMessage = viewStateDialogUiModel.getDialogMessage();
                    viewStateDialogTitle = viewStateDialogUiModel.getDialogTitle();
                    viewStateTertiaryButtonText = viewStateDialogUiModel.getDialogButtonLabel();
                    viewStateShowRecyclerView = viewStateDialogUiModel.getShouldShowRecyclerView();
                    viewStateShowNotFoundImage = viewStateDialogUiModel.getShouldShowNotFoundImage();
                } else {
                    viewStateDialogMessage = null;
                    viewStateDialogTitle = null;
                    viewStateTertiaryButtonText = null;
                    viewStateShowRecyclerView = false;
                }
                viewStateHideNotFoundImage = !viewStateShowNotFoundImage;
            } else {
                // These fallbacks are never written to views, because each write block below tests
                // the same mask as the branch that computes its values.
                viewStateDialogMessage = null;
                viewStateDialogTitle = null;
                viewStateTertiaryButtonText = null;
                viewStateShowRecyclerView = false;
                viewStateHideNotFoundImage = false;
            }
        } else {
            data1 = false;
            viewStateDialogMessage = null;
            viewStateDialogTitle = null;
            viewStateTertiaryButtonText = null;
            viewStateShowRecyclerView = false;
            viewStateHideNotFoundImage = false;
        }
        if ((dirtyFlags & 26) != 0) {
            // Example: showNotFoundImage true with showRecyclerView false shows the image and
            // primary button and hides the secondary button, the list and the tertiary button. The
            // reverse pair shows the secondary button, the list and the tertiary button instead.
            ViewExtensionsKt.setVisible(this.image, viewStateShowNotFoundImage);
            ViewExtensionsKt.setVisible(this.primaryButton, viewStateShowNotFoundImage);
            ViewExtensionsKt.setVisible(this.secondaryButton, viewStateShowRecyclerView);
            ViewExtensionsKt.setVisible(this.tertiaryButton, viewStateHideNotFoundImage);
            TextBindingAdapter.setText(this.tertiaryButton, viewStateTertiaryButtonText);
            ViewExtensionsKt.setVisible(this.list, viewStateShowRecyclerView);
            TextBindingAdapter.setText(this.title, viewStateDialogTitle);
            TextBindingAdapter.setText(this.subtitle, viewStateDialogMessage);
        }
        if ((dirtyFlags & 25) != 0) {
            this.primaryButton.setEnabled(data1);
            this.secondaryButton.setEnabled(data1);
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // triggers once. Later presenter or action changes reuse the same listeners.
        if ((dirtyFlags & 16) != 0) {
            this.primaryButton.setOnClickListener(this.firstClickListener);
            this.secondaryButton.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by variable id to the typed setters and returns false for any id this layout does
        // not declare.
        if (BindingIds.action == variableId) {
            setAction((PaymentStateHolder) variable);
        } else if (BindingIds.presenter == variableId) {
            setPresenter((ListPresenter) variable);
        } else {
            return false;
        }
        return true;
    }
}
