package app.subscription.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.core.singleton.FilterStateHolder;
import app.designsystem.binding.ViewExtensionsKt;
import app.subscription.BR;
import app.subscription.R;
import app.tipping.TipSelectionListener;

// The end screen of the subscription dialog: it shows once the purchase has hidden the content
// (the view state's visible turns false).
public class SubscriptionDialogEndScreenBinding2 extends SubscriptionDialogEndScreenBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x01 visible, 0x02 viewModel, 0x04 presenter, 0x08 initial bind
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.primaryText, 3);
        sViewsWithIds.put(R.id.secondaryText, 4);
    }

    public SubscriptionDialogEndScreenBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SubscriptionDialogEndScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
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
    protected boolean onFieldChange(int _index, Object object, int field) {
        switch (_index) {
            case 0:
                return onVisibleChanged((MutableLiveData<Boolean>) object, field);
        }
        return false;
    }

    private boolean onVisibleChanged(MutableLiveData<Boolean> visible, int field) {
        switch (field) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x01;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterStateHolder filterStateHolder = viewModel;
        MutableLiveData<Boolean> visible = null;
        Boolean visibleGetValue = null;

        if ((dirtyFlags & 0x0b) != 0) {
            if (filterStateHolder != null) {
                visible = filterStateHolder.getVisible();
            }
            updateLiveDataRegistration(0, visible);

            if (visible != null) {
                visibleGetValue = visible.getValue();
            }
            // The end screen takes the content's place: shown only once visible is false.
            ViewExtensionsKt.setVisible(this.rootLayout, Boolean.FALSE.equals(visibleGetValue));
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.presenter == variableId) {
            setPresenter((TipSelectionListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FilterStateHolder) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable TipSelectionListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x04;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FilterStateHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x02;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
