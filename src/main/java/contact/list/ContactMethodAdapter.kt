/*
 * Shows email and phone contact methods in a RecyclerView, each as a section row with a title, a
 * subtitle and an arrow. The adapter keeps the list it is given. bind replaces that list's
 * contents and redraws every row. A row's subtitle is either a verification sentence with one part
 * colored, or a type-specific fallback when there is no verification date. Tapping a row passes
 * its contact method to the optional click callback.
 */
package contact.list

import ui.binding6.BindableAdapter
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding5.SectionItemBinding
import app.contact.ContactMethod
import app.contact.ContactType
import app.contact.EmailContactMethod
import app.contact.PhoneContactMethod
import contactmethods.R
import app.ui.exhaustive
import app.ui.rootContext
import app.date.formatDate
import java.util.Date
import app.summary.di.PhoneFormatter

/**
 * contacts is the same list object the caller passes in, and bind clears and refills it, so the
 * caller's list changes on every update. A null onItemClick makes taps do nothing.
 */
internal class ContactMethodAdapter(
    private val contacts: MutableList<ContactMethod>,
    private val phoneMaskProvider: PhoneFormatter,
    private val onItemClick: ((ContactMethod) -> Unit)?
) : RecyclerView.Adapter<ContactMethodAdapter.ContactMethodViewHolder>(),
    BindableAdapter<List<ContactMethod>> {

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onBindViewHolder(holder: ContactMethodViewHolder, position: Int) {
        holder.bind(contacts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactMethodViewHolder {
        // With no parent passed, the row is inflated unattached and without parent layout params.
        val itemBinding = SectionItemBinding.inflate(LayoutInflater.from(parent.context))
        return ContactMethodViewHolder(binding = itemBinding)
    }

    override fun bind(data: List<ContactMethod>) {
        contacts.clear()
        contacts.addAll(data)
        // clear and addAll must run before the notify call so that getItemCount already reports
        // the new size when every row is rebound.
        notifyDataSetChanged()
    }

    // Builds the verification text and colors its confirmation part.
    private fun buildVerificationSpannable(verificationDate: Date?, context: Context): Spannable? {
        // With no date there is no verification text, and the row falls back to the type-specific
        // string.
        if (verificationDate == null) return null
        // When formatDate returns null, a dash stands in for the date.
        val text = context.getString(R.string.contact_verified_at, verificationDate.formatDate() ?: "-")
        return SpannableString(text).apply {
            val highlight = context.getString(R.string.info_confirmation_color)
            // Only the first occurrence of the highlight text in the sentence is colored, over
            // exactly its length. For example, a 9-character highlight found at index 12 covers
            // positions 12 to 21.
            val start = indexOf(highlight)
            val end = start + highlight.length
            // With exclusive bounds, text inserted at either edge of the span does not take the
            // color.
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.confirmation)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    inner class ContactMethodViewHolder(private val binding: SectionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(contactMethod: ContactMethod) {
            // The listener is set again on every bind, so a recycled row reports the contact it
            // currently shows, not the one it showed before.
            binding.rootLayout.setOnClickListener { onItemClick?.invoke(contactMethod) }

            when (contactMethod.type) {
                // Each cast follows the type tag, so an EMAIL entry must be an EmailContactMethod
                // and a PHONE entry a PhoneContactMethod, or the cast throws ClassCastException.
                ContactType.EMAIL -> bindEmailMethod(contactMethod as EmailContactMethod)
                ContactType.PHONE -> bindPhoneMethod(contactMethod as PhoneContactMethod)
            }.exhaustive
        }

        private fun bindPhoneMethod(contactMethod: PhoneContactMethod) {
            // The title is the number formatted by the injected PhoneFormatter from the country
            // code and the number.
            val formattedPhone = phoneMaskProvider.formatPhone(contactMethod.countryCode, contactMethod.number)
            val spannable = buildVerificationSpannable(contactMethod.verifiedAt, binding.rootContext)
            binding.sectionItemWidget.run {
                title = formattedPhone
                // Without a verification date the subtitle is the plain phone fallback string,
                // with no colored part.
                subtitleSpannable = spannable ?: SpannableString(
                    context.getString(R.string.phone_fallback)
                )
                showArrow = true
            }
        }

        private fun bindEmailMethod(contactMethod: EmailContactMethod) {
            val spannable = buildVerificationSpannable(contactMethod.verifiedAt, binding.rootContext)
            binding.sectionItemWidget.run {
                title = contactMethod.email
                // Email rows show the address unformatted, and use the email fallback when there
                // is no verification date.
                subtitleSpannable = spannable ?: SpannableString(context.getString(R.string.email_fallback))
                showArrow = true
            }
        }
    }

}
