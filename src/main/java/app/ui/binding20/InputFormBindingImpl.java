/*
 * Keeps the input form views in step with the view state of a MimeRaViewModel. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, then reads the confirm-enabled flag, the comment-length text, the
 * selected icon and the contact options from the view state. It writes each value to its view only
 * when a bit that value depends on is set. A click on the submit button sends the current load
 * action to the form handler.
 */
package app.ui.binding20;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.mimera.viewmodel.ViewEvent;

import app.databinding10.DetailedItemBinding;

import app.order.factories.MimeRaViewModel;

import app.resources14.BR;
import app.resources14.Strings;
import app.resources14.ViewIds;

import br.com.miretec.mimera.remoteconfig.model.ContactOption;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import screen.ScreenState;

import app.ids.ToolbarLayout;

import ui.binding6.ViewBindingKt;

import ui.listener.ClickListener;

import app.designsystem.binding.ViewExtensionsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class InputFormBindingImpl extends InputFormBinding implements ClickListener.Callback2 {
    /**
     * Records that slot 0 contains the common_simple_toolbar include, whose binding goes into slot
     * 6 of the ten-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Views that have no binding expression are found by id and placed in slots 7 to 9.
     */
    private static final SparseIntArray VIEW_ID_MAP;

    private final View.OnClickListener clickListener;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"common_simple_toolbar"}, new int[]{6}, new int[]{ToolbarLayout.COMMON_SIMPLE_TOOLBAR});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.status_text, 7);
        VIEW_ID_MAP.put(ViewIds.divider, 8);
        VIEW_ID_MAP.put(ViewIds.input_layout, 9);
    }

    /**
     * Bits of pending work: 0x1 toolbar, 0x2 to 0x10 the four LiveData slots, 0x20 data source,
     * 0x40 load action, 0x80 handler and 0x100 full rebind. The field is only read or written
     * under the lock on this.
     */
    private long mDirtyFlags = -1L;

    // List last handed to the item adapter, passed along as the old list on the next update
    private List<ContactOption> items;

    public InputFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills ten slots with the tagged views, the included
        // toolbar binding and the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    private InputFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The base class tracks five observed local fields, ids 0 to 4 in onFieldChange; the slot
        // indices here must match INCLUDES and VIEW_ID_MAP.
        super(bindingComponent, root, 5,
                (Button) bindings[5],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[9],
                (TextView) bindings[4],
                (RecyclerView) bindings[2],
                (LinearLayout) bindings[0],
                (View) bindings[8],
                (TextView) bindings[7],
                (DetailedItemBinding) bindings[6],
                (LinearLayout) bindings[1]);
        // Clears the binding tags the layout left on views, now that the views have been
        // collected.
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.hintText.setTag(null);
        this.itemList.setTag(null);
        this.emptyContainer.setTag(null);
        // Routes the toolbar binding's rebind requests through this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // onItemClick ignores the id given here, because the submit button is the only view that
        // uses this listener.
        this.clickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x100 is in every mask executeBindings tests and
            // other bits would add nothing; the toolbar is also invalidated so that its own views
            // rebind.
            mDirtyFlags = 256L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is set here or if the toolbar has unapplied changes of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or 0 for the toolbar;
        // returning true asks for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((DetailedItemBinding) object, fieldId);
            case 1:
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return onTextChanged((LiveData<String>) object, fieldId);
            case 3:
                return onHintChanged((LiveData<Integer>) object, fieldId);
            case 4:
                return onItemsChanged((MutableLiveData<List<ContactOption>>) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(DetailedItemBinding Toolbar, int fieldId) {
        // Only a change of the whole object, BR._all, is acted on. Bit 0x1 is in no mask, but the
        // toolbar still catches up because executeBindings always ends by running its bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChanged(LiveData<String> Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(LiveData<Integer> Hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(MutableLiveData<List<ContactOption>> ItemsLiveData,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.loadAction == variableId) {
            setClickAction((ViewEvent.Load) variable);
        } else if (BR.dataSource == variableId) {
            setDataSource((ScreenState) variable);
        } else if (BR.handler == variableId) {
            setFormHandler((MimeRaViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickAction(ViewEvent.Load clickAction) {
        this.clickAction = clickAction;
        synchronized (this) {
            // Bit 0x40 is in none of the masks in executeBindings, because the action is read only
            // when a click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loadAction);
        super.requestRebind();
    }

    @Override
    public void setDataSource(ScreenState dataSource) {
        this.dataSource = dataSource;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dataSource);
        super.requestRebind();
    }

    @Override
    public void setFormHandler(MimeRaViewModel formHandler) {
        this.formHandler = formHandler;
        synchronized (this) {
            // 0x80 is in every LiveData mask, so a new handler re-reads and re-registers all four
            // LiveData values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the bits are taken and cleared under the lock, changes that arrive during
            // this pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState dataSource = this.dataSource;
        MimeRaViewModel formHandler = this.formHandler;
        long dataSourceFlags = 0x120L & dirtyFlags;
        boolean hasItems = false;
        List newItems = null;
        boolean enabled;
        String text;
        int hint;

        // 0x19e covers 0x2, 0x4, 0x8, 0x10, 0x80 and 0x100. For example, a new handler (0x80)
        // enters here and re-reads all four values.
        if ((0x19eL & dirtyFlags) != 0) {
            app.mimera.viewmodel.MimeRaViewModel viewState;
            if (formHandler != null) {
                viewState = formHandler.getViewState();
            } else {
                viewState = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData enabledData;
                if (viewState != null) {
                    enabledData = viewState.getConfirmEnabled();
                } else {
                    enabledData = null;
                }
                // Observes the new LiveData in slot 1 and drops the old one; when given null, it
                // only clears the slot.
                updateLiveDataRegistration(1, enabledData);
                // safeUnbox turns a null value into false, so the button stays disabled until a
                // value arrives.
                enabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<String> textData;
                if (viewState != null) {
                    textData = viewState.getCommentLength();
                } else {
                    textData = null;
                }
                updateLiveDataRegistration(2, textData);
                String value = textData != null ? textData.getValue() : null;
                // When the text value is null, the slot in the format resource is left empty.
                text = String.format(this.hintText.getResources().getString(Strings.hint_text_format), value != null ? value : "");
            } else {
                text = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Integer> hintData;
                if (viewState != null) {
                    hintData = viewState.getSelectedIcon();
                } else {
                    hintData = null;
                }
                updateLiveDataRegistration(3, hintData);
                // A missing hint value becomes 0, and a 0 hint clears the hint instead of being
                // looked up as a resource id.
                hint = ViewDataBinding.safeUnbox(hintData != null ? hintData.getValue() : null);
            } else {
                hint = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData itemsData;
                if (viewState != null) {
                    itemsData = viewState.getContactOptions();
                } else {
                    itemsData = null;
                }
                updateLiveDataRegistration(4, itemsData);
                if (itemsData != null) {
                    newItems = (List) itemsData.getValue();
                }
                // A null or empty list leaves hasItems false; with zero options, rootLayout is
                // hidden below.
                if ((newItems != null ? newItems.size() : 0) > 0) {
                    hasItems = true;
                }
            }
        } else {
            // Reached on a pass with no LiveData bit, no handler bit and no full-rebind bit, such
            // as a data source change alone. These defaults are never written, because every view
            // update below checks the same masks.
            newItems = null;
            text = null;
            enabled = false;
            hint = 0;
        }
        // When only 0x4 is set, enabled still holds its default of false, but this block is
        // skipped, so the button keeps its last state.
        if ((dirtyFlags & 0x182L) != 0) {
            submitButton.setEnabled(enabled);
        }
        // The listener and the toolbar constants are set only on a full rebind, since they never
        // change.
        if ((dirtyFlags & 0x100L) != 0) {
            submitButton.setOnClickListener(clickListener);

            toolbarBinding.setFlagOne(Boolean.TRUE);
            toolbarBinding.setFlagSeven(Boolean.FALSE);
            toolbarBinding.setBrand(getRoot().getResources().getString(Strings.toolbar_title));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            if (hint != 0) {
                this.inputField.setHint(hint);
            } else {
                this.inputField.setHint(null);
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, text);
        }
        long itemsFlags = dirtyFlags & 0x190L;
        if (itemsFlags != 0) {
            // The previous list is passed along with the new one, so items must be updated only
            // after this call.
            ViewBindingKt.setBindableData(itemList, items, newItems);
            ViewExtensionsKt.setVisible(rootLayout, hasItems);
        }
        if (dataSourceFlags != 0) {
            toolbarBinding.setModel(dataSource);
        }
        if (itemsFlags != 0) {
            items = newItems;
        }
        // Runs any pending toolbar bindings now, in this same pass, including the model set above.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void onItemClick(int resource, View view) {
        // Reads the handler and the action at click time. With no handler the click is dropped,
        // and a null action is passed through as it is.
        if (formHandler != null) {
            formHandler.dispatchViewAction(clickAction);
        }
    }
}
