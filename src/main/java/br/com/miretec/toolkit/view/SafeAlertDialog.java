/*
 * Builds AlertDialogs through a builder that holds its activity only weakly and returns no dialog
 * once that activity is gone or finishing. Every button listener is wrapped so a null listener is
 * allowed. A single EditText, created up front, can be shown through setInput, and the input-aware
 * positive buttons read its text at click time. build applies the cancel flags and upper-cases the
 * button labels on show; show builds and displays, or does nothing.
 */
package br.com.miretec.toolkit.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * Wrapper to deal with AlertDialog view life cycle
 *
 */
public final class SafeAlertDialog {

  /**
   * Never instantiated; only the nested listener and builder are used.
   */
  private SafeAlertDialog() {
  }

  /**
   * Dispatched from the view to handle button clicks.
   */
  public interface OnClickListener {

    /**
     * Called after a view has been clicked.
     *
     * @param dialog   The dialog that received the click.
     * @param newValue The text value in the view.
     */
    void onClick(@NonNull DialogInterface dialog, @NonNull String newValue);
  }

  /**
   * Builder for AlertDialog.
   * Holds the activity through a weak reference and builds no dialog once the
   * activity is gone or finishing.
   */
  public static class Builder {

    /**
     * A weak reference, so a builder kept by a callback does not keep a destroyed activity alive;
     * build checks it before creating anything.
     */
    @NonNull
    private final WeakReference<Activity> weakActivity;
    @NonNull
    private final AlertDialog.Builder alertDialogBuilder;
    /**
     * Both flags start true in the constructor and are applied only in build.
     */
    private boolean cancelable;
    private boolean cancelableOnTouchOutside;

    /**
     * Created in the constructor even when setInput is never called, so the input-aware positive
     * buttons always have a field to read, empty unless set.
     */
    private EditText input;

    public Builder(@NonNull Activity activity) {
      this(activity, 0);
    }

    /**
     * A theme id of 0 uses the activity's own theme; otherwise the dialog and the EditText share
     * one themed context, so the field matches the dialog's style.
     */
    public Builder(@NonNull Activity activity, @StyleRes int themeResId) {
      weakActivity = new WeakReference<>(activity);

      if (themeResId == 0) {
        alertDialogBuilder = new AlertDialog.Builder(activity);
        input = new EditText(activity);
      } else {
        ContextThemeWrapper ctw = new ContextThemeWrapper(activity, themeResId);
        alertDialogBuilder = new AlertDialog.Builder(ctw);
        input = new EditText(ctw);
      }
      cancelable = true;
      cancelableOnTouchOutside = true;
    }

    @NonNull
    public Builder setTitle(@StringRes int titleId) {
      alertDialogBuilder.setTitle(titleId);
      return this;
    }

    @NonNull
    public Builder setTitle(@NonNull CharSequence title) {
      alertDialogBuilder.setTitle(title);
      return this;
    }

    @NonNull
    public Builder setMessage(@StringRes int messageId) {
      alertDialogBuilder.setMessage(messageId);
      return this;
    }

    @NonNull
    public Builder setMessage(@NonNull CharSequence message) {
      alertDialogBuilder.setMessage(message);
      return this;
    }

    @NonNull
    public Builder setMessage(@NonNull String message) {
      alertDialogBuilder.setMessage(message);
      return this;
    }

    @NonNull
    public Builder setInput(@NonNull String hint) {
      return setInput(hint, "");
    }

    @NonNull
    public Builder setInput(@NonNull String hint, @NonNull String text) {
      return setInput(hint, text, 0);
    }

    @NonNull
    public Builder setInput(@NonNull String hint, @NonNull String text, int selection) {
      return setInput(hint, text, selection, InputType.TYPE_CLASS_TEXT);
    }

    /**
     * Sets the hint, the text and the input type, then the cursor. The field goes into a new
     * padded container on each call, so a second call finds the EditText already inside the first
     * container and fails; call this at most once per builder.
     */
    @NonNull
    public Builder setInput(@NonNull String hint, @NonNull String text,
        int selection, int inputType) {

      input.setHint(hint);
      input.setText(text);
      input.setInputType(inputType);
      // Runs after setText because the position refers to the new text; for text "abc", positions
      // 0 to 3 are valid and anything larger throws.
      input.setSelection(selection);

      FrameLayout container = new FrameLayout(input.getContext());
      // The padding is 24 dp at the sides and 10 dp at the top, turned into pixels; at density 2.0
      // that is 48 px and 20 px.
      float density = input.getResources().getDisplayMetrics().density;
      int paddingH = (int) (24 * density);
      int paddingV = (int) (10 * density);
      container.setPadding(paddingH, paddingV, paddingH, 0);
      container.addView(input);
      alertDialogBuilder.setView(container);

      return this;
    }

