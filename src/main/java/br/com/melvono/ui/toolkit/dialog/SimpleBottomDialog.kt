package br.com.melvono.ui.toolkit.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.ui.binding12.SimpleBottomDialogBinding
import app.display.ScreenMetrics
import imagecallback.ImageLoadCallback
import imageloader.load
import image.loading.ImageUrlBuilder
import kotlin.math.roundToInt
import ui.richtext.RichTextFormatter

/**
 * Dialog para ações rápidas, com botões primário e secundário.
 *
 * Utilize o [Builder] para configurar o conteúdo exibido no diálogo, como título, mensagem e ícone.
 * Permite escolher layout horizontal ou vertical dos botões.
 *
 * **default**
 * ```kotlin
 * SimpleBottomDialog.Builder()
 *   .setTitle("Exemplo de título")
 *   .setMessage("Exemplo de mensagem")
 *   .setSubtitle("Exemplo de sub-título")
 *   .setImageRes(R.drawable.ic_geral)
 *   .setImageSize(72f, 72f)
 *   .setPullIconVisible(true)
 *   .setDialogExpanded(true)
 *   .setMessageColor(android.R.color.holo_purple)
 *   .setCancelable(true)
 *   .setPrimaryButton(text = "Primário", listener = {
 *       // ação do botão primário
 *   })
 *   .setSecondaryButton(text = "Secundário", listener = { dialog ->
 *         dialog.dismissAllowingStateLoss()
 *   })
 *   .create()
 *   .show(supportFragmentManager, "simple_bottom_dialog")
 * ```
 *
 * **default com bigMessage**
 * ```kotlin
 * SimpleBottomDialog.Builder()
 *   .setBigMessage(it.spanText, it.bigMessageId)
 *   // demais configurações...
 *   .create()
 *   .show(supportFragmentManager, "simple_bottom_dialog")
 * ```
 */
@Suppress("TooManyFunctions", "KDocUnresolvedReference")
class SimpleBottomDialog : BottomSheetDialogFragment() {
  private var _binding: SimpleBottomDialogBinding? = null
  private val binding: SimpleBottomDialogBinding
    get() = requireNotNull(_binding) { "Binding was used outside the view lifecycle" }
  private var title: CharSequence? = null
  private var titleContentDescription: String? = null
  private var subtitle: String? = null
  private var subtitleContentDescription: String? = null
  private var message: CharSequence? = null
  private var messageContentDescription: String? = null
  private var bigMessage: SpannableString? = null
  private var bigMessageContentDescription: String? = null
  private var primaryButtonText: String? = null
  private var primaryButtonContentDescription: String? = null
  private var primaryButtonListener: ((SimpleBottomDialog) -> Unit)? = null
  private var secondaryButtonText: String? = null
  private var secondaryButtonContentDescription: String? = null
  private var secondaryButtonListener: ((SimpleBottomDialog) -> Unit)? = null
  private var cancelListener: ((SimpleBottomDialog) -> Unit)? = null
  private var dismissListener: ((SimpleBottomDialog) -> Unit)? = null
  private var pullIconVisible: Boolean = false
  private var dialogExpanded: Boolean = false
  private var verticalButtons: Boolean? = true
  private var messageColor: Int? = null
  private var titleColor: Int? = null

  // envio dó icon do dialog
  private var imageRes: Int? = null
  private var imageUrl: String? = null
  private var imageWidth: Float? = null
  private var imageHeight: Float? = null
  private var imagePlaceholder: Int? = null

