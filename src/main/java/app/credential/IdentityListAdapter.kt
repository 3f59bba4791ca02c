/*
 * Shows email and phone identities in a RecyclerView, each as a section item with a colored title,
 * a subtitle and an optional arrow. bind replaces the data, and onBindViewHolder hands each
 * identity to the holder. The holder chooses a path by identity type, masks phone numbers through
 * the phone formatter, and builds spans from color and string resources. Tapping a row passes its
 * identity to the optional click callback.
 */
package app.credential

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding5.SectionItemBinding
import app.contact.EmailExternalIdentity
import app.contact.ExternalIdentity
import app.contact.ExternalIdentityType
import app.contact.PhoneExternalIdentity
import app.date.formatDate
import app.resources.ids.ColorIds
import app.resources.ids.StringIds
import app.summary.di.PhoneFormatter
import app.ui.bindingRootContext
import java.util.Date
import ui.binding6.BindableAdapter

internal class IdentityListAdapter(
    private val identities: MutableList<ExternalIdentity>,
    private val phoneMaskProvider: PhoneFormatter,
    private val onItemClick: ((ExternalIdentity) -> Unit)?
) : RecyclerView.Adapter<IdentityListAdapter.IdentityViewHolder>(),
    BindableAdapter<List<ExternalIdentity>> {

    /**
     * Clears the list given to the constructor and refills it in place, so whoever owns that list
     * sees the new contents.
     */
    override fun bind(data: List<ExternalIdentity>) {
        identities.clear()
        identities.addAll(data)
    }

    override fun getItemCount() = identities.size

    override fun onBindViewHolder(holder: IdentityViewHolder, position: Int) {
        holder.bind(identities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdentityViewHolder {
        val binder = SectionItemBinding.inflate(LayoutInflater.from(parent.context))
        return IdentityViewHolder(binder)
    }

    inner class IdentityViewHolder(private val binding: SectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The cast follows the type field, so an identity whose type does not match its subclass
         * throws ClassCastException. Types other than email and phone bind nothing.
         */
        fun bind(identity: ExternalIdentity): Unit = when (identity.type) {
            ExternalIdentityType.EMAIL -> bindEmail(identity as EmailExternalIdentity)
            ExternalIdentityType.PHONE -> bindPhone(identity as PhoneExternalIdentity)
            else -> Unit
        }

        /**
         * A phone is editable when canEdit is true. That flag picks the title color and decides
         * whether the arrow shows.
         */
        private fun bindPhone(phone: PhoneExternalIdentity): Unit = with(binding) {
            rootLayout.setOnClickListener { onItemClick?.invoke(phone) }
            val maskedPhone =
                this@IdentityListAdapter.phoneMaskProvider.formatPhone(phone.countryCode, phone.number)
            sectionItemWidget.apply {
                titleSpannable = buildTitle(bindingRootContext, maskedPhone, phone.canEdit)
                subtitleSpannable = buildSubtitle(phone.verifiedAt, bindingRootContext, phone.type)
                showArrow = phone.canEdit
            }
        }

        /**
         * An email counts as editable only while it is unverified. An unverified address gets the
         * editable title color and an arrow, and a verified one gets neither.
         */
        private fun bindEmail(email: EmailExternalIdentity): Unit = with(binding) {
            rootLayout.setOnClickListener { onItemClick?.invoke(email) }
            sectionItemWidget.apply {
                titleSpannable = buildTitle(bindingRootContext, email.email, !email.verified)
                subtitleSpannable = buildSubtitle(email.verifiedAt, bindingRootContext, email.type)
                showArrow = !email.verified
            }
        }

        /**
         * Returns null when there is nothing to display. Otherwise one span colors the whole text,
         * so "abc" is colored from 0 to 3.
         */
        private fun buildTitle(
            context: Context,
            display: String?,
            canEdit: Boolean
        ): Spannable? = display?.let {
            val color = if (canEdit) {
                ColorIds.fourthId
            } else {
                ColorIds.thirdId
            }
            SpannableString(display).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, color)),
                    0,
                    display.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * With a confirmation date, the formatted text has its confirmation label colored. Without
         * one, it falls back to a plain status string.
         */
        private fun buildSubtitle(
            date: Date?,
            context: Context,
            externalIdentityType: ExternalIdentityType?
        ): Spannable = if (date != null) {
            // If formatDate returns null, the format string gets "-" in place of the date.
            SpannableString(context.getString(StringIds.confirmedAtFormat, date.formatDate() ?: "-"))
                .apply {
                    val confirmationText = context.getString(StringIds.confirmationColorLabel)
                    // The label must appear in the formatted text. If indexOf returns -1, the span
                    // start is negative and setSpan throws. For example, an 8-character label
                    // found at index 10 is colored from 10 to 18.
                    val posStart = indexOf(confirmationText)
                    val posEnd = posStart + confirmationText.length
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.firstId)),
                        posStart,
                        posEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
        } else {
            // Any type other than phone, including null, falls through to the email status text.
            if (externalIdentityType == ExternalIdentityType.PHONE) {
                SpannableString(context.getString(StringIds.phoneStatus))
            } else {
                SpannableString(context.getString(StringIds.emailStatus))
            }
        }
    }
}
