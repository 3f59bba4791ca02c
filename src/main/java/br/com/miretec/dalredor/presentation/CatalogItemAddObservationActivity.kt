/*
 * Shows a screen where the user types a length-limited free-text observation and returns it to the
 * caller as an activity result. Callers build the launch intent with createIntent, and its extras
 * are read back in onCreate and setupViews: initial text, entry point ordinal, maximum length and
 * the key for the result extra. Text edits are forwarded to DishObservationViewModel, the save
 * button submits the trimmed text, and the observed state drives the counter, button label and
 * enabled flag. An Observation state ends the screen with RESULT_OK.
 */
package br.com.miretec.dalredor.presentation

import accessibility.sendFocusEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding6.ActivityContentBinding
import checkout.entry.CheckoutEntryPoint
import dependencies.Injectable
import app.ui.attrs.hideKeyboardInActivity
import resources.R
import app.navigation.ui.setLightStatusBar
import app.ui.BaseTextWatcher
import app.databinding10.ToolbarBinding
import app.catalog.injection.DishObservationViewModel
import app.catalog.injection.DishObservationViewModel.DishObservationState

class CatalogItemAddObservationActivity : AppCompatActivity(), Injectable {

    /**
     * Read lazily by the viewModels delegate, so it must be assigned before viewModel is first
     * used in onCreate, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: DishObservationViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityContentBinding
    /**
     * Key under which the observation is put into every result intent; filled from
     * EXTRA_RESULT_NAME in onCreate.
     */
    private var resultName: String = ""

    private fun setupViews() {
        with(binding.toolbarBinding) {
            counter.isVisible = true
            counter.setTextColor(ContextCompat.getColor(root.context, R.color.white))

            backButton.setImageResource(R.drawable.ic_arrow_left_white)
            title.setAllCaps(false)
            title.setText(R.string.checkout_title)

            backButton.setColorFilter(ContextCompat.getColor(root.context, R.color.iconWhite))
            backButton.setOnClickListener(::onCloseClicked)

            // Posting defers the accessibility focus event until the queued layout work has run.
            backButton.post {
                revealBackButton(this)
            }
        }

        // Caps both typed and pasted text at the requested length, which defaults to 140.
        binding.inputText.filters = arrayOf(InputFilter.LengthFilter(getMaxLength(intent)))
        binding.inputText.setHint(R.string.checkout_add_observation_hint)

        binding.titleText.setOnClickListener(::onSaveClicked)

        // The initial text is set before the watcher is attached, so pre-filling does not push a
        // state to the view model; the cursor is placed at the end.
        getInitialObservation(intent)
            ?.let {
                updateCounter(it)
                binding.inputText.apply {
                    setText(it)
                    setSelection(binding.inputText.text.length)
                }
            }
        binding.inputText.addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(sequence, start, before, count)
                // Blank text while an observation was passed in switches to idle (apply/clear
                // mode), e.g. erasing a previous observation down to spaces; any other text is
                // sent as the current text.
                if (isValidObservation(sequence.toString(), getInitialObservation(intent))) {
                    viewModel.showIdle()
                } else {
                    viewModel.showText(sequence.toString())
                }
            }
        })
    }

    private fun handleUiState(state: DishObservationState) {
        // An error reuses the text layout and shows its message, or an empty string when the
        // message is null.
        when (state) {
            is DishObservationState.Error -> showObservation(state.message.orEmpty())
            is DishObservationState.Text -> showObservation(state.text)
            is DishObservationState.Idle -> showIdle()
            is DishObservationState.Observation -> {
                finishWithResult(state.observation)
            }
        }
    }

    private fun finishWithResult(data: String) {
        val intent = Intent()
        intent.putExtra(resultName, data)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun showObservation(observation: String) {
        updateCounter(observation)
        binding.titleText.setText(R.string.checkout_save_observation)
        // Save is enabled only for non-empty text, while idle is always enabled so an existing
        // observation can be cleared.
        binding.titleText.isEnabled = observation.isNotEmpty()
    }

    private fun showIdle() {
        updateCounter("")
        binding.titleText.setText(R.string.checkout_apply_observation)
        binding.titleText.isEnabled = true
    }

    private fun updateCounter(observation: String) {
        binding.toolbarBinding.apply {
            // For example, 12 characters with the default limit shows "12/140".
            counter.text = "${observation.length}/${getMaxLength(intent)}"
        }
        binding.titleText.isEnabled = observation.isNotEmpty()
        // The current text is handed back even when the screen is left without saving
        val intent = Intent()
        intent.putExtra(resultName, observation)
        setResult(Activity.RESULT_CANCELED, intent)
    }

    /**
     * Every exit path (back button, saved result) runs this, so the slide-out animation and hiding
     * the keyboard apply everywhere.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.status_bar, R.anim.slide_out_bottom)
        hideKeyboardInActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_content)
        // Pairs with the slide_out_bottom transition in finish.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.status_bar)
        setupViews()
        viewModel.accessPoint = getAccessPoint(intent)
        resultName = getResultName(intent)
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        setLightStatusBar(true)
        viewModel.onResume()
    }

    private fun getAccessPoint(data: Intent?): CheckoutEntryPoint {
        // The extra holds an enum ordinal; when it is absent, index 0 selects the first constant.
        return CheckoutEntryPoint.values()[data?.getIntExtra("EXTRA_ACCESS_POINT", 0) ?: 0]
    }

    private fun getMaxLength(data: Intent?) =
        data?.getIntExtra("EXTRA_MAX_LENGTH", 140) ?: 140

    private fun getInitialObservation(data: Intent?) = data?.getStringExtra("EXTRA_OBSERVATION")

    private fun getResultName(data: Intent?) =
        data?.getStringExtra("EXTRA_RESULT_NAME")
            ?: "RESULT_EXTRA_COMMENT_DATA"

    /**
     * True only for blank text when an initial observation was provided.
     */
    private fun isValidObservation(data: String, observationSaved: String?) =
        data.isBlank() && observationSaved != null

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun revealBackButton(binding: ToolbarBinding) {
        binding.backButton.sendFocusEvent()
    }

    private fun onSaveClicked(view: View) {
        // Trimmed before submitting, so "  no onions " is sent as "no onions".
        viewModel.submitObservation(binding.inputText.text.toString().trim())
    }

    private fun observeViewModel() {
        viewModel.state.observe(this@CatalogItemAddObservationActivity) { handleUiState(it) }
    }

    companion object {
        /**
         * A null maxLength is stored as 140, the same default the reader uses. The entry point
         * travels as its ordinal and is turned back into a constant by getAccessPoint.
         */
        fun createIntent(
            context: Context,
            observation: String?,
            accessPoint: CheckoutEntryPoint,
            maxLength: Int?,
            resultParameterName: String
        ): Intent {
            return Intent(
                context,
                CatalogItemAddObservationActivity::class.java
            ).apply {
                putExtra("EXTRA_OBSERVATION", observation)
                putExtra("EXTRA_ACCESS_POINT", accessPoint.ordinal)
                putExtra("EXTRA_MAX_LENGTH", maxLength ?: 140)
                putExtra("EXTRA_RESULT_NAME", resultParameterName)
            }
        }
    }
}
