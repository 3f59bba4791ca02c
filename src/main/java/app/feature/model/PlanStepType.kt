package app.feature.model

/**
 * How a club plan's steps are presented: one differential, or the differentials step by step.
 */
enum class PlanStepType {
    DIFFERENTIAL,
    STEP_BY_STEP
}
