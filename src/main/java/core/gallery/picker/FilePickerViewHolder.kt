/*
 * Draws one file row by inflating a fresh row layout on each bind and swapping it into the
 * holder's container. The row shows a Glide thumbnail and a checkbox icon that is visible only in
 * select mode. It also shows a video badge chosen from the file extension, the 1-based position,
 * and the file's name, size and modification date.
 */
package core.gallery.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.ItemFileOnListBinding
import com.sollalor.calculator.vault.databinding.ItemViewBinding

import core.gallery.model.FileType
import core.gallery.model.getFileTypeEnum
import core.gallery.model.getIconFile
import core.gallery.utils.dateModifiedName
import core.gallery.utils.extention
import core.gallery.utils.sizeName
import core.gallery.utils.isSelect

import java.io.File

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FilePickerViewHolder(var itemViewContainer: ItemViewBinding) :
    RecyclerView.ViewHolder(itemViewContainer.root) {


    fun initView(context: Context, fileView: FileView, localFile: File, isSelectMode: Boolean, position: Int) {
        val binding = ItemFileOnListBinding.inflate(LayoutInflater.from(context))
        // The Glide request is started from a main-thread coroutine. Any exception thrown while
        // building it is dropped, so the rest of the row still fills in.
        MainScope().launch {
            try {
                Glide.with(context)
                    .load(File(localFile.absolutePath))
                    .placeholder(localFile.getIconFile())
                    .override(500, 500)
                    .centerCrop()
                    .into(binding.imvIcon)
            } catch (_: Exception) {
            }
        }


        if (isSelectMode) {
            binding.cbSelectFile.visibility = View.VISIBLE
        } else {
            binding.cbSelectFile.visibility = View.GONE
        }

        binding.icVideo.visibility =
            if (getFileTypeEnum(localFile.extention) == FileType.video) View.VISIBLE else View.GONE
        binding.cbSelectFile.setImageResource(if (localFile.isSelect) R.drawable.im_select else R.drawable.im_unselect)
        // Position 0 is shown as 1.
        binding.tvStt.text = (position + 1).toString()
        binding.tvDirTitle.text = localFile.nameWithoutExtension + "." + localFile.extention
        binding.tvDirTitle.isSelected = true
        binding.tvDirSize.text = localFile.sizeName
        binding.tvDirDes.text =
            localFile.dateModifiedName
        // Clearing first stops a recycled holder from keeping the previous bind's row next to the
        // new one.
        itemViewContainer.root.removeAllViews()
        itemViewContainer.root.addView(binding.root)
    }


}
