/*
 * Builds a RecyclerView list for evaluating an order: a header row, one row per order item, one
 * row per visible survey question, and a trailing submit row when evaluating is true. Rows are
 * laid out in that order, so each method subtracts orderItemsCount from a position to find the
 * question index. getItemViewType maps each position to an AdapterItemType, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands the row's data to the holder. Holders
 * report answers back through notifySurveyFieldUpdated, which forwards them to the view model.
 * Assigning survey refilters the visible questions but does not redraw the list.
 */
package br.com.miretec.order.view

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.model.Survey
import br.com.miretec.core.model.SurveyQuestion
import br.com.miretec.core.model.SurveyQuestionBinary
import br.com.miretec.core.model.SurveyQuestionComments
import br.com.miretec.core.model.SurveyQuestionInformativeText
import br.com.miretec.core.model.SurveyQuestionInputText
import br.com.miretec.core.model.SurveyQuestionMultipleSelect
import br.com.miretec.core.model.SurveyQuestionNpsEvaluation
import br.com.miretec.core.model.SurveyQuestionOption
import br.com.miretec.core.model.SurveyQuestionRating
import br.com.miretec.database.model.OrderModel
import br.com.miretec.databinding.SurveyItemSubmitButtonBinding
import br.com.miretec.databinding.SurveyOrderHeaderBinding
import br.com.miretec.databinding.SurveyOrderItemBinding
import br.com.miretec.databinding.SurveyQuestionBinaryBinding
import br.com.miretec.databinding.SurveyQuestionCommentsBinding
import br.com.miretec.databinding.SurveyQuestionHeaderBinding
import br.com.miretec.databinding.SurveyQuestionInputTextBinding
import br.com.miretec.databinding.SurveyQuestionLinkBinding
import br.com.miretec.databinding.SurveyQuestionMultipleSelectBinding
import br.com.miretec.databinding.SurveyQuestionNpsBinding
import br.com.miretec.databinding.SurveyQuestionRatingHorizontalBinding
import br.com.miretec.databinding.SurveyQuestionRatingVerticalBinding
import br.com.miretec.order.viewmodel.OrderEvaluateViewModel

/**
 * When evaluating is false there is no submit row, and the last position belongs to a survey
 * question.
 */
