/*
 * Inflates the header layout and wraps it in a ZenbeNorViewHolder that receives the event sender,
 * dynamic-content config and feedback launcher.
 */
package zenbenor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.card.metadata.CardEventSender
import app.databinding2.RecyclerHeaderBinding
import app.dynamiccontent.DynamicContentConfig
import feedback2.FeedbackLauncher

class FeedbackViewHolderFactory(
    private val dynamicContentEventsRouter: CardEventSender,
    private val dynamicContentConfigService: DynamicContentConfig,
    private val feedbackDialogNavigator: FeedbackLauncher
) : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        // attachToParent is false because RecyclerView attaches holder views itself; attaching
        // here would make it fail.
        val binding = RecyclerHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ZenbeNorViewHolder(
            binding,
            dynamicContentEventsRouter,
            dynamicContentConfigService,
            feedbackDialogNavigator
        )
    }
}
