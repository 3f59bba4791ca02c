package br.com.miretec.evvidor.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.R;

/**
 * Binding of the gift details sheet: title (tapped to discard the gift), character-limit subtitle,
 * receiver name and message inputs and the confirm action. The layout has no binding expressions;
 * the dialog fills the views itself.
 */
public class GiftInfoDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final EditText couponInput;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final View actionView;

    protected GiftInfoDetailFragmentBinding(@NonNull View root) {
        super(DataBindingUtil.getDefaultComponent(), root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.couponInput = root.findViewById(R.id.coupon_input);
        this.commentInput = root.findViewById(R.id.comment_input);
        this.actionView = root.findViewById(R.id.action_view);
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
    public static GiftInfoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached.
        return new GiftInfoDetailFragmentBinding(inflater.inflate(R.layout.gift_info_detail_fragment, null, false));
    }
}
