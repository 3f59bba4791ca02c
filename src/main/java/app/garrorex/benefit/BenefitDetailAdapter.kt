/*
 * A RecyclerView adapter that draws a grid of progress boxes for a benefit, with completed boxes
 * first and remaining ones after. The item count comes from the progress total. The box models are
 * built on the first bind by parsing the two color strings. Each holder draws either a tinted
 * check icon or a gray card with a remote icon tinted in the remaining color. The column count
 * decides which boxes hide their right divider, and totalWidth sizes a container for that many
 * columns.
 */
package app.garrorex.benefit

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ThumbnailBinding
import app.garrorex.R
import br.com.miretec.garrorex.elementaryui.BenefitDetailElementData
import br.com.miretec.garrorex.elementaryui.BenefitDetailProgressBoxes
import br.com.miretec.elementaryui.framework.element.models.ElementImage
import club.ProgressBoxUiModel
import club.ProgressStatus
import image.loading.ImageUrlBuilder
import androidx.appcompat.content.res.AppCompatResources
import ui.image.loader.loadString
import ui.image.loader.viewSize

class BenefitDetailAdapter(benefitDetailElementData: BenefitDetailElementData, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The `!!` throws when the element data has no boxes, so construction fails for such data.
     */
    private val progressBoxes: BenefitDetailProgressBoxes = benefitDetailElementData.progress.boxes!!
    private val image: ElementImage = benefitDetailElementData.icon

    private val itemCount: Int = progressBoxes.total
    /**
     * For example, a total of 6 with 2 completed gives 4 remaining boxes.
     */
    private val remainingCount: Int = itemCount - progressBoxes.completed

    private val items = mutableListOf<ProgressBoxUiModel>()
    /**
     * This is computed on every access and reserves one extra box width beyond the columns, so 4
     * columns gives 5 box widths.
     */
    val totalWidth: Int
        get() {
            return boxSize * (boxColumnCount + 1)
        }

    /**
     * A total of 5 or 6 gives 3 columns; any other total, such as 4 or 7, gives 4.
     */
    private val boxColumnCount =
        when (itemCount) {
            in 5..6 -> THREE_COLUMNS
            else -> FOUR_COLUMNS
        }

    /**
     * The dimension is read from resources on each access and truncated to whole pixels.
     */
    private val boxSize: Int
        get():Int {
            return context.resources.getDimension(R.dimen.size_30).toInt()
        }

    /**
     * Appends without clearing, so it must run only once; `Color.parseColor` throws
     * `IllegalArgumentException` for an unparseable color string.
     */
    private fun populateBoxes() {
        for (position in 0 until progressBoxes.completed) {
            val backgroundColor = Color.parseColor(progressBoxes.completedVouchersColor)
            items.add(ProgressBoxUiModel(backgroundColor, ProgressStatus.COMPLETED))
        }

        for (position in 0 until remainingCount) {
            val backgroundColor = Color.parseColor(progressBoxes.remainingVouchersColor)
            items.add(ProgressBoxUiModel(backgroundColor, ProgressStatus.REMAINING))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ThumbnailBinding.inflate(inflater, null, false)
        return BoxViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The models are filled lazily here, and the empty check stops a second bind from
        // appending duplicates.
        if (items.isEmpty()) {
            populateBoxes()
        }
        val lastPosition = position == getItemCount() - 1
        val lastColumn = (position + 1) % boxColumnCount == 0
        // With 6 items in 3 columns, dividers hide at positions 2 and 5; the last item always
        // hides its divider.
        val hideRightDivider = (position > 0 && lastColumn) || lastPosition
        (holder as BoxViewHolder).bind(hideRightDivider, items[position])
    }

    override fun getItemCount(): Int = itemCount

    inner class BoxViewHolder(
        private val binding: ThumbnailBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(hideRightDivider: Boolean, progressBoxUiModel: ProgressBoxUiModel) {
            // Any other status draws nothing, but the divider visibility is still updated.
            when (progressBoxUiModel.boxType) {
                ProgressStatus.COMPLETED -> {
                    drawCompleted(progressBoxUiModel.background)
                }
                ProgressStatus.REMAINING -> {
                    drawRemaining(progressBoxUiModel.background)
                }
                else -> {
                }
            }

            binding.dividerView.visibility = if (!hideRightDivider) View.VISIBLE else View.GONE
        }

        private fun drawCompleted(color: Int) {
            binding.thumbnailImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_combo_checked_filled))
            // Clears any tint left on a recycled holder by drawRemaining.
            binding.thumbnailImage.clearColorFilter()
            binding.rootLayout.background.setTint(color)
            binding.dividerView.setBackgroundColor(color)
        }

        private fun drawRemaining(color: Int) {
            // Sets a fresh gray drawable on each bind, replacing whatever background a recycled
            // holder had.
            binding.rootLayout.background = AppCompatResources.getDrawable(context, R.drawable.bg_combo_card_adapter_gray)
            binding.thumbnailImage.loadString(resolveIconUrl()) {
                placeholderResId = R.drawable.ic_combo_check
                errorResId = R.drawable.ic_combo_check
            }

            binding.thumbnailImage.setColorFilter(color)
        }

        private fun resolveIconUrl(): String {
            // Requests an image URL sized to the thumbnail view's current size.
            return ImageUrlBuilder.applyResolution(image.url, binding.thumbnailImage.viewSize())
        }

    }

    companion object {
        private const val THREE_COLUMNS = 3
        private const val FOUR_COLUMNS = 4
    }
}