    @NonNull
    public Builder setPositiveButton(@StringRes int titleId) {
      // The cast picks the DialogInterface listener overload, since a bare null would match both
      // two-argument overloads.
      return setPositiveButton(titleId, (DialogInterface.OnClickListener) null);
    }

    @NonNull
    public Builder setPositiveButton(@StringRes int titleId,
        @Nullable DialogInterface.OnClickListener onClickListener) {
      // The wrapper lets a null listener through; the click still reaches AlertDialog, which
      // dismisses the dialog as usual.
      final DialogInterface.OnClickListener listener = onClickListener;
      alertDialogBuilder.setPositiveButton(titleId, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          if (listener != null) {
            listener.onClick(dialog, which);
          }
        }
      });
      return this;
    }

    @NonNull
    public Builder setPositiveButton(@NonNull CharSequence title) {
      return setPositiveButton(title, (DialogInterface.OnClickListener) null);
    }

    @NonNull
    public Builder setPositiveButton(@NonNull CharSequence title,
        @Nullable DialogInterface.OnClickListener onClickListener) {
      final DialogInterface.OnClickListener listener = onClickListener;
      alertDialogBuilder.setPositiveButton(title, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          if (listener != null) {
            listener.onClick(dialog, which);
          }
        }
      });
      return this;
    }

    @NonNull
    public Builder setPositiveButton(@StringRes int titleId,
        @Nullable final OnClickListener onClickListener) {
      // The text is read when the button is clicked, not when the builder is set up, so the
      // callback gets whatever the user typed.
      alertDialogBuilder.setPositiveButton(titleId, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          if (onClickListener != null) {
            String value = input.getText().toString();
            onClickListener.onClick(dialog, value);
          }
        }
      });

      return this;
    }

    @NonNull
    public Builder setPositiveButton(@NonNull CharSequence title,
        @Nullable final OnClickListener onClickListener) {
      alertDialogBuilder.setPositiveButton(title, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          if (onClickListener != null) {
            String value = input.getText().toString();
            onClickListener.onClick(dialog, value);
          }
        }
      });
      return this;
    }

    @NonNull
    public Builder setNegativeButton(@StringRes int titleId) {
      return setNegativeButton(titleId, null);
    }

    @NonNull
    public Builder setNegativeButton(@StringRes int titleId,
        @Nullable DialogInterface.OnClickListener onClickListener) {
      final DialogInterface.OnClickListener listener = onClickListener;
      alertDialogBuilder.setNegativeButton(titleId, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          if (listener != null) {
            listener.onClick(dialog, which);
          }
        }
      });
      return this;
    }

    @NonNull
    public Builder setNegativeButton(@NonNull CharSequence title) {
      return setNegativeButton(title, null);
    }

    public Builder setNegativeButton(@NonNull CharSequence title,
        @Nullable DialogInterface.OnClickListener onClickListener) {
      final DialogInterface.OnClickListener listener = onClickListener;
      alertDialogBuilder.setNegativeButton(title, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          if (listener != null) {
            listener.onClick(dialog, which);
          }
        }
      });
      return this;
    }

    @NonNull
    public Builder setNeutralButton(@StringRes int titleId) {
      // Here null goes straight to AlertDialog; a click still dismisses the dialog.
      alertDialogBuilder.setNeutralButton(titleId, null);
      return this;
    }

    @NonNull
    public Builder setNeutralButton(@StringRes int titleId,
        @Nullable DialogInterface.OnClickListener onClickListener) {

      final DialogInterface.OnClickListener listener = onClickListener;
      alertDialogBuilder.setNeutralButton(titleId, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          if (listener != null) {
            listener.onClick(dialog, which);
          }
        }
      });
      return this;
    }

    @NonNull
    public Builder setCancelableOnTouchOutside(boolean cancelable) {
      this.cancelableOnTouchOutside = cancelable;
      return this;
    }

    @NonNull
    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    /**
     * When build returns null because the activity is gone, nothing is shown and the caller gets
     * no signal.
     */
    public void show() {
      AlertDialog alertDialog = build();
      if (alertDialog == null) {
        return;
      }

      alertDialog.show();
    }

    @Nullable
    public AlertDialog build() {
      Activity activity = weakActivity.get();

      if (activity == null || activity.isFinishing()) {

        // The activity is gone or finishing, so no dialog may be shown for it.
        return null;
      }

      // Each build call creates a new dialog from the same underlying builder.
      final AlertDialog alertDialog = alertDialogBuilder.create();

      // Buttons are upper-cased in onShow, after the dialog has laid out its button views.
      alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
          alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(true);
          alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(true);
          alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setAllCaps(true);
        }
      });

      alertDialog.setCancelable(cancelable);

      // Skipped when not cancelable, because setCanceledOnTouchOutside(true) also makes a dialog
      // cancelable, which would undo setCancelable(false).
      if (cancelable) {
        alertDialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
      }
      return alertDialog;
    }
  }
}
