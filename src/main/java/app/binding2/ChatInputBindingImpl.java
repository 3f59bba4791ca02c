/*
 * Keeps the chat input bar in step with four LiveData values of the view model's state object,
 * each watched in its own observation slot. A new view model or a change in one of those values
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads only the state
 * branches whose masks include a set bit and writes just the affected view properties. The
 * separator and edit text are mapped by id but not bound, and are only exposed through the base
 * class.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the chat input bar: root visibility from canSendMessages, left icon from isRetryVisible,
 * and right icon enabled from isMessageNotBlank and hidden while isErrorVisible.
 */
public class ChatInputBindingImpl extends ChatInputBinding  {

    /**
     * No included layouts; the separator and edit text have ids at slots 3 and 4, while slots 1
     * and 2 are the right and left icons found by tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(chat.R.id.separator, 3);
        sViewsWithIds.put(chat.R.id.edit_text, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 navigation LiveData, 0x2 isErrorVisible, 0x4 isRetryVisible, 0x8
     * isMessageNotBlank, 0x10 view model, 0x20 full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ChatInputBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
             final android.view.View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatInputBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {
        // Four observation slots; slot 2 becomes iconLeft and slot 1 iconRight.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask of executeBindings, so all four view properties are
                // rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false.
        if (app.res.BR.viewModel == variableId) {
            setViewModel((app.order.di2.ChatViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(app.order.di2.ChatViewModel ViewModel) {
        // 0x10 is part of every state mask, so all four LiveData slots are re-registered against
        // the new model's state; with a null model they are all cleared and the views get false or
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.res.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((androidx.lifecycle.LiveData<chat.ui.model.ChatUiModel>) object, fieldId);
            case 1 :
                return onChangeFlagLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFlagVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                // All four slots are typed LiveData; the casts must match what is
                // registered in executeBindings.
                return onChangeLiveDataEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets 0x1, read only by the 0x31 branch that shows or hides the root.
     */
    private boolean onChangeUiState(androidx.lifecycle.LiveData<chat.ui.model.ChatUiModel> UiState, int fieldId) {
        if (fieldId == app.res.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with isErrorVisible, so its bit 0x2 drives the right icon's visibility.
     */
    private boolean onChangeFlagLoading(androidx.lifecycle.LiveData<java.lang.Boolean> FlagLoading, int fieldId) {
        if (fieldId == app.res.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 carries isRetryVisible, and its bit 0x4 drives the left icon.
     */
    private boolean onChangeFlagVisible(androidx.lifecycle.LiveData<java.lang.Boolean> FlagVisible, int fieldId) {
        if (fieldId == app.res.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 carries isMessageNotBlank, and its bit 0x8 drives whether the right icon is enabled.
     */
    private boolean onChangeLiveDataEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> LiveDataEnabled, int fieldId) {
        if (fieldId == app.res.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so changes made during this pass wait for
        // the next rebind rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.order.di2.ChatViewModel viewModel = mViewModel;
        app.order.di2.ChatViewModel2 viewModelState = null;
        boolean liveDataEnabledAndroidxLifecycleLiveDataBooleanGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelStateIsErrorVisibleAndroidxLifecycleLiveDataBooleanGetValue = null;
        java.lang.Boolean viewModelStateIsRetryVisibleAndroidxLifecycleLiveDataBooleanGetValue = null;
        java.lang.Boolean viewModelStateIsMessageNotBlankAndroidxLifecycleLiveDataBooleanGetValue = null;
        boolean viewModelUiStateCanSendMessagesAppChatUiModelGetCanSendMessagesJavaLangBooleanFalse = false;
        chat.ui.model.ChatUiModel viewModelUiStateCanSendMessagesGetValueAppChatUiModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStateIsErrorVisible = null;
        androidx.lifecycle.LiveData<chat.ui.model.ChatUiModel> viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStateIsRetryVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveDataEnabled = null;

        // 0x3f covers all six bits, so this block runs on any change; the state object is fetched
        // once and shared by the four branches below.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }


                // Example: a new isRetryVisible value sets only 0x4; 0x4 & 0x31, 0x4 & 0x32 and
                // 0x4 & 0x38 are all zero, so only the 0x34 branch reads, and the left icon alone
                // is updated.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelState != null) {
                            // read viewModel.state.navigation
                            viewModelUiState = viewModelState.getNavigation();
                        }
                        // Re-targets slot 0 to the current LiveData or clears it when null, so
                        // that after a model change the old LiveData no longer triggers rebinds.
                        updateLiveDataRegistration(0, viewModelUiState);


                        if (viewModelUiState != null) {
                            // read viewModel.state.navigation.getValue()
                            viewModelUiStateCanSendMessagesGetValueAppChatUiModel = viewModelUiState.getValue();
                        }


                        if (viewModelUiStateCanSendMessagesGetValueAppChatUiModel != null) {
                            // read viewModel.state.navigation.getValue().getCanSendMessages()
                            viewModelUiStateCanSendMessagesAppChatUiModelGetCanSendMessagesJavaLangBooleanFalse = viewModelUiStateCanSendMessagesGetValueAppChatUiModel.getCanSendMessages();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModelState != null) {
                            // read viewModel.state.isErrorVisible
                            viewModelStateIsErrorVisible = viewModelState.isErrorVisible();
                        }
                        updateLiveDataRegistration(1, viewModelStateIsErrorVisible);


                        // Kept as a nullable Boolean and unboxed (null as false) where the right icon is hidden.
                        if (viewModelStateIsErrorVisible != null) {
                            // read viewModel.state.isErrorVisible.getValue()
                            viewModelStateIsErrorVisibleAndroidxLifecycleLiveDataBooleanGetValue = viewModelStateIsErrorVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelState != null) {
                            // read viewModel.state.isRetryVisible
                            viewModelStateIsRetryVisible = viewModelState.isRetryVisible();
                        }
                        updateLiveDataRegistration(2, viewModelStateIsRetryVisible);


                        if (viewModelStateIsRetryVisible != null) {
                            // read viewModel.state.isRetryVisible.getValue()
                            viewModelStateIsRetryVisibleAndroidxLifecycleLiveDataBooleanGetValue = viewModelStateIsRetryVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModelState != null) {
                            // read viewModel.state.isMessageNotBlank
                            liveDataEnabled = viewModelState.isMessageNotBlank();
                        }
                        updateLiveDataRegistration(3, liveDataEnabled);


                        // safeUnbox turns a missing value into false, so the right icon stays
                        // disabled until a non-blank value arrives.
                        if (liveDataEnabled != null) {
                            // read viewModel.state.isMessageNotBlank.getValue()
                            viewModelStateIsMessageNotBlankAndroidxLifecycleLiveDataBooleanGetValue = liveDataEnabled.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.state.isMessageNotBlank.getValue())
                        liveDataEnabledAndroidxLifecycleLiveDataBooleanGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelStateIsMessageNotBlankAndroidxLifecycleLiveDataBooleanGetValue);
                }
        }
        // The left icon gets the raw nullable Boolean, so a null value reaches setVisible
        // unchanged.
        if ((dirtyFlags & 0x34L) != 0) {

            app.designsystem.binding.ViewExtensionsKt.setVisible(this.iconLeft, viewModelStateIsRetryVisibleAndroidxLifecycleLiveDataBooleanGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The right icon is enabled from isMessageNotBlank but hidden while isErrorVisible, so
            // the two can change on their own.
            this.iconRight.setEnabled(liveDataEnabledAndroidxLifecycleLiveDataBooleanGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Negated after unboxing: a null or false isErrorVisible shows the icon, and true
            // hides it.
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.iconRight, !ViewDataBinding.safeUnbox(viewModelStateIsErrorVisibleAndroidxLifecycleLiveDataBooleanGetValue));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Root visibility follows canSendMessages, which is false when the model, state,
            // LiveData or its value is null.
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.mboundView0, viewModelUiStateCanSendMessagesAppChatUiModelGetCanSendMessagesJavaLangBooleanFalse);
        }
    }

}
