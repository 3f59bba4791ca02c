package subscription.model

/**
 * Body of the subscription purchase call. Nothing in the app builds it yet, so it carries no
 * fields.
 */
class SubscriptionPlanResponse
