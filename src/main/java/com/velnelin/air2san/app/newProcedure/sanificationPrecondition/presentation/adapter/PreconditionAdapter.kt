/*
 * Shows a list of precondition steps in a RecyclerView using two row layouts: a step without an
 * image is drawn as a title row, and a step with an image is drawn as an image-and-text row.
 * Assigning a new list to collection redraws the whole list through its observable delegate.
 * getItemViewType picks the layout for each position, and onCreateViewHolder inflates the matching
 * binding. onBindViewHolder then casts the holder back by its view type and fills it from the
 * step.
 */
package com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.sanificationPrecondition.domain.model.PreconditionStep
import com.velnelin.air2san.databinding.PreconditionItemBinding
import com.velnelin.air2san.databinding.PreconditionTitleItemBinding
import kotlin.properties.Delegates

class PreconditionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment calls notifyDataSetChanged, even one with an equal list, so all rows are
     * rebound. The list starts empty, so getItemCount returns 0 until data is assigned.
     */
    internal var collection: List<PreconditionStep> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    companion object {
        private const val TITLE_TYPE = 1
        private const val ROW_TYPE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TITLE_TYPE) PreconditionTitleViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.precondition_title_item, parent, false)
        )
        else PreconditionRowViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.precondition_item, parent, false)
        )
    }

    override fun getItemViewType(position: Int): Int {
        // The image field alone decides the row kind. For example, a step whose image is null gets
        // TITLE_TYPE and is shown as text only.
        return if (collection[position].image == null) TITLE_TYPE else ROW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = collection[position]
        // The cast holds only because this holder was created in onCreateViewHolder from the type
        // that getItemViewType returned for this position.
        return if (holder.itemViewType == TITLE_TYPE) (holder as PreconditionTitleViewHolder).bind(item)
        else (holder as PreconditionRowViewHolder).bind(item)
    }

    override fun getItemCount() = collection.size


    private class PreconditionRowViewHolder(private val binding: PreconditionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(preconditionStep: PreconditionStep) {
            val context = itemView.context
            preconditionStep.image?.let { binding.stepImg.setImageResource(it) }
            // description is a string resource id, resolved through the row view's context.
            binding.stepDescription.text = context.getString(preconditionStep.description)
        }
    }

    private class PreconditionTitleViewHolder(private val binding: PreconditionTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(preconditionStep: PreconditionStep) {
            val context = itemView.context
            binding.stepDescription.text = context.getString(preconditionStep.description)
        }
    }
}
