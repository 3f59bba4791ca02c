/*
 * Feeds a RecyclerView with an order summary, then the visible survey questions, then a submit row
 * when evaluating. The same arithmetic maps positions in getItemCount, getItemId, getItemViewType
 * and onBindViewHolder: header at 0, one row per bag item, then questions, then submit. Each
 * holder gets this adapter, so it can report answers through updateAnswer and request scrolls
 * through scrollTo. fromRfc6573 builds formatted text with inline link and delivery-time
 * substitutions that draw on the same order and view model.
 */
package app.injection.evaluate

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.chat.databinding.CommentInputBinding
import app.chat.databinding.DualTextBinding
import app.chat.databinding.LabelBinding
import app.chat.databinding.LoadingButtonBinding
import app.chat.databinding.RatingBinding
import app.chat.databinding.RatingWithTitleBinding
import app.chat.databinding.SeekBarBinding
import app.chat.databinding.SurveyFooterBinding
import app.chat.databinding.SurveyOptionsBinding
import app.chat.databinding.SurveyResultBinding
import app.chat.databinding.TagsBinding
import app.chat.databinding.ThreeTextBinding
import app.order.di3.OrderEvaluateViewModel
import app.resources.ids5.ColorIds
import survey4.ChoiceQuestion
import survey4.CommentQuestion
import survey4.HeaderQuestion
import survey4.MultipleChoiceQuestion
import survey4.Option
import survey4.Question
import survey4.RatingQuestion
import survey4.ReviewReplyQuestion
import survey4.Survey
import survey4.TwoChoiceQuestion

