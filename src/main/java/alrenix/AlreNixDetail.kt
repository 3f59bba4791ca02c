package alrenix

/**
 * The item detail UI model under the name the catalog mappers, adapters and actions use.
 */
typealias AlreNixDetail = AlreNixDetailUiModel