  /**
   * Oculta o indicador de carregamento da imagem do cabeçalho ao fim do carregamento
   * (sucesso ou erro), se o fragment ainda estiver anexado e com lifecycle ≥ STARTED.
   */
  private class HideLoadingCallback(
    private val dialog: SimpleBottomDialog,
  ) : ImageLoadCallback {
    override fun onError() {
      // The image load can finish after the view is destroyed or the dialog is removed; without
      // this guard, reading binding would throw because _binding is null.
      if (dialog.isAdded && dialog.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        dialog.binding.imageLoading.isVisible = false
      }
    }

    override fun onSuccess() {
      // Same guard as onError: the loading indicator is hidden on either outcome, but only while
      // the view still exists.
      if (dialog.isAdded && dialog.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        dialog.binding.imageLoading.isVisible = false
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = SimpleBottomDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view reference so the fragment does not hold the destroyed hierarchy; from here
    // on, binding throws until the next onCreateView.
    _binding = null
  }

  override fun onCancel(dialog: DialogInterface) {
    // The caller's listener runs before the framework handles the cancel, so it still sees the
    // dialog in its pre-dismiss state.
    cancelListener?.invoke(this)
    super.onCancel(dialog)
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Runs before super, so the listener fires while the fragment is still attached.
    dismissListener?.invoke(this)
    super.onDismiss(dialog)
  }

  /**
   * Callback chamado após a view ter sido criada.
   * Configura expansão automática se ativada e popula todos os elementos visuais do diálogo.
   *
   * @param view View raiz do fragment
   * @param savedInstanceState Estado salvo do fragment
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The show listener must be registered before the dialog is shown, and the dialog object
    // already exists here; registering it later would miss the first show.
    if (dialogExpanded) {
      expandOnShow()
    }
    // Runs after expandOnShow, but the order between the two does not matter: one only registers a
    // listener, the other only fills views.
    setupViews()
  }

  override fun onStart() {
    super.onStart()
    // Remove background padrão para usar o background customizado do layout
    dialog?.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
      setBackgroundResource(android.R.color.transparent)
    }
  }

  /**
   * Configura todos os elementos visuais do dialog baseado nos dados fornecidos.
   *
   * Inclui: textos, botões, ícone, cores e content descriptions para acessibilidade.
   * Oculta elementos que não possuem conteúdo para evitar campos vazios.
   */
  private fun setupViews() {
    binding.actionText.run {
      // A null title hides the view. Rich text is formatted from the plain string, so any spans in
      // a CharSequence title are not kept.
      title?.toString()?.let { title ->
        text = RichTextFormatter.format(title)
        // A null custom description falls back to the visible text; an empty custom string is kept
        // as is, because only null falls back.
        contentDescription = resolveDescription(titleContentDescription, title)
      } ?: run {
        isVisible = false
      }
    }

    binding.subtitle.run {
      subtitle?.let {
        text = RichTextFormatter.format(it)
        contentDescription = resolveDescription(subtitleContentDescription, it)
        isVisible = true
      } ?: run { isVisible = false }
    }

    binding.message.run {
      // Unlike subtitle, a present message never sets isVisible to true, so it keeps the
      // visibility from the layout.
      message?.let { mensage ->
        mensage.toString().let {
          text = RichTextFormatter.format(it)
          contentDescription = resolveDescription(messageContentDescription, it)
        }
      } ?: run { isVisible = false }
    }

    binding.titleView.run {
      // This runs after the message block, so when bigMessage is set it always hides the message,
      // even one that was provided. The spans of the SpannableString are dropped by toString().
      bigMessage?.let { spanText ->
        spanText.toString().let {
          binding.message.isVisible = false
          text = RichTextFormatter.format(it)
          contentDescription = resolveDescription(bigMessageContentDescription, it)
          isVisible = true
        }
      }
    }

    binding.run {
      // Without a context, the color is skipped and every text keeps its layout color. The value
      // is a color resource id, not a color int.
      context?.let { context ->
        messageColor?.let { colorRes ->
          val color = ContextCompat.getColor(context, colorRes)
          subtitle.setTextColor(color)
          message.setTextColor(color)
          titleView.setTextColor(color)
        }
        // A title color set on its own is applied to the title text.
        titleColor?.let { colorRes ->
          actionText.setTextColor(ContextCompat.getColor(context, colorRes))
        }
      }
      // Only true picks the vertical layout; both false and null show the horizontal one. The
      // default is true.
      if (verticalButtons == true) {
        buttonsHorizontal.root.run { isVisible = false }
        buttonsVertical.root.run {
          isVisible = true
          // Each layout sets up its own pair of buttons; the hidden layout's buttons are never
          // filled.
          buttonsVertical.primaryText.run {
            primaryButtonText?.let {
              text = RichTextFormatter.format(it)
              contentDescription = resolveDescription(primaryButtonContentDescription, it)
              // A button with text but no listener is shown but gets no click handler. The
              // Builder's defaults dismiss the dialog, so this case only comes from passing null
              // explicitly.
              primaryButtonListener?.let { listener ->
                setOnClickListener { listener.invoke(this@SimpleBottomDialog) }
              }
            } ?: run { isVisible = false }
          }
          buttonsVertical.secondaryText.run {
            secondaryButtonText?.let {
              text = RichTextFormatter.format(it)
              contentDescription = resolveDescription(secondaryButtonContentDescription, it)
              secondaryButtonListener?.let { listener ->
                setOnClickListener { listener.invoke(this@SimpleBottomDialog) }
              }
            } ?: run { isVisible = false }
          }
        }
      } else {
        buttonsVertical.root.run { isVisible = false }
        buttonsHorizontal.root.run {
          isVisible = true
          buttonsHorizontal.primaryButton.run {
            primaryButtonText?.let {
              text = RichTextFormatter.format(it)
              contentDescription = resolveDescription(primaryButtonContentDescription, it)
              primaryButtonListener?.let { listener ->
                setOnClickListener { listener.invoke(this@SimpleBottomDialog) }
              }
            } ?: run { isVisible = false }
          }
          buttonsHorizontal.secondaryButton.run {
            secondaryButtonText?.let {
              text = RichTextFormatter.format(it)
              contentDescription = resolveDescription(secondaryButtonContentDescription, it)
              secondaryButtonListener?.let { listener ->
                setOnClickListener { listener.invoke(this@SimpleBottomDialog) }
              }
            } ?: run { isVisible = false }
          }
        }
      }

      pullIcon.run { isVisible = pullIconVisible }
      val w = imageWidth
      val h = imageHeight
      val ctx = context?.applicationContext
      // The size is applied only when both width and height are set; setting only one of them has
      // no effect.
      if (w != null && h != null && ctx != null) {
        fun Float.dpToPx(): Float {
          return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            resources.displayMetrics
          )
        }
        // dp values are converted with the current display density, e.g. 72dp at density 2.0 gives
        // 144px; the result is rounded to the nearest pixel.
        val tw = w.dpToPx().roundToInt()
        val th = h.dpToPx().roundToInt()
        // Changing layoutParams directly works here because the view has not been laid out yet.
        image.layoutParams.height = th
        image.layoutParams.width  = tw
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        // Ajusta a URL da imagem às dimensões calculadas
        imageUrl = imageUrl?.let { raw ->
          ImageUrlBuilder.applyResolution(raw, ScreenMetrics(tw, th, ctx))
        }
      }
      image.run {
        when {
          // A resource id wins over a URL; when both are set, the URL is never loaded.
          imageRes != null -> {
            isVisible = true
            imageRes?.let { setImageResource(it) }
          }
          imageUrl != null -> {
            isVisible = true
            // The loading indicator stays visible until HideLoadingCallback gets success or error.
            imageLoading.isVisible = true
            load(imageUrl) {
              placeholder(imagePlaceholder)
              successListener(HideLoadingCallback(this@SimpleBottomDialog))
            }
          }
          else -> { isVisible = false }
        }
      }
    }
  }

  /**
   * Configura o tamanho do ícone do dialog.
   *
   * @param imageWidth Largura do ícone em dp
   * @param imageHeight Altura do ícone em dp
   */
  fun setImageSize(imageWidth: Float?, imageHeight: Float?) {
    this.imageWidth = imageWidth
    this.imageHeight = imageHeight
  }

  /**
   * These private setters are only reached through Builder.create, which is the one way to pass
   * these values in.
   */
  private fun setTitle(title: CharSequence?, titleContentDescription: String?) {
    this.title = title
    this.titleContentDescription = titleContentDescription
  }

  private fun setSubtitle(subtitle: String?, subtitleContentDescription: String?) {
    this.subtitle = subtitle
    this.subtitleContentDescription = subtitleContentDescription
  }

  private fun setMessage(message: CharSequence?, messageContentDescription: String?) {
    this.message = message
    this.messageContentDescription = messageContentDescription
  }

  private fun setBigMessage(bigMessage: SpannableString?, bigMessageContentDescription: String?) {
    this.bigMessage = bigMessage
    this.bigMessageContentDescription = bigMessageContentDescription
  }

  private fun setPrimaryButton(
    text: String?,
    contentDescription: String?,
    listener: ((SimpleBottomDialog) -> Unit)?
  ) {
    this.primaryButtonText = text
    this.primaryButtonContentDescription = contentDescription
    this.primaryButtonListener = listener
  }

  private fun setSecondaryButton(
    text: String?,
    contentDescription: String?,
    listener: ((SimpleBottomDialog) -> Unit)?
  ) {
    this.secondaryButtonText = text
    this.secondaryButtonContentDescription = contentDescription
    this.secondaryButtonListener = listener
  }

  private fun setVerticalButtons(verticalButtons: Boolean?) {
    this.verticalButtons = verticalButtons
  }

  private fun setDismissListener(listener: ((SimpleBottomDialog) -> Unit)?) {
    this.dismissListener = listener
  }

  private fun setCancelListener(listener: ((SimpleBottomDialog) -> Unit)?) {
    this.cancelListener = listener
  }

  private fun setPullIconVisible(visible: Boolean) {
    this.pullIconVisible = visible
  }

  private fun setMessageColor(messageColor: Int?) {
    this.messageColor = messageColor
  }

  private fun setTitleColor(titleColor: Int?) {
    this.titleColor = titleColor
  }

  private fun setImageRes(imageRes: Int?) {
    this.imageRes = imageRes
  }

  private fun setImageUrl(imageUrl: String?) {
    this.imageUrl = imageUrl
  }

  private fun setImagePlaceholder(imagePlaceholder: Int?) {
    this.imagePlaceholder = imagePlaceholder
  }

  /**
   * Resolve a content description final baseada na customizada ou padrão.
   *
   * @param contentDescription Content description customizada (pode ser null)
   * @param default Content description padrão a ser usada se customizada for null
   * @return Content description final a ser aplicada
   */
  private fun resolveDescription(contentDescription: String?, default: String): String {
    // Only null falls back to the default; an empty custom description is applied as given.
    return contentDescription ?: default
  }

  /**
   * Builder para construir instâncias do [SimpleBottomDialog] com configuração fluente.
   */
  class Builder {
    private var title: CharSequence? = null
    private var titleContentDescription: String? = null
    private var subtitle: String? = null
    private var subtitleContentDescription: String? = null
    private var message: CharSequence? = null
    private var messageContentDescription: String? = null
    private var bigMessage: SpannableString? = null
    private var bigMessageContentDescription: String? = null
    private var primaryButtonText: String? = null
    private var primaryButtonContentDescription: String? = null
    private var primaryButtonListener: ((SimpleBottomDialog) -> Unit)? = null
    private var secondaryButtonText: String? = null
    private var secondaryButtonContentDescription: String? = null
    private var secondaryButtonListener: ((SimpleBottomDialog) -> Unit)? = null
    private var cancelListener: ((SimpleBottomDialog) -> Unit)? = null
    private var dismissListener: ((SimpleBottomDialog) -> Unit)? = null
    private var pullIconVisible: Boolean = false
    private var dialogExpanded: Boolean = false
    private var imageWidth: Float? = null
    private var imageHeight: Float? = null
    private var imageRes: Int? = null
    private var imageUrl: String? = null
    private var imagePlaceholder: Int? = null
    private var messageColor: Int? = null
    private var titleColor: Int? = null
    private var verticalButtons: Boolean? = true
    private var cancelable: Boolean = true

    /**
     * Define o texto principal (título) do diálogo.
     *
     * Caso não seja definido, o TextView correspondente será ocultado (GONE).
     *
     * @param title Título.
     * @param titleContentDescription Descrição de acessibilidade opcional do título.
     */
    fun setTitle(title: CharSequence, titleContentDescription: String? = null) = apply {
      this.title = title
      this.titleContentDescription = titleContentDescription
    }

    /**
     * Define o subtítulo (texto secundário) do diálogo.
     *
     * @param subTitle Subtítulo.
     * @param subtitleContentDescription Descrição de acessibilidade opcional do subtítulo.
     */
    fun setSubtitle(subTitle: String, subtitleContentDescription: String?) = apply {
      this.subtitle = subTitle
      this.subtitleContentDescription = subtitleContentDescription
    }

    /**
     * Define a mensagem (corpo) do diálogo.
     *
     * Caso não seja definida, o TextView correspondente será ocultado (GONE).
     *
     * @param message Mensagem principal.
     * @param messageContentDescription Descrição de acessibilidade opcional da mensagem.
     */
    fun setMessage(message: CharSequence, messageContentDescription: String? = null) = apply {
      this.message = message
      this.messageContentDescription = messageContentDescription
    }

    /**
     * Define o texto grande (big message) do diálogo.
     *
     * Atualiza os campos [bigMessage] e [bigMessageContentDescription].
     *
     * @param bigMessage Mensagem em realce.
     * @param bigMessageContentDescription Descrição de acessibilidade opcional da mensagem em realce.
     */
    fun setBigMessage(
      bigMessage: SpannableString,
      bigMessageContentDescription: String?
    ) = apply {
      this.bigMessage = bigMessage
      this.bigMessageContentDescription = bigMessageContentDescription
    }

    /**
     * Define a cor do subtítulo, da mensagem e da big message.
     *
     * Aplicada apenas se um [Context] estiver disponível ao montar as views.
     *
     * @param messageColor Recurso de cor a ser aplicado.
     */
    fun setMessageColor(messageColor: Int?) = apply {
      this.messageColor = messageColor
    }

    /**
     * Define a cor do título (recurso de cor); aplicada depois da cor da mensagem.
     */
    fun setTitleColor(titleColor: Int?) = apply {
      this.titleColor = titleColor
    }

    /**
     * Configura o botão primário.
     *
     * @param text Texto do botão.
     * @param contentDescription Descrição de acessibilidade opcional.
     * @param listener Ação ao clicar.
     */
    fun setPrimaryButton(
      text: String,
      contentDescription: String? = null,
      listener: ((SimpleBottomDialog) -> Unit)? = DismissActionOne
    ) = apply {
      this.primaryButtonText = text
      this.primaryButtonContentDescription = contentDescription
      this.primaryButtonListener = listener
    }

    /**
     * Configura o botão secundário.
     *
     * @param text Texto do botão.
     * @param contentDescription Descrição de acessibilidade opcional.
     * @param listener Ação ao clicar.
     */
    fun setSecondaryButton(
      text: String,
      contentDescription: String? = null,
      listener: ((SimpleBottomDialog) -> Unit)? = DismissActionTwo
    ) = apply {
      this.secondaryButtonText = text
      this.secondaryButtonContentDescription = contentDescription
      this.secondaryButtonListener = listener
    }

    /**
     * Configura o comportamento quando o diálogo é cancelado.
     *
     * @param listener Listener de cancelamento. Passe null para remover.
     */
    fun setCancelListener(listener: ((SimpleBottomDialog) -> Unit)?) = apply {
      this.cancelListener = listener
    }

    /**
     * Configura o comportamento quando o diálogo é fechado.
     *
     * @param listener Listener de fechamento. null remove o comportamento.
     */
    fun setDismissListener(listener: ((SimpleBottomDialog) -> Unit)?) = apply {
      this.dismissListener = listener
    }

    /**
     * Define a URL da imagem do ícone.
     * Usada quando [imageRes] não está definido.
     *
     * @param imageUrl URL da imagem a ser carregada no imageView.
     */
    fun setImageUrl(imageUrl: String?) = apply {
      this.imageUrl = imageUrl
    }

    /**
     * Define o recurso do ícone.
     *
     * @param imageRes Recurso visual (ex: R.drawable). Caso seja null, usa a URL da imagem, se houver.
     */
    fun setImageRes(imageRes: Int?) = apply {
      this.imageRes = imageRes
    }

    /**
     * Define as dimensões desejadas do ícone (imageRes/url) do dialog.
     *
     * @param imageWidth Largura em dp
     * @param imageHeight Altura em dp
     */
    fun setImageSize(imageWidth: Float?, imageHeight: Float?) = apply {
      this.imageWidth = imageWidth
      this.imageHeight = imageHeight
    }

    /**
     * Define o placeholder para o ícone ao carregar a imagem.
     *
     * @param imagePlaceholder Recurso visual (ex: R.drawable).
     */
    fun setImagePlaceholder(imagePlaceholder: Int?) = apply {
      this.imagePlaceholder =  imagePlaceholder
    }

    /**
     * Configura se o ícone de "pull" deve ser visível.
     *
     * @param isPullIconVisible Define visibilidade do ícone de "pull"
     */
    fun setPullIconVisible(isPullIconVisible: Boolean) = apply {
      this.pullIconVisible = isPullIconVisible
    }

    /**
     * Configura se o dialog deve abrir já expandido.
     *
     * @param isDialogExpanded Se true, abre expandido
     */
    fun setDialogExpanded(isDialogExpanded: Boolean) = apply {
      this.dialogExpanded = isDialogExpanded
    }

    /**
     * Define o modo de layout dos botões.
     *
     * @param verticalButtons true para vertical, false para horizontal
     */
    fun setVerticalButtons(verticalButtons: Boolean?) = apply { this.verticalButtons = verticalButtons }

    /**
     * Define se o dialog pode ser dispensado tocando fora dele.
     *
     * @param isCancelable Permite cancelamento por toque externo
     */
    fun setCancelable(isCancelable: Boolean) = apply { this.cancelable = isCancelable }

    /**
     * Constrói o dialog com as configurações definidas.
     *
     * @return DialogFragment configurado
     */
    fun create(): DialogFragment {
      // Each call returns a new instance, so one Builder can create several independent dialogs.
      return SimpleBottomDialog().also { dialog ->
        dialog.setTitle(title, titleContentDescription)
        dialog.setSubtitle(subtitle, subtitleContentDescription)
        dialog.setMessage(message, messageContentDescription)
        dialog.setBigMessage(bigMessage, bigMessageContentDescription)
        dialog.setPrimaryButton(
          primaryButtonText, primaryButtonContentDescription, primaryButtonListener
        )
        dialog.setSecondaryButton(
          secondaryButtonText, secondaryButtonContentDescription, secondaryButtonListener
        )
        dialog.setVerticalButtons(verticalButtons)
        dialog.setDismissListener(dismissListener)
        dialog.setCancelListener(cancelListener)
        dialog.setPullIconVisible(pullIconVisible)
        // Stored here and read in onViewCreated, so it must be set before the dialog is shown.
        dialog.setDialogExpanded(dialogExpanded)
        dialog.setMessageColor(messageColor)
        dialog.setTitleColor(titleColor)
        dialog.setImageSize(imageWidth, imageHeight)
        dialog.setImageRes(imageRes)
        dialog.setImageUrl(imageUrl)
        dialog.setImagePlaceholder(imagePlaceholder)
        // Set on the fragment before showing; it applies to both back press and touch outside.
        dialog.isCancelable = cancelable
      }
    }

    /**
     * Same as [create]; used by the simpleBottomDialog DSL callers.
     */
    fun build(): DialogFragment = create()

    /**
     * Exibe o dialog usando o FragmentManager fornecido.
     *
     * @param fragmentManager Gerenciador de fragments
     */
    fun show(fragmentManager: FragmentManager): Int {
      // Returns the id from FragmentTransaction.commit. The tag is the class's qualified name, so
      // each dialog shown this way gets the same tag.
      return fragmentManager
        .beginTransaction()
        .run {
          this.add(create(), SimpleBottomDialog::class.qualifiedName)
        }.commit()
    }

    /**
     * This is the default listener for the primary button; DismissActionTwo does the same for the
     * secondary one.
     */
    private object DismissActionOne : (SimpleBottomDialog) -> Unit {
      override fun invoke(p1: SimpleBottomDialog) {
        p1.dismissAllowingStateLoss()
      }
    }

    private object DismissActionTwo : (SimpleBottomDialog) -> Unit {
      override fun invoke(p1: SimpleBottomDialog) {
        p1.dismissAllowingStateLoss()
      }
    }
  }

  /**
   * Configura a expansão automática do dialog ao ser exibido.
   *
   * Quando ativado, expande automaticamente o Bottom Sheet
   * em vez do tamanho padrão (collapsed).
   *
   * @param value Se true, expande automaticamente ao abrir
   */
  fun setDialogExpanded(value: Boolean) {
    this.dialogExpanded = value
  }

  /**
   * Listener para ouvir o evento de exibição do dialog e expandir o Bottom Sheet automaticamente.
   */
  fun expandOnShow() {
    // setOnShowListener replaces any listener already on the dialog, so only one show listener is
    // active.
    val listener = DialogInterface.OnShowListener { dialog ->
      if (dialog is com.google.android.material.bottomsheet.BottomSheetDialog) {
        val bottomSheet = dialog.findViewById<android.widget.FrameLayout>(
          com.google.android.material.R.id.design_bottom_sheet
        )
        bottomSheet?.let {
          // from() requires a view whose layout params carry a BottomSheetBehavior;
          // design_bottom_sheet inside a BottomSheetDialog has one.
          val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(it)
          behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        }
      }
    }
    // With no dialog yet, nothing is registered and the sheet opens in its default state.
    dialog?.setOnShowListener(listener)
  }
}
