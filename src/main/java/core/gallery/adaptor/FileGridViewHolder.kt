/*
 * Shows vault files as cells in a RecyclerView grid. Each cell has a select icon, a name, a line
 * of secondary text, a time, and either a picture thumbnail or a type icon. FileAdaptor inflates
 * one ItemGridVFilesBinding per holder. On each bind it attaches the click handlers and calls
 * initView with the shared isSelectMode flag. initView finds bookmark, note and contact entries in
 * the VaultObject lists by file, so those lists must already hold a file's entry before its cell
 * can show that entry's text. Selection state lives on each File through the isSelect extension.
 */
package core.gallery.adaptor

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.module.utils.elog

import com.bumptech.glide.Glide
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.ItemGridVFilesBinding

import core.gallery.model.FileType
import core.gallery.model.TAG
import core.gallery.model.VaultObject
import core.gallery.model.bookmark
import core.gallery.model.contact
import core.gallery.model.note
import core.gallery.utils.vaultFile
import core.gallery.utils.fileTypeEnum
import core.gallery.utils.isSelect
import core.gallery.utils.pretyTime
import core.gallery.utils.stringSizeLengthFile

import java.io.File

/**
 * Holds the binding for one grid cell; FileAdaptor reads itemViewFile to attach listeners to its
 * root view.
 */
