package com.sollalor.file.transfer.adaptor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollalor.file.selector.databinding.ItemViewFileBinding
import com.sollalor.file.transfer.activity.FileSelectActivity
import com.sollalor.file.transfer.`object`.FileEntity
import com.sollalor.file.transfer.`object`.FileType
import com.sollalor.file.transfer.`object`.getIcon
import com.sollalor.file.transfer.`object`.toFile
import com.sollalor.file.transfer.utils.des

class FolderAdaptor(var fileSelectActivity: FileSelectActivity, val dataSet: List<FileEntity>,var itemClick : (Int)->Unit,var itemSelectChange : (Int,Boolean)->Unit) : RecyclerView.Adapter<FolderAdaptor.ViewHolder>() {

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
        // The index is captured when the row is bound, so the click reports the position as it was
        // at that bind.
        holder.binding.root.setOnClickListener{
            itemClick.invoke(position)
        }
        holder.binding.apply {
            tvFileName.text = file.name
            tvFileName.isSelected = true
            // Row numbers shown to the user start at 1, so position 0 displays as "1".
            tvFileStt.text = "${position+1}"
            tvFileDes.text = file.toFile().des
            // A thumbnail load still pending for this recycled row is cleared before the icon is set.
            Glide.with(fileSelectActivity).clear(icFile)
            icFile.setImageResource(file.toFile().getIcon())
            // Only regular files get a thumbnail. Folders keep the icon from getIcon.
            if (file.toFile().isFile){
                // valueOf throws IllegalArgumentException if fileType is not exactly the name of a
                // FileType constant.
                when(FileType.valueOf(file.fileType)){
                    FileType.IMAGE -> {
                        Glide.with(fileSelectActivity)
                            .load(file.path)
                            .centerCrop()
                            .into(icFile)
                    }
                    FileType.VIDEO -> {
                        Glide.with(fileSelectActivity)
                            .load(file.path)
                            .centerCrop()
                            .into(icFile)
                    }
                    else -> {

                    }
                }
            }


            // The listener is replaced before isChecked is set, so a recycled box never reports to
            // the previous row's position. Setting isChecked may then call itemSelectChange with
            // the stored value.
            cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                itemSelectChange.invoke(position,isChecked)
            }
            cbSelect.isChecked = dataSet[position].isSelected

        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size


}
