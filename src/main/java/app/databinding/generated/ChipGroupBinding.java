/*
 * Holds a ChipGroup view and three bound variables, a filter model, a sort model and a presenter,
 * for a subclass to bind. The setters are abstract, so the subclass decides how each change marks
 * its dirty state; no getters are declared.
 */
package app.databinding.generated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.ui.contract.ScreenActions;
import app.tip3.TipUIModel;
import app.tip3.TipViewModel;

public abstract class ChipGroupBinding extends ViewDataBinding {

    protected TipUIModel filterModel;

    protected TipViewModel sortModel;

    protected ScreenActions presenter;

    @NonNull
    public final ChipGroup chipGroup;

    protected ChipGroupBinding(Object bindingComponent, View root, int localFieldCount, ChipGroup chipGroup) {
        super(bindingComponent, root, localFieldCount);
        this.chipGroup = chipGroup;
    }

    public abstract void setPresenter(@Nullable ScreenActions presenter);

    public abstract void setFilterModel(@Nullable TipUIModel filterModel);

    public abstract void setSortModel(@Nullable TipViewModel sortModel);
}
