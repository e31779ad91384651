package com.sollalor.file.transfer.adaptor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollalor.file.selector.R
import com.sollalor.file.selector.databinding.ItemViewGridBinding
import com.sollalor.file.transfer.activity.FileSelectActivity
import com.sollalor.file.transfer.`object`.FileEntity
import com.sollalor.file.transfer.`object`.FileType
import com.sollalor.file.transfer.`object`.getIcon
import com.sollalor.file.transfer.`object`.toFile
import com.sollalor.file.transfer.utils.calculateNoOfColumns

class GridAdaptor(var fileSelectActivity: FileSelectActivity, val dataSet: List<FileEntity>,var itemClick : (Int)->Unit,var itemSelectChange : (Int,Boolean)->Unit) : RecyclerView.Adapter<GridAdaptor.ViewHolder>() {

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    class ViewHolder(val binding: ItemViewGridBinding) : RecyclerView.ViewHolder(binding.root)

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val binding = ItemViewGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Cells are square, with a side of parent width divided by the column count. For example,
         * 1080 px across 4 columns gives 270 px cells. Integer division drops any remainder: 1080
         * across 7 columns gives 154 px cells, leaving 2 px unused.
         */
        val size = parent.width / calculateNoOfColumns(fileSelectActivity)
        binding.root.layoutParams = RecyclerView.LayoutParams(size,size)
        return ViewHolder(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = dataSet[position]
        holder.binding.root.setOnClickListener{
            // The model flag is flipped and the row rebound before itemClick runs, so the caller
            // sees the new isSelected value.
            file.isSelected = !file.isSelected
            notifyItemChanged(position)
            itemClick.invoke(position)
            // The rebound checkbox may already show the new state and stay silent, so the
            // selection is reported here as well.
            itemSelectChange.invoke(position, file.isSelected)
        }
        holder.binding.apply {
            // The type icon is set first, after any thumbnail load still pending for this recycled
            // cell is cleared. Non-media files keep it, and media files show it until Glide
            // delivers the thumbnail.
            Glide.with(fileSelectActivity).clear(icFile)
            icFile.setImageResource(file.toFile().getIcon())
            // valueOf throws IllegalArgumentException for a fileType that names no FileType
            // constant.
            when(FileType.valueOf(file.fileType)){
                FileType.IMAGE -> {
                    // RGB_565 uses 2 bytes per pixel instead of 4, halving thumbnail memory. If
                    // decoding fails, the photo icon is shown instead.
                    Glide.with(fileSelectActivity)
                        .load(file.path)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(R.drawable.ic_file_photo)
                        .into(icFile)
                }
                FileType.VIDEO -> {
                    Glide.with(fileSelectActivity)
                        .load(file.path)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(R.drawable.ic_file_photo)
                        .into(icFile)
                }
                else -> {

                }
            }
            // The listener is replaced before isChecked is set, so a recycled checkbox reports to
            // this row's position and not an earlier one.
            cbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                itemSelectChange.invoke(position,isChecked)
            }
            cbSelect.isChecked = dataSet[position].isSelected

        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

}
