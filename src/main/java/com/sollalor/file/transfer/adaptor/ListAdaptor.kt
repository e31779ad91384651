package com.sollalor.file.transfer.adaptor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollalor.file.selector.databinding.ItemViewFileBinding
import com.sollalor.file.transfer.activity.FileSelectActivity
import com.sollalor.file.transfer.`object`.FileEntity
import com.sollalor.file.transfer.`object`.formatLastModifiedDate
import com.sollalor.file.transfer.`object`.getIcon
import com.sollalor.file.transfer.`object`.toFile

class ListAdaptor(var fileSelectActivity: FileSelectActivity, val dataSet: List<FileEntity>,var itemClick : (Int)->Unit,var itemSelectChange : (Int,Boolean)->Unit) : RecyclerView.Adapter<ListAdaptor.ViewHolder>() {

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    class ViewHolder(val binding: ItemViewFileBinding) : RecyclerView.ViewHolder(binding.root)

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val binding = ItemViewFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = dataSet[position]
        holder.binding.root.setOnClickListener{
            // Selection is toggled on the model, the row is rebound, and then the caller is told,
            // in that order.
            file.isSelected = !file.isSelected
            notifyItemChanged(position)
            itemClick.invoke(position)
            // The rebound checkbox may already show the new state and stay silent, so the
            // selection is reported here as well.
            itemSelectChange.invoke(position, file.isSelected)
        }
        holder.binding.apply {
            icFile.setImageResource(file.toFile().getIcon())
            tvFileName.text = file.name
            tvFileName.isSelected = true
            tvFileStt.text = "${position+1}"
            // This list's subtitle shows the last-modified date, not the description used by
            // FolderAdaptor.
            tvFileDes.text = file.toFile().formatLastModifiedDate()
            icFile.setImageResource(file.toFile().getIcon())

            // The listener goes on before isChecked is assigned, so the assignment reports to this
            // row's position rather than a recycled row's old position.
            cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                itemSelectChange.invoke(position,isChecked)
            }
            cbSelect.isChecked = dataSet[position].isSelected

        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size
}
