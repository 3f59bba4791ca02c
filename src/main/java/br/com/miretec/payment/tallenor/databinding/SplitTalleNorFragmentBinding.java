package br.com.miretec.payment.tallenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tallenor.TalleNorViewState;
import br.com.miretec.R;

/**
 * Binding of the split payment selector: the selected payment summary, the combined payment row,
 * the container of the split rows and the available balance. The layout has no binding
 * expressions; the fragment fills the views from the view state's LiveData itself.
 */
public class SplitTalleNorFragmentBinding extends ViewDataBinding {

    @NonNull
    public final SplitTalleNorSummaryBinding summaryBinding;
    @NonNull
    public final SplitTalleNorMethodsBinding methodsBinding;
    @NonNull
    public final LinearLayout paymentMethodsContainer;
    @NonNull
    public final SplitTalleNorBalanceBinding balanceBinding;

    @Nullable
    protected TalleNorViewState mViewModel;

    protected SplitTalleNorFragmentBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        this.summaryBinding = SplitTalleNorSummaryBinding.bind(root.findViewById(R.id.split_summary));
        this.methodsBinding = SplitTalleNorMethodsBinding.bind(root.findViewById(R.id.split_methods));
        this.paymentMethodsContainer = root.findViewById(R.id.payment_methods_container);
        this.balanceBinding = SplitTalleNorBalanceBinding.bind(root.findViewById(R.id.split_balance));
    }

    public void setViewModel(@Nullable TalleNorViewState viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public TalleNorViewState getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static SplitTalleNorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached.
        return new SplitTalleNorFragmentBinding(inflater.inflate(R.layout.split_talle_nor_fragment, null, false));
    }
}
