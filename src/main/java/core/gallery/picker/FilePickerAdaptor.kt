/*
 * Feeds a fixed list of files into a RecyclerView, leaving row drawing to FilePickerViewHolder and
 * reporting taps and long presses through the caller's callbacks. One select-mode flag is passed
 * into every bind. changeViewMode sets it and redraws all rows. A tap in select mode flips the
 * file's isSelect mark before itemClick runs, then redraws only that row.
 */
package core.gallery.picker

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollalor.calculator.vault.databinding.ItemViewBinding

import core.gallery.utils.isSelect

import java.io.File

class FilePickerAdaptor(
    var context: Context,
    var fileView: FileView,
    var listFiles: List<File>,
    var itemClick: (File) -> Unit,
    var itemLongClick: (File) -> Unit
) : RecyclerView.Adapter<FilePickerViewHolder>() {
    var isSelectMode: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilePickerViewHolder {
        val binding = ItemViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return FilePickerViewHolder(binding)

    }

    @SuppressLint("NotifyDataSetChanged")
    fun changeViewMode(viewMode: Boolean) {
        isSelectMode = viewMode
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilePickerViewHolder, position: Int) {
        val file = listFiles[position]
        holder.initView(context, fileView, file, isSelectMode, position)
        holder.itemViewContainer.root.setOnClickListener {
            if (isSelectMode) {
                // The mark is flipped before the callback runs, so itemClick already sees the new
                // state.
                file.isSelect = !file.isSelect
            }
            itemClick(file)
            notifyItemChanged(position)

        }
        holder.itemViewContainer.root.setOnLongClickListener {
            itemLongClick.invoke(file)
            true
        }
    }

    override fun getItemCount(): Int {
        return listFiles.size
    }

}
