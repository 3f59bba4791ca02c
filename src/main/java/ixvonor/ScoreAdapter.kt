/*
 * Shows seven score cards, built from the numbers 1 to 7, and keeps a single selection across
 * them. A tap clears every card, marks the tapped one, copies its score into a separate model and
 * redraws all rows so the colours follow the new state. Callers read the choice through
 * getSelectedScore.
 */
package ixvonor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.getItemResources
import pix.PixCesEvaluationModel
import waiting.databinding.AbstractWaitingStatusCardBinding as WaitingStatusCardBinding
import app.resources12.ColorResources

internal class ScoreAdapter : RecyclerView.Adapter<ScoreAdapter.ScoreViewHolder>() {

    private val scores: List<PixCesEvaluationModel> = (1..7).map { PixCesEvaluationModel(it) }
    /**
     * The model is updated in place rather than replaced, so a reference obtained from
     * getSelectedScore also sees later taps.
     */
    private var _selectedScore = PixCesEvaluationModel()

    override fun onBindViewHolder(holder: ScoreViewHolder, position: Int) {
        holder.bind(scores[position])
        // The captured position stays correct because the list never changes order or size, and
        // each tap rebinds every row anyway.
        holder.binding.card.setOnClickListener {
            selectScore(position, it)
        }
    }

    override fun getItemCount(): Int = scores.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreViewHolder {
        val binding = WaitingStatusCardBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ScoreViewHolder(binding)
    }

    private fun selectScore(position: Int, v: View) {
        scores.forEach { it.isSelected = false }
        // Every flag was cleared just before this line, so the tapped card always ends up
        // selected, and tapping it again keeps it selected instead of toggling it off.
        scores[position].isSelected = !scores[position].isSelected

        // Salva selecionado
        _selectedScore.score = scores[position].score
        _selectedScore.isSelected = scores[position].isSelected

        notifyDataSetChanged()
    }

    inner class ScoreViewHolder(val binding: WaitingStatusCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(score: PixCesEvaluationModel) {
            val textColor : Int = if (score.isSelected) ColorResources.SELECTED_TEXT else ColorResources.UNSELECTED_TEXT
            val backgroundColor: Int = if (score.isSelected) ColorResources.SELECTED_BACKGROUND else ColorResources.UNSELECTED_BACKGROUND

            binding.title.text = score.score.toString()
            binding.title.setTextColor(getItemResources().getColor(textColor))
            binding.card.setBackgroundResource(backgroundColor)
        }
    }

    fun getSelectedScore(): PixCesEvaluationModel {
        return _selectedScore
    }
}