class Adapter internal constructor(
    private val viewModel: OrderEvaluateViewModel,
    val evaluating: Boolean,
    private val listScroller: ToolbarScroller
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Used when counting rows, and read once when the header and comments holders are created, so
     * holders built earlier keep the value they were given.
     */
    var orderDetail: OrderDetail? = null
    var submitEnabled: Boolean = false

    /**
     * Replacing the survey refreshes the filtered question list without notifying, so the caller
     * must trigger the redraw itself.
     */
    var surveyState: Survey? = null
        set(value) {
            field = value
            updateQuestions(false)
        }

    /**
     * Handed to the submit holder only when that holder is created, so a later assignment does not
     * reach an existing holder.
     */
    var submitCallback: (() -> Unit)? = null

    var submitted = false

    init {
        setHasStableIds(true)
    }

    /**
     * Only questions whose isVisible is true; positions after the order rows index into this list,
     * not into the survey's own list.
     */
    private var questions: List<Question> = emptyList()

    private fun updateQuestions(notify: Boolean) {
        // A null survey or a null question list gives an empty list, which leaves only the order
        // rows and the submit row.
        questions = surveyState?.questions?.filter { it.isVisible } ?: emptyList()

        if (notify) {
            notifyDataSetChanged()
        }
    }

    // Splits the text around "${" and "}" so each placeholder key is handled on its own.
    fun fromRfc6573(text: String?, context: Context): SpannableStringBuilder {
        val formattedString = SpannableStringBuilder()

        text?.let {
            // For example, "Call ${X} now" splits into "Call ", "X" and " now", and each piece is
            // then matched against the placeholder codes.
            Regex("\\$\\{|\\}").split(it)?.let {
                it.forEach { s ->
                    appendSegment(formattedString, s, context)
                }
            }
        }

        return formattedString
    }

    private fun appendSegment(builder: SpannableStringBuilder, s: String, context: Context) {
        // A segment equal to a placeholder code is replaced. Any other non-empty segment is copied
        // as is, and empty pieces from adjacent delimiters are dropped.
        when (s) {
            ContactOption.TALK_WITH_US.code -> {
                // The leading newline puts the link on its own line, and every span below covers
                // the whole body, that newline included.
                val body = "\n${context.getString(ContactOption.TALK_WITH_US.stringResId)}"
                val spannableString = SpannableString(body)

                val linkColor = ContextCompat.getColor(context, ColorIds.FIRST_COLOR)

                val clickableSpan = object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ds.linkColor
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        viewModel.dismissEvaluation()
                    }
                }

                val end = body.length

                spannableString.apply {
                    // Spans from 0 to end style every character, and the relative size span draws
                    // the link at 1.2 times the surrounding text.
                    setSpan(clickableSpan, 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(linkColor), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(RelativeSizeSpan(1.2f), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                builder.append(spannableString)
            }
            ContactOption.DELIVERY_TIME.code -> {
                val time = orderDetail?.geExpectedDeliveryTimeRangeInMinutes()
                // With no order or no expected time, the placeholder becomes an empty string
                // instead of the raw key.
                val deliveryTime = time?.let { context.getString(ContactOption.DELIVERY_TIME.stringResId, it) } ?: ""

                builder.append(SpannableString(deliveryTime))
            }
            else -> if (s.isNotEmpty()) {
                builder.append(SpannableString(s))
            }
        }
    }

    /**
     * For example, 2 bag items, 3 visible questions and evaluating give 3 + 3 + 1 = 7 rows: header
     * 0, items 1 and 2, questions 3 to 5, submit 6.
     */
    override fun getItemCount() = (if (evaluating) 1 else 0) + questions.size + countOrderItems()

    override fun getItemId(position: Int): Long {
        return if (position < countOrderItems()) {
            if (position == 0) {
                0
            } else {
                // orderDetail and its items are non-null here, because countOrderItems exceeds 1
                // only then. Position 1 maps to item 0 since the header holds position 0.
                orderDetail!!.bag.items[position - 1].hashCode().toLong()
            }
        } else if (evaluating && position == (itemCount - 1)) {
            // The submit check comes before the question branch, so the last position is never
            // read as a question.
            2L
        } else {
            questions[position - countOrderItems()].id.hashCode().toLong()
        }
    }

    /**
     * Counts the header plus one row per bag item. With no order, the -1 cancels the header and
     * gives 0; an empty bag gives 1.
     */
    private fun countOrderItems() = (orderDetail?.bag?.items?.size ?: -1) + 1

    override fun getItemViewType(position: Int) = if (position < countOrderItems()) {
        if (position == 0) {
            ViewType.HEADER.value
        } else {
            ViewType.ORDER_ITEM.value
        }
    } else if (evaluating && position == (itemCount - 1)) {
        ViewType.SUBMIT_BUTTON.value
    } else {
        // The question's class picks the layout, so the casts in onBindViewHolder rely on
        // ViewType.fromQuestion giving the same mapping.
        ViewType.fromQuestion(questions[position - countOrderItems()]).value
    }

    fun updateAnswer(surveyQuestion: Question, newAnswer: List<Option>) {
        this.surveyState?.also { s ->
            viewModel.answerQuestion(s, surveyQuestion, newAnswer)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Lazy so the index is only computed for question holders; for the header, item or submit
        // rows it would fall outside the list and throw.
        val question by lazy { questions[position - countOrderItems()] }

        when (holder) {
            is OrderDetailViewHolder -> holder.bind(Unit)
            is OrderItemViewHolder -> holder.bindOrderItem(orderDetail?.bag?.items?.get(position - 1), orderDetail?.merchant)
            is OptionsViewHolder2 -> holder.bindOptions(question as TwoChoiceQuestion)
            is CriteriaRatingViewHolder -> holder.bindQuestion(question as ChoiceQuestion)
            is RatingWithTitleViewHolder -> holder.bindQuestion(question as ChoiceQuestion)
            is TextViewHolder -> holder.bind(question as HeaderQuestion)
            is OptionsViewHolder -> holder.bindOptions(question as MultipleChoiceQuestion)
            is InputViewHolder -> holder.bindQuestion(question as CommentQuestion)
            is NumericalViewHolder -> holder.bindQuestion(question as RatingQuestion)
            is TextHeaderViewHolder -> holder.bind(question as HeaderQuestion)
            is CommentsViewHolder -> holder.bind(question as ReviewReplyQuestion)
            is SubmitButtonViewHolder -> holder.bindSubmitButton(Unit)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the ViewType value from getItemViewType; a value with no entry throws
        // IllegalStateException.
        return when (ViewType.fromOrdinal(viewType)) {
            ViewType.HEADER -> OrderDetailViewHolder(orderDetail, DualTextBinding.inflate(inflater, parent, false), this)
            ViewType.ORDER_ITEM -> OrderItemViewHolder(ThreeTextBinding.inflate(inflater, parent, false), this)
            ViewType.BINARY -> OptionsViewHolder2(SurveyOptionsBinding.inflate(inflater, parent, false), this)
            ViewType.MULTIPICK -> OptionsViewHolder(TagsBinding.inflate(inflater, parent, false), this)
            ViewType.RATING_HORIZONTAL -> CriteriaRatingViewHolder(RatingBinding.inflate(inflater, parent, false), this)
            ViewType.RATING_VERTICAL -> RatingWithTitleViewHolder(RatingWithTitleBinding.inflate(inflater, parent, false), this)
            ViewType.NPS -> NumericalViewHolder(SeekBarBinding.inflate(inflater, parent, false), this)
            ViewType.INPUT -> InputViewHolder(CommentInputBinding.inflate(inflater, parent, false), this)
            ViewType.LINK -> TextViewHolder(LabelBinding.inflate(inflater, parent, false), this)
            ViewType.TEXT_HEADER -> TextHeaderViewHolder(SurveyFooterBinding.inflate(inflater, parent, false), this)
            ViewType.COMMENTS -> CommentsViewHolder(orderDetail?.merchant?.name, SurveyResultBinding.inflate(inflater, parent, false), this)
            ViewType.SUBMIT_BUTTON -> SubmitButtonViewHolder(LoadingButtonBinding.inflate(inflater, parent, false), this, submitCallback)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<*>) {
        super.onViewRecycled(holder)
        // Input holders have their watcher detached through unbindWatcher before the holder is
        // reused for another row.
        if (holder is InputViewHolder) {
            holder.unbindWatcher()
        }
    }

    fun scrollTo(position: Int) {
        // Forward only: the scroller ignores any position at or before the furthest one already
        // requested.
        listScroller.scrollToPosition(position)
    }
}
