/*
 * Shows vault files as rows in a RecyclerView list and handles taps on them. FileAdaptor creates a
 * FileViewHolder for each row. On every bind it attaches click listeners and calls initView, which
 * picks the title, detail text and icon from the file extension. Bookmark, note and contact files
 * are looked up in the VaultObject lists; other files show their size. Selection is stored on each
 * File through isSelect, and isSelectMode decides whether taps toggle it and whether the checkbox
 * shows.
 */
package core.gallery.adaptor

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.module.utils.elog

import com.bumptech.glide.Glide
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.ItemFileOnListBinding

import core.gallery.model.FileType
import core.gallery.model.TAG
import core.gallery.model.VaultObject
import core.gallery.model.bookmark
import core.gallery.model.contact
import core.gallery.model.note
import core.gallery.model.getIconFile
import core.gallery.utils.vaultFile
import core.gallery.utils.fileTypeEnum
import core.gallery.utils.pretyTime
import core.gallery.utils.stringSizeLengthFile
import core.gallery.utils.isSelect

import java.io.File

 class FileViewHolder(
        var itemViewFile: ItemFileOnListBinding
) : RecyclerView.ViewHolder(itemViewFile.root) {

    fun initView(
            context: Context,
            file: File,
            isSelectMode: Boolean,
            position: Int
    ) {
        // Any exception during binding is only logged by elog, for example when a lookup below
        // finds no match, so indexOf gives -1 and the list access throws. The steps after the
        // failing one are then skipped for this row, including the marquee, the time and the row
        // number.
        try {
            //ban đầu sẽ bị ẩn view select
            if (isSelectMode) itemViewFile.cbSelectFile.visibility = View.VISIBLE else itemViewFile.cbSelectFile.visibility = View.GONE
            //kiem tra file có phải là video hãy không
            itemViewFile.icVideo.visibility = if (file.fileTypeEnum == FileType.video)
                View.VISIBLE
            else
                View.GONE

            //kiem tra file trong lísst select có chứa không
            itemViewFile.cbSelectFile.setImageResource(if (file.isSelect) R.drawable.im_select else R.drawable.im_unselect)

            //phần đuôi trong tên file cho biết loại mục: bookmark, note, contact hay file thường
            val extension = File(file.vaultFile.source).extension
            // The stored source name is the default title; the bookmark, note and contact branches
            // replace it.
            itemViewFile.tvDirTitle.text = File(file.vaultFile.source).name

            // Only the first element of bookmark, note and contact is compared with the extension,
            // and a file that matches none of them reaches the last branch.
            if (extension == bookmark.first()) {
                // Bookmarks and contacts are matched by File equality with it.file, while notes
                // compare it.file with the absolute path string.
                val index = VaultObject.listBookmark.indexOf(VaultObject.listBookmark.find {
                    File(it.file) == file
                })
                Log.e("$TAG index2", index.toString())
                itemViewFile.tvDirSize.text = VaultObject.listBookmark[index].url.toString()
                itemViewFile.tvDirTitle.text = VaultObject.listBookmark[index].title
                // Bookmark rows show the url as the detail text and a favicon fetched for that
                // url. They skip the file-thumbnail load used by the other branches.
                Glide.with(itemViewFile.imvIcon)
                        .load("https://t1.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=${VaultObject.listBookmark[index].url}&size=128")
                        .override(500, 500)
                        .placeholder(R.drawable.ic_hisrori_search_item)
                        .fitCenter()
                        .into(itemViewFile.imvIcon)
            } else {
                if (extension == note.first()) {
                    val index = VaultObject.listNotes.indexOf(VaultObject.listNotes.find {
                        it.file == file.absolutePath
                    })
                    Log.e("$TAG index2", index.toString())
                    itemViewFile.tvDirSize.text = VaultObject.listNotes[index].content.toString()

                    itemViewFile.tvDirTitle.text = "${VaultObject.listNotes[index].title}.${note.first()}"
                } else
                    if (extension == contact.first()) {
                        // This inner try catches contact failures itself, including a contact with
                        // no phone numbers. The detail then reads the Unknow string plus "...",
                        // and a title set before the failure stays.
                        try {
                            val index = VaultObject.listContact.indexOf(VaultObject.listContact.find {
                                File(it.file) == file
                            })


                            itemViewFile.tvDirTitle.text = "${VaultObject.listContact[index].name}.${contact.first()}"
                            Log.e("$TAG index1", index.toString())
                            itemViewFile.tvDirSize.text = VaultObject.listContact[index].phoneNumbers[0].toString()

                        } catch (e: Exception) {
                            itemViewFile.tvDirSize.text = context.getString(R.string.Unknow) + "..."
                        }

                    } else {


                        itemViewFile.tvDirSize.text = file.stringSizeLengthFile + " "
                    }
                // Notes, contacts and plain files all load the file itself through Glide, with
                // getIconFile() as the placeholder.
                Glide.with(context)
                        .load(file)
                        .override(500, 500)
                        .placeholder(file.getIconFile())
                        .centerInside()
                        .into(itemViewFile.imvIcon)
            }
            //nếu tên file quá dài thì nó sẽ được hiển thị chạy ngang ko thì hiển thị bình thưòg
            itemViewFile.tvDirTitle.isSelected = true
            //thời gian modify
            itemViewFile.tvDirDes.text = file.pretyTime
            //số thứ tự của item_album
            itemViewFile.tvStt.text = "${position + 1} "

        } catch (e: Exception) {
            elog(e.message)

        }

    }

    /**
     * Selection is stored on each File through isSelect, not in the adapter.
     */
    class FileAdaptor(
            val context: Context,
            val listFiles: List<File>,
            val itemClick: (file: File) -> Unit,
            val itemLongClick: (file: File) -> Unit
    ) : RecyclerView.Adapter<FileViewHolder>() {

        var isSelectMode: Boolean = false

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
            val itemViewFile = ItemFileOnListBinding.inflate(LayoutInflater.from(context), parent, false)
            return FileViewHolder(itemViewFile)

        }

        /**
         * Rebinds every row so that each checkbox shows or hides for the new mode.
         */
        fun changeViewMode(viewMode: Boolean) {
            this.isSelectMode = viewMode
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
            val file = listFiles[position]
            // The toggle runs before itemClick, so the callback sees the updated isSelect.
            // notifyItemChanged then rebinds this row to redraw its checkbox.
            holder.itemViewFile.root.setOnClickListener {
                if (isSelectMode) {
                    //nếu khôg ở select mode thì khi gọi qsetSlect không có tác dụng
                    file.isSelect = !file.isSelect
                }
                //sẽ gửi lại file bao gồm cả thông tin cập nhật
                itemClick(file)
                notifyItemChanged(position)
            }
            holder.itemViewFile.root.setOnLongClickListener {
                itemLongClick(file)
                notifyItemChanged(position)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }

            holder.initView(context, file, isSelectMode, position)
        }

        override fun getItemCount(): Int {
            return listFiles.size
        }
    }

}