class OrderEvaluateAdapter(
    val viewModel: OrderEvaluateViewModel,
    val evaluating: Boolean,
    private val listScroller: ListScroller,
    private val isExtraDeliveryTimeEnabled: Boolean
) : RecyclerView.Adapter<OrderEvaluateAdapterViewHolder<*>>() {

    // The order header plus one row per order item
    private val orderItemsCount: Int
        get() = order?.let { it.items.size + 1 } ?: 0
    /**
     * Stays null until a header holder has been created, and stays null if the header binding has
     * no image container.
     */
    var topImageView: View? = null
        private set
    /**
     * Setting this passes false to updateVisibleSurveys, so the caller must trigger the redraw.
     */
    var survey: Survey? = null
        set(value) {
            field = value
            updateVisibleSurveys(false)
        }
    /**
     * Changing this neither refilters nor notifies; orderItemsCount reads it again on every call,
     * but existing header holders keep the order they were given.
     */
    var order: OrderModel? = null
    var submissionEnabled = false
        set(value) {
            field = value
        }
    /**
     * Read once when a submit holder is created, so a later reassignment does not reach holders
     * that already exist.
     */
    var onSubmitButtonClick: (() -> Unit)? = null
    var loading = false

    /**
     * A filtered snapshot of survey.questions that is rebuilt only by updateVisibleSurveys, so
     * toggling a question's visible flag has no effect until that runs.
     */
    private var visibleSurveys: List<SurveyQuestion> = emptyList()

    private fun updateVisibleSurveys(notify: Boolean = true) {
        visibleSurveys = survey?.questions?.filter { it.visible } ?: emptyList()
        if (notify) notifyDataSetChanged()
    }

    init {
        // Stable ids depend on getItemId giving each row a distinct value: 0 for the header, 2 for
        // the submit button, and hash codes for the other rows.
        setHasStableIds(true)
    }

    /**
     * Does nothing while survey is null, and it does not refilter visibleSurveys itself.
     */
    fun notifySurveyFieldUpdated(
        question: SurveyQuestion,
        newAnswer: List<SurveyQuestionOption>
    ) {
        survey?.let {
            viewModel.onSurveyQuestionAnswerChange(it, question, newAnswer)
        }
    }

    fun scrollItemToTop(position: Int) {
        listScroller.scrollToPosition(position)
    }

    override fun onBindViewHolder(holder: OrderEvaluateAdapterViewHolder<*>, position: Int) {

        // Lazy so that rows for the header, order items and submit button never index
        // visibleSurveys; the submit position would fall past its end.
        val surveyQuestion by lazy {
            visibleSurveys[position - orderItemsCount]
        }

        // Each cast assumes the holder was created for the view type that getItemViewType gave
        // this position. Order items use position - 1 because the header sits at position 0.
        when (holder) {
            is SurveyHeader -> holder.onBind(Unit)
            is SurveyOrderItem -> holder.onRealBind(order?.items?.get(position - 1), order?.restaurantEntity)
            is SurveyQuestionBinaryViewHolder -> holder.onBind(surveyQuestion as SurveyQuestionBinary)
            is SurveyQuestionRatingHorizontalViewHolder -> holder.onBind(surveyQuestion as SurveyQuestionRating)
            is SurveyQuestionRatingVerticalViewHolder -> holder.onBind(surveyQuestion as SurveyQuestionRating)
            is SurveyQuestionLinkViewHolder -> holder.onBind(surveyQuestion as SurveyQuestionInformativeText)
            is SurveyQuestionMultipleSelectViewHolder -> holder.onBind(surveyQuestion as SurveyQuestionMultipleSelect)
            is SurveyQuestionInputViewHolder -> holder.onBind(surveyQuestion as SurveyQuestionInputText)
            is SurveyQuestionNpsViewHolder -> holder.onBind(surveyQuestion as SurveyQuestionNpsEvaluation)
            is SurveyQuestionHeaderViewHolder -> holder.onBind(surveyQuestion as SurveyQuestionInformativeText)
            is SurveyQuestionCommentsViewHolder -> holder.onBind(surveyQuestion as SurveyQuestionComments)
            is SurveyItemSubmitButtonViewHolder -> holder.onBind(Unit)
        }
    }

    override fun getItemId(position: Int): Long {

        // For example, with 3 order items orderItemsCount is 4, so positions 1 to 3 map to items 0
        // to 2 and position 5 maps to visibleSurveys[1].
        return if (position < orderItemsCount) {
            if (position == 0) {
                // Our order header always has the same id, it is unique.
                0L
            } else {
                // Index 0 is the header itself, so we need to take it into account when getting the index.
                order!!.items[position - 1].hashCode().toLong()
            }
        } else if (evaluating && position == itemCount - 1) {
            // Our submission button always has the same id, it is unique.
            2L
        } else {
            // Survey questions use the hash of their id as a stable id.
            visibleSurveys[position - orderItemsCount].id.hashCode().toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {

        // The branch order must match getItemId and onBindViewHolder, or holders will receive data
        // of the wrong type.
        return if (position < orderItemsCount) {

            if (position == 0) {
                AdapterItemType.HEADER.value
            } else {
                AdapterItemType.ORDER_ITEM.value
            }

        } else if (evaluating && position == itemCount - 1) {
            AdapterItemType.SUBMIT_BUTTON.value
        } else {
            val question = visibleSurveys[position - orderItemsCount]
            // The question's own type decides the row layout, for example horizontal versus
            // vertical rating.
            AdapterItemType.fromSurveyQuestion(question).value
        }
    }

    override fun onViewRecycled(holder: OrderEvaluateAdapterViewHolder<*>) {
        super.onViewRecycled(holder)

        // Only input-text holders have their own cleanup step when their view is recycled.
        if (holder is SurveyQuestionInputViewHolder) {
            holder.onViewRecycled()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderEvaluateAdapterViewHolder<*> {

        val inflater = LayoutInflater.from(parent.context)

        // Reverses the int produced by getItemViewType back into the enum, so the when below
        // covers every case without an else.
        val adapterType = AdapterItemType.fromType(viewType)

        return when (adapterType) {
            AdapterItemType.HEADER -> {
                val binding = SurveyOrderHeaderBinding.inflate(inflater, parent, false)
                // Overwritten each time a new header holder is inflated, so it points at the most
                // recently created header.
                topImageView = binding.imageContainer?.root
                SurveyHeader(order, binding, this)
            }
            AdapterItemType.ORDER_ITEM -> SurveyOrderItem(SurveyOrderItemBinding.inflate(inflater, parent, false), this)
            AdapterItemType.BINARY -> SurveyQuestionBinaryViewHolder(SurveyQuestionBinaryBinding.inflate(inflater, parent, false), this)
            AdapterItemType.RATING_HORIZONTAL -> SurveyQuestionRatingHorizontalViewHolder(SurveyQuestionRatingHorizontalBinding.inflate(inflater, parent, false), this)
            AdapterItemType.RATING_VERTICAL -> SurveyQuestionRatingVerticalViewHolder(SurveyQuestionRatingVerticalBinding.inflate(inflater, parent, false), this)
            AdapterItemType.MULTIPICK -> SurveyQuestionMultipleSelectViewHolder(SurveyQuestionMultipleSelectBinding.inflate(inflater, parent, false), this)
            AdapterItemType.INPUT -> SurveyQuestionInputViewHolder(SurveyQuestionInputTextBinding.inflate(inflater, parent, false), this)
            AdapterItemType.NPS -> SurveyQuestionNpsViewHolder(SurveyQuestionNpsBinding.inflate(inflater, parent, false), this)
            AdapterItemType.LINK -> SurveyQuestionLinkViewHolder(SurveyQuestionLinkBinding.inflate(inflater, parent, false), this)
            AdapterItemType.TEXT_HEADER -> SurveyQuestionHeaderViewHolder(SurveyQuestionHeaderBinding.inflate(inflater, parent, false), this)
            // The restaurant name is captured when the holder is created, not when it is bound.
            AdapterItemType.COMMENTS -> SurveyQuestionCommentsViewHolder(order?.restaurantEntity?.name, SurveyQuestionCommentsBinding.inflate(inflater, parent, false), this)
            AdapterItemType.SUBMIT_BUTTON -> SurveyItemSubmitButtonViewHolder(SurveyItemSubmitButtonBinding.inflate(inflater, parent, false), this, onSubmitButtonClick)
        }
    }

    override fun getItemCount(): Int {
        val surveyQuestionsSize = visibleSurveys.size
        // For example, with 2 order items, 3 visible questions and evaluating true, this gives 3 +
        // 3, and the line below adds 1 for a total of 7. When order is null, orderItemsCount is 0.
        var total = orderItemsCount + if (surveyQuestionsSize == 0) 0 else surveyQuestionsSize

        if (evaluating) {
            total += 1
        }

        return total
    }

    /**
     * Splitting on "${" and "}" turns "A ${tag} B" into "A ", "tag" and " B". Pieces that equal a
     * SpecialTags code are expanded, and every other non-empty piece is appended as plain text, so
     * an unknown tag shows up without its delimiters. Null text returns an empty builder.
     */
    fun toFormattedSpannable(text: String?, context: Context): SpannableStringBuilder {

        val spannable = SpannableStringBuilder()

        text?.split(Regex(pattern = "\\$\\{|\\}"))?.forEach { component ->

            if (component == SpecialTags.TALK_WITH_US.code) {
                // The leading newline places the link text on its own line.
                val appendix = "\n${context.getString(SpecialTags.TALK_WITH_US.stringResId)}"
                val t = SpannableString(appendix)
                val color = ContextCompat.getColor(context, R.color.ifood_red)
                val end = appendix.length
                // The clickable span covers the whole appended text. Taps reach onClick only if
                // the TextView showing this text uses a movement method such as
                // LinkMovementMethod.
                t.setSpan(
                    object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ds.linkColor
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View?) {
                            viewModel.onTalkToUsClick()
                        }
                    },
                    0,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                t.setSpan(ForegroundColorSpan(color), 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // Draws the link text at 1.2 times the surrounding text size.
                t.setSpan(RelativeSizeSpan(1.2f), 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.append(t)
            } else if (component == SpecialTags.DELIVERY_TIME.code) {

                // This is null when order, its orderEntity or the range is null. In that case the
                // tag expands to an empty string and disappears from the output.
                val deliveryTimeRange = order?.orderEntity?.getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled)

                val appendix = deliveryTimeRange?.let {
                    // The range is inserted as the format argument of the tag's string resource.
                    context.getString(SpecialTags.DELIVERY_TIME.stringResId, it)
                }.orEmpty()

                spannable.append(SpannableString(appendix))

            } else if (component.isNotEmpty()) {
                spannable.append(SpannableString(component))
            }

        }

        return spannable
    }
}
