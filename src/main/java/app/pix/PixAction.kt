package app.pix

/**
 * Actions the Pix screen can emit.
 */
sealed class PixAction {

    object Dismissed : PixAction()

    object Confirmed : PixAction()

    /**
     * Dá à tela a possibilidade de atualizar o status do pix.
     */
    object PendingPixUpdate : PixAction()
}
