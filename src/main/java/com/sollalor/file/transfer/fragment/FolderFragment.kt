package com.sollalor.file.transfer.fragment

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sollalor.file.selector.R
import com.sollalor.file.selector.databinding.FragmentFolderBinding
import com.sollalor.file.transfer.activity.FileSelectActivity
import com.sollalor.file.transfer.adaptor.FolderAdaptor
import com.sollalor.file.transfer.adaptor.PathAdaptor
import com.sollalor.file.transfer.`object`.FileEntity
import com.sollalor.file.transfer.`object`.createFileEntity
import com.sollalor.file.transfer.`object`.sizeName
import com.sollalor.file.transfer.`object`.toFile
import com.sollalor.file.transfer.utils.des
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Browses external storage one folder at a time. Folders and files can both be selected; a
 * selected folder is expanded into its files by FileSelectActivity.getFilesSelected.
 */
class FolderFragment : Fragment() {
    lateinit var contentView: FragmentFolderBinding
    lateinit var fileSelectActivity: FileSelectActivity
    lateinit var folderAdaptor: FolderAdaptor
    lateinit var pathAdaptor: PathAdaptor

    // The folders from the storage root down to the one shown, which is the last
    val folders: MutableList<File> = mutableListOf(Environment.getExternalStorageDirectory().absoluteFile)
    val files: MutableList<FileEntity> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView = FragmentFolderBinding.inflate(layoutInflater)
        // The host activity must be a FileSelectActivity; any other host throws ClassCastException
        // here.
        fileSelectActivity = activity as FileSelectActivity
        contentView.swipeRefresh.setOnRefreshListener {
            fileSelectActivity.cleanAndReloadFile {
                initView()
            }
            contentView.swipeRefresh.isRefreshing = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initView()
        return contentView.root
    }

    internal fun initView() {
        val folder = folders.last()
        GlobalScope.launch {
            // Folders first, then files, each by name. An entry keeps the selection it had when
            // the folder was last shown.
            val entries = (folder.listFiles() ?: arrayOf())
                .sortedWith(compareBy<File>({ it.isFile }, { it.name.lowercase() }))
                .map { file ->
                    // The row subtitle: the item count of a folder, the size of a file
                    val des = if (file.isDirectory) "${file.list()?.size ?: 0} items" else file.sizeName()
                    file.createFileEntity().apply {
                        isSelected = fileSelectActivity.fileSelected[path] == true
                    } to des
                }
            MainScope().launch {
                // A folder opened in the meantime wins over this older listing.
                if (folder != folders.last()) return@launch
                files.clear()
                entries.forEach { (fileEntity, des) ->
                    fileEntity.toFile().des = des
                    files.add(fileEntity)
                }
                initListFolder()
                checkEmpty()
            }
        }
    }

    internal fun initListFolder() {
        // The root shows as "Internal storage", the folders below it by name.
        val names = folders.mapIndexed { index, file -> if (index == 0) fileSelectActivity.getString(R.string.internal_storage) else file.name }
        pathAdaptor = PathAdaptor(fileSelectActivity, names) { position ->
            // Going back up drops the folders below the tapped one.
            while (folders.size > position + 1) folders.removeAt(folders.size - 1)
            initView()
        }
        contentView.rcvPath.adapter = pathAdaptor
        contentView.rcvPath.scrollToPosition(names.size - 1)

        folderAdaptor = FolderAdaptor(fileSelectActivity, files, { position ->
            // A tap on a folder opens it; files are selected with their checkbox.
            val file = files[position].toFile()
            if (file.isDirectory) {
                folders.add(file)
                initView()
            }
        }, { position, isChecked ->
            try {
                files[position].isSelected = isChecked
                fileSelectActivity.checkFileSelected(files)
                checkCheckBox()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        })
        contentView.rcvFile.adapter = folderAdaptor
        checkCheckBox()
        fileSelectActivity.checkFileSelected(files)
    }

    /**
     * Select-all is visible only while at least one entry is selected, and checked only when all
     * are.
     */
    private fun checkCheckBox() {
        contentView.cbSelectAll.apply {
            visibility = if (files.any { it.isSelected }) View.VISIBLE else View.GONE
            // The listener is detached while the state is set, so setting it changes no entry.
            setOnCheckedChangeListener(null)
            isChecked = files.all { it.isSelected }
            setOnCheckedChangeListener { buttonView, isChecked ->
                files.forEach {
                    it.isSelected = isChecked
                }
                checkCheckBox()
                fileSelectActivity.checkFileSelected(files)
                if (!contentView.rcvFile.isComputingLayout) {
                    folderAdaptor.notifyDataSetChanged()
                }
            }
        }
    }

    internal fun checkEmpty() {
        if (files.size > 0) {
            contentView.llEmpty.visibility = View.GONE
            contentView.llContent.visibility = View.VISIBLE
        } else {
            contentView.llEmpty.visibility = View.VISIBLE
            contentView.llContent.visibility = View.GONE
        }
    }
}
