/*
 * Binds one DebitOptionModel to a row layout with an icon and two texts. setOption stores the
 * model, sets dirty bit 0 and requests a rebind. invalidateAll sets bit 1. The later binding pass
 * in executeBindings takes and clears the mask under the instance lock, then writes the model's
 * asset, banks and brand to the icon, titleText and subtitleText. Views are located once by
 * mapBindings in the public constructor and passed to the private one.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.payment.domain.models.DebitOptionModel;
import image.ImageLoader;
import resources.BindingFlags;
import resources.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DebitOptionItemBindingImpl extends DebitOptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts  _includes = null;
    @Nullable
    private static final SparseIntArray _viewIds;
    private final ConstraintLayout rootLayout;
    /**
     * All bits start set, so hasPendingBindings reports true before any pass; the constructor's
     * invalidateAll then narrows the mask to 2.
     */
    private long _dirtyFlags = -1L;

    static {
        _viewIds = new SparseIntArray();
        // Maps layout ids of views that carry no binding expression to slots 4 to 6 of the array
        // mapBindings fills; slots 1 to 3 are found through their binding tags instead.
        _viewIds.put(ViewIds.bottom_divider, 4);
        _viewIds.put(ViewIds.spacer, 5);
        _viewIds.put(ViewIds.top_divider, 6);
    }

    public DebitOptionItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The 7 is the length of the bindings array: the root at slot 0 plus views 1 to 6, which
        // the private constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, DebitOptionItemBindingImpl._includes, DebitOptionItemBindingImpl._viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return _dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            _dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setOption(@Nullable final DebitOptionModel option) {
        this.option = option;
        synchronized (this) {
            _dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingFlags.option);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0L;
        }
        // The field is read once, so the whole pass works on one model even if setOption runs
        // during it.
        DebitOptionModel optionDebitOptionModel = option;
        String optionAsset = null;
        String optionBanks = null;
        String optionBrand = null;
        // bit 0: option changed, bit 1: full invalidation
        final long dirtyFlags2 = dirtyFlags & 0x3L;
        // With a null model the three values stay null, and the update below still runs, so the
        // views receive null instead of keeping the previous row's data.
        if (dirtyFlags2 != 0L && optionDebitOptionModel != null) {
            optionAsset = optionDebitOptionModel.getAsset();
            optionBanks = optionDebitOptionModel.getBanks();
            optionBrand = optionDebitOptionModel.getBrand();
        }
        if (dirtyFlags2 != 0L) {
            ImageLoader.loadImage(this.icon, optionAsset);
            TextViewBindingAdapter.setText(this.titleText, optionBanks);
            TextViewBindingAdapter.setText(this.subtitleText, optionBrand);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private DebitOptionItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Space)bindings[5], (AppCompatImageView)bindings[1], (View)bindings[6], (View)bindings[4], (TextView)bindings[3], (TextView)bindings[2]);
        // Drops the binding tag that mapBindings used to find this view; the same is done for
        // every view that has a binding expression.
        this.icon.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views reflect the current
        // model, which is null until setOption is called.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingFlags.option == variableId) {
            // Only the option id is stored; any other id returns false. A value of another type
            // makes this cast throw ClassCastException.
            setOption((DebitOptionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
