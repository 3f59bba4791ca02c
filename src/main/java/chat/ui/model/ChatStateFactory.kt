package chat.ui.model

/**
 * Factory para criar diferentes estados do chat
 */
object ChatStateFactory {
    
    /**
     * Cria o estado padrão do chat
     */
    fun createDefaultState(): StateModel.AgentStateModel {
        // Default state shows the download icon and FAB; every other flag keeps the
        // AgentStateModel default.
        return StateModel.AgentStateModel(
            isDownloadIconVisible = true,
            isFabVisible = true
        )
    }
    
    /**
     * Cria um estado personalizado com descrição
     */
    fun createStateWithDescription(
        contentDescription: String,
        createdAt: String
    ): StateModel.AgentStateModel {
        // Same flags as the visible state, plus the accessibility description and the received
        // time taken from createdAt.
        return StateModel.AgentStateModel(
            isLoadingAnimationVisible = true,
            isFabVisible = true,
            contentDescription = contentDescription,
            receivedTime = createdAt
        )
    }
    
    /**
     * Cria um estado visível
     */
    fun createVisibleState(): StateModel.AgentStateModel {
        // Shows the loading animation instead of the download icon.
        return StateModel.AgentStateModel(
            isLoadingAnimationVisible = true,
            isFabVisible = true
        )
    }
    
    /**
     * Cria um estado oculto
     */
    fun createHiddenState(): StateModel.AgentStateModel {
        // Every field keeps its AgentStateModel default.
        return StateModel.AgentStateModel()
    }
}