class FileGridViewHolder(
    var itemViewFile: ItemGridVFilesBinding
) : RecyclerView.ViewHolder(itemViewFile.root) {
    @SuppressLint("SetTextI18n")
    fun initView(context: Context, file: File, isSelectMode: Boolean, position: Int) {
        // Any exception anywhere in the bind is caught at the end and logged, and the cell keeps
        // whatever views were set before the throw.
        try {
            if (isSelectMode) {
                itemViewFile.cbSelectFile.visibility = View.VISIBLE
            } else {
                itemViewFile.cbSelectFile.visibility = View.GONE
            }
            itemViewFile.contact.visibility = View.GONE

            // The select icon is set even while the checkbox is hidden, so switching to select
            // mode shows the current state at once.
            itemViewFile.cbSelectFile.setImageResource(if (file.isSelect) R.drawable.im_select else R.drawable.im_unselect)

            // The extension tells which vault item (bookmark, note, contact) the file holds
            val extension = File(file.vaultFile.source).extension
            itemViewFile.txtName.text = File(file.vaultFile.source).name

            // Only the first element of bookmark, note and contact is compared with the file's
            // extension.
            if (extension == bookmark.first()) {
                // If no entry matches, find returns null and indexOf returns -1, so reading index
                // -1 throws and the outer catch ends the bind. Bookmarks and contacts are matched
                // by File equality.
                var index = VaultObject.listBookmark.indexOf(
                    VaultObject.listBookmark.find { File(it.file) == file }
                )
                Log.e(TAG + " index2", index.toString())

                itemViewFile.txtContent.text =
                    VaultObject.listBookmark[index].url.toString()
                itemViewFile.txtName.text = VaultObject.listBookmark[index].title

                // Loads a favicon for the bookmark's url into icWebGrid at 500x500, showing the
                // placeholder until the load finishes.
                Glide.with(itemViewFile.icWebGrid)
                    .load("https://t1.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=" + VaultObject.listBookmark[index].url + "&size=128")
                    .override(500, 500)
                    .placeholder(R.drawable.ic_hisrori_search_item)
                    .centerCrop()
                    .into(itemViewFile.icWebGrid)
            } else if (extension == note.first()) {
                // Notes are matched by comparing the stored path string with absolutePath, not by
                // File equality.
                var index = VaultObject.listNotes.indexOf(
                    VaultObject.listNotes.find { it.file == file.absolutePath }
                )


                itemViewFile.txtContent.text =
                    VaultObject.listNotes[index].content.toString()

                itemViewFile.txtName.text = VaultObject.listNotes[index].title + "." + note.first()
            } else if (extension == contact.first()) {
                // This inner try catches a missing contact or an empty phoneNumbers list and shows
                // a fallback text. The name then stays as the file name, or as the contact name if
                // only phoneNumbers[0] failed.
                try {
                    var index = VaultObject.listContact.indexOf(
                        VaultObject.listContact.find { File(it.file) == file }
                    )
                    Log.e(
                        TAG + " contatGridview", index.toString() + " " +
                                VaultObject.listContact[index].phoneNumbers.size
                    )
                    itemViewFile.txtName.text =
                        VaultObject.listContact[index].name + "." + contact.first()
                    itemViewFile.txtContent.text =
                        VaultObject.listContact[index].phoneNumbers[0].toString()

                } catch (e: Exception) {
                    itemViewFile.txtContent.text =
                        "Unknow..."
                }
            } else {
                // Any other file shows its size text as its content.
                itemViewFile.txtContent.text = file.stringSizeLengthFile + " "
            }
            itemViewFile.txtName.isSelected = true
            itemViewFile.txtTime.text = file.pretyTime

            // Video and image return here, so the icon panel below is only set up for other types.
            // It is hidden first, so a recycled cell shows no earlier file's icon over the picture.
            itemViewFile.lnIc.visibility = View.GONE
            // Video and image cells both load the file itself through Glide into imvIcon; only the
            // video case shows the icVideo overlay.
            if (file.fileTypeEnum == FileType.video) {
                itemViewFile.icVideo.visibility = View.VISIBLE
                itemViewFile.rlImgVideo.visibility = View.VISIBLE
                Glide.with(context).load(file).override(500, 500)
                    .placeholder(R.drawable.ic_web)
                    .centerInside().into(itemViewFile.imvIcon)
                return
            } else {
                if (file.fileTypeEnum == FileType.image) {
                    itemViewFile.icVideo.visibility = View.GONE
                    itemViewFile.rlImgVideo.visibility = View.VISIBLE
                    Glide.with(context).load(file).override(500, 500)
                        .placeholder(R.drawable.ic_web)
                        .centerInside().into(itemViewFile.imvIcon)
                    return
                }

            }

            // rlImgVideo is made INVISIBLE rather than GONE, so it keeps its layout space while
            // the icon panel shows. Every icon is reset to GONE first, so only the one chosen
            // below stays visible.
            itemViewFile.lnIc.visibility = View.VISIBLE
            itemViewFile.rlImgVideo.visibility = View.INVISIBLE
            itemViewFile.pdf.visibility = View.GONE
            itemViewFile.web.visibility = View.GONE
            itemViewFile.excel.visibility = View.GONE
            itemViewFile.powpoint.visibility = View.GONE
            itemViewFile.word.visibility = View.GONE
            itemViewFile.web.visibility = View.GONE
            itemViewFile.audio.visibility = View.GONE
            itemViewFile.web.visibility = View.GONE
            itemViewFile.note.visibility = View.GONE
            itemViewFile.web.visibility = View.GONE
            itemViewFile.contact.visibility = View.GONE

            itemViewFile.unknow.visibility = View.GONE


            // code, archive, web and bookmark types all share the web icon, and any type not
            // listed falls to unknow.
            when (file.fileTypeEnum) {
                FileType.book -> {
                    itemViewFile.pdf.visibility = View.VISIBLE
                }
                FileType.code -> {
                    itemViewFile.web.visibility = View.VISIBLE
                }
                FileType.sheet -> {
                    itemViewFile.excel.visibility = View.VISIBLE
                }
                FileType.slide -> {
                    itemViewFile.powpoint.visibility = View.VISIBLE
                }
                FileType.text -> {
                    itemViewFile.word.visibility = View.VISIBLE
                }
                FileType.archive -> {
                    itemViewFile.web.visibility = View.VISIBLE
                }
                FileType.audio -> {
                    itemViewFile.audio.visibility = View.VISIBLE
                }
                FileType.web -> {
                    itemViewFile.web.visibility = View.VISIBLE
                }
                FileType.note -> {
                    itemViewFile.note.visibility = View.VISIBLE
                }
                FileType.bookmark -> {
                    itemViewFile.web.visibility = View.VISIBLE
                }
                FileType.contact -> {
                    itemViewFile.contact.visibility = View.VISIBLE
                }
                else -> {
                    itemViewFile.unknow.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            elog("reloadgridview", e.message)
        }

    }

    /**
     * Adapter over a fixed listFiles. After calling itemClick or itemLongClick with the file, it
     * redraws that cell.
     */
    class FileAdaptor(
        val context: Context,
        val listFiles: List<File>,
        val itemClick: (file: File) -> Unit,
        val itemLongClick: (file: File) -> Unit
    ) : RecyclerView.Adapter<FileGridViewHolder>() {
        /**
         * Shared by every cell; changing it through changeViewMode also redraws the grid.
         */
        var isSelectMode = false

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileGridViewHolder {
            return FileGridViewHolder(
                ItemGridVFilesBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }

        fun changeViewMode(viewMode: Boolean) {
            isSelectMode = viewMode
            // A full refresh is used because the checkbox visibility of every visible cell depends
            // on the flag.
            notifyDataSetChanged()
        }


        override fun onBindViewHolder(holder: FileGridViewHolder, position: Int) {
            val file = listFiles[position]
            // In select mode a tap flips the file's isSelect before itemClick runs, so the
            // callback sees the new state. notifyItemChanged then rebinds the cell with the new
            // icon.
            holder.itemViewFile.root.setOnClickListener {
                if (isSelectMode) {
                    file.isSelect = !file.isSelect
                }
                itemClick(file)
                notifyItemChanged(position)
            }
            // Returning true consumes the long press, so the plain click handler does not also
            // fire for it.
            holder.itemViewFile.root.setOnLongClickListener {
                itemLongClick(file)
                notifyItemChanged(position)
                true
            }

            // Listeners are attached before initView, so they stay in place even if initView
            // throws and logs.
            holder.initView(context, file, isSelectMode, position)
        }


        override fun getItemCount(): Int {
            return listFiles.size
        }


    }
}
