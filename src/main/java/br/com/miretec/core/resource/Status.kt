package br.com.miretec.core.resource

/**
 * Status contendo as possíveis ações que podem fazer parte de uma requisição.
 */
enum class Status {
    /**
     * Indica que a requisição está em andamento.
     */
    LOADING,

    /**
     * Indica que a requisição está completa.
     */
    SUCCESS,

    /**
     * Indica que a requisição foi completada com um erro.
     */
    ERROR,

    /**
     * Indica que os dados estão sendo atualizados.
     */
    RELOADING,

    /**
     * Indica que uma página está sendo buscada.
     */
    LOADING_NEXT_PAGE,

    /**
     * Indica que uma página foi completada com sucesso.
     */
    SUCCESS_NEXT_PAGE,

    /**
     * Indica que uma página foi completada com um erro.
     */
    ERROR_NEXT_PAGE
}
