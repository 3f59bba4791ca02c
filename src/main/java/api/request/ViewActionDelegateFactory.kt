package api.request

/**
 * Base of the services a card stack calls to turn requests (fetch a section, save a favorite,
 * send a like…) into the view model's own actions; each service interface adds its calls.
 */
interface ViewActionDelegateFactory
