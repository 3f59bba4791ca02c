package chat.ui.helpers

import android.content.Context
import android.graphics.Rect
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.AnimRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import app.res.ResourceDimens
import app.ui.attrs.ClipboardUtils
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.snackbar.SnackBarView

object ChatViewHelpers {
    /**
     * Anima a transição de layout entre duas views do ConstraintLayout
     * @param visibleViewId ID da view que ficará visível
     * @param hiddenViewId ID da view que ficará invisível
     * @param withTopMargin Se true, aplica margem superior à view oculta
     */
    fun ConstraintLayout.animateLayoutChange(
        visibleViewId: Int,
        hiddenViewId: Int,
        withTopMargin: Boolean = true
    ) {
        // Starts from the layout's current constraints, so only the two named views change.
        val constraintSet = ConstraintSet().apply {
            clone(this@animateLayoutChange)
            setVisibility(visibleViewId, 0)
            setVisibility(hiddenViewId, View.INVISIBLE)
            if (withTopMargin) {
                // The top margin is applied to the hidden view, not the visible one.
                setMargin(hiddenViewId, ConstraintSet.TOP, resources.getDimensionPixelSize(ResourceDimens.hiddenViewTopMargin))
            }
        }

        // Must run before the new constraints are applied so the change is animated rather than
        // instant.
        TransitionManager.beginDelayedTransition(this)
        constraintSet.applyTo(this)
    }

    /**
     * Configura e inicia uma animação Lottie
     * @param animationResId ID do recurso da animação Lottie
     */
    fun LottieAnimationView.playLottieAnimation(
        animationResId: Int?
    ) {
        // A null resource leaves the view untouched, including its current visibility.
        animationResId?.let {
            // Kept invisible while the new animation is loaded, then shown again once looping
            // playback has been set up.
            visibility = View.INVISIBLE

            setAnimation(it)

            repeatCount = LottieDrawable.INFINITE
            playAnimation()
            visibility = View.VISIBLE
        }
    }

    /**
     * Expande o bottom sheet e configura o background transparente
     */
    fun BottomSheetDialogFragment.expandBottomSheet() {
        // Does nothing when the dialog is not created yet or has no design_bottom_sheet frame.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Transparent so the fragment's own background shapes show instead of the sheet
            // default.
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
    }

    /**
     * Copia um texto para a área de transferência e exibe uma mensagem de confirmação
     * @param message Texto a ser copiado
     */
    fun Context.copyToClipboard(message: String) {
        ClipboardUtils.copy(this, getString(app.res.R.string.chat_clipboard_label), message)
        Toast.makeText(this, app.res.R.string.chat_message_copied, Toast.LENGTH_LONG).show()
    }

    /**
     * Ajusta o scroll do NestedScrollView quando o teclado é exibido
     * @param rootView View raiz para detectar mudanças no tamanho da janela
     */
    fun NestedScrollView.adjustScrollForKeyboard(rootView: View) {
        // Scroll target is taken from child 0, so there is nothing to measure without a child.
        if (childCount == 0) return

        val visibleFrameRect = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrameRect)

        // A visible frame ending above the display bottom is read as the keyboard being open;
        // scroll target is the content height plus both bottom paddings.
        if (resources.displayMetrics.heightPixels - visibleFrameRect.bottom > 0) {
            smoothScrollTo(
                0,
                getChildAt(0).height + getChildAt(0).paddingBottom + paddingBottom
            )
        }
    }

    /**
     * Esmaece o container de conteúdo e o exibe de novo
     * @param enterAnim Animação de entrada, aplicada quando o container volta a aparecer
     * @param exitAnim Animação de saída, aplicada primeiro
     */
    fun View.fadeContentContainer(@AnimRes enterAnim: Int, @AnimRes exitAnim: Int) {
        val exit = AnimationUtils.loadAnimation(context, exitAnim)
        exit.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            // The container is shown only once the exit has run, then enters with the new content.
            override fun onAnimationEnd(animation: Animation?) {
                visibility = View.VISIBLE
                startAnimation(AnimationUtils.loadAnimation(context, enterAnim))
            }
        })
        startAnimation(exit)
    }

    /**
     * Exibe um snackbar de erro na view
     * @param errorMessage Mensagem de erro a ser exibida
     */
    fun View.showErrorSnackbar(errorMessage: String) {
        SnackBarView.show(
            context = context,
            text = errorMessage,
            parentView = this,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }
}
