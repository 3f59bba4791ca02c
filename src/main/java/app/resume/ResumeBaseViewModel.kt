package app.resume

import validation.BaseViewModel

/**
 * A view model behind the action block binding: it exposes the block's texts and takes the actions
 * of its buttons.
 */
abstract class ResumeBaseViewModel : BaseViewModel<ResumeViewStateHolder, ActionBlockViewAction>()
