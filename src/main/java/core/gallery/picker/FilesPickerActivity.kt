/*
 * Lets the user browse folders on external storage that hold files of the configured types, pick
 * files from one folder, and finish with RESULT_OK while PickedFiles holds the picks.
 * preloadAllFiles walks external storage once into VaultActivity.allFiles on a background
 * coroutine. loadDirFile filters that list by configs.types, groups it by parent directory into
 * DirFile objects sorted newest first, and hands them to initData for the directory list. Tapping
 * a folder calls showFiles, which prunes missing files, copies them into files through loadDone
 * and rebinds the RecyclerView. After every change, updateStateSelect rebuilds PickedFiles from
 * the isSelect flags and drives the action bar and the select-all toggle.
 */
package core.gallery.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.module.utils.elog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.ActivityMediaPickerBinding
import com.sollalor.calculator.vault.databinding.ItemDirPickerBinding
import com.sollalor.pdf.scanner.utils.dis
import com.sollalor.pdf.scanner.utils.showLoading
import core.gallery.activities.VaultActivity
import core.gallery.model.FileType
import core.gallery.model.VaultFile
import core.gallery.model.getFileTypeEnum
import core.gallery.utils.extention
import core.gallery.utils.isSelect
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File
import android.content.Context
import android.os.Environment
import core.gallery.picker.FilesPickerActivity.DirFile
import core.gallery.utils.fileTypeEnum
import kotlinx.coroutines.GlobalScope

class FilesPickerActivity : AppCompatActivity() {

    companion object {
        /**
         * The folder whose files are on screen, or null while the directory list shows; initData
         * reopens it after a reload.
         */
        var dirFileView: DirFile? = null

        /**
         * Only types is read here, by loadDirFile; it starts empty, so until a caller sets it no
         * file matches and the empty view appears.
         */
        var configs: Configs = Configs(arrayListOf(), 1000)

        /**
         * Companion state outlives the activity, so the selection stays readable after finish and
         * must be cleared on each new launch.
         */
        var PickedFiles: MutableList<File> = arrayListOf()
    }


    lateinit var filePickerAdaptor: FilePickerAdaptor

    /**
     * Both adapters hold this list by reference, so loadDone changes it in place rather than
     * assigning a new list.
     */
    var files = mutableListOf<File>()
    var dirs: List<DirFile> = listOf()
    lateinit var activityMediaPickerBinding: ActivityMediaPickerBinding
    lateinit var adaptorDirs: BaseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Drops selection and folder state left over from an earlier launch, since companion
        // fields persist across activities.
        PickedFiles.clear()
        dirFileView = null
        activityMediaPickerBinding =
            ActivityMediaPickerBinding.inflate(layoutInflater)
        setContentView(activityMediaPickerBinding.root)

        // Clearing the cache makes preloadAllFiles walk storage again instead of returning the old
        // list.
        activityMediaPickerBinding.icEmptyReload.setOnClickListener {
            elog("------------------------clear")
            VaultActivity.allFiles.clear()
            loadData()
        }

        //refresh
        activityMediaPickerBinding.icDirReload.setOnClickListener {
            elog("------------------------clear")
            VaultActivity.allFiles.clear()
            loadData()
        }

        //back dir
        activityMediaPickerBinding.icBackDir.setOnClickListener {
            PickedFiles.clear()
            onBackPressed()
        }

        //close Empty
        activityMediaPickerBinding.icBackEmpty.setOnClickListener {
            PickedFiles.clear()
            onBackPressed()
        }

        // Created before any data arrives because updateStateSelect, called from initData,
        // notifies this adapter and a lateinit read before assignment would throw.
        filePickerAdaptor =
            FilePickerAdaptor(this@FilesPickerActivity, FileView.List, files, {
                updateStateSelect()
            }, {

            })


        //close select
        activityMediaPickerBinding.icCloseSelect.setOnClickListener {
            PickedFiles.clear()
            setResult(RESULT_CANCELED)
            onBackPressed()
        }

        // Leaves PickedFiles filled so the selection survives the finish.
        activityMediaPickerBinding.tvTickDone.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        // Results come back through later-dispatched coroutines, so adaptorDirs below is assigned
        // before initData uses it.
        loadData()

        activityMediaPickerBinding.llFiles.visibility = View.GONE
        adaptorDirs = object : BaseAdapter() {
            override fun getCount(): Int {
                return dirs.size
            }

            override fun getItem(position: Int): Any {
                return dirs[position]
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            // Inflates a fresh row on every call without reusing view; the thumbnail is the
            // folder's first file, with the folder icon as placeholder and on error, and nothing
            // cached on disk.
            override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
                val dir = dirs[position]
                val itemDirBinding =
                    ItemDirPickerBinding.inflate(LayoutInflater.from(this@FilesPickerActivity))
                itemDirBinding.tvDirTitle.text = dir.dirName
                itemDirBinding.tvDirPath.text = dir.dirPath
                itemDirBinding.tvDirPath.isSelected = true
                itemDirBinding.tvDirDes.text = dir.dateName
                itemDirBinding.tvDirSize.text =
                    "${dir.localFiles.size} ${if (dir.localFiles.size == 1) "item" else "items"}"
                if (dir.localFiles.isNotEmpty()) Glide.with(this@FilesPickerActivity)
                    .load(dir.localFiles.first().absolutePath).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.ic_folder_old).error(R.drawable.ic_folder_old)
                    .into(itemDirBinding.imvDirThum)

                itemDirBinding.root.setOnClickListener {
                    showFiles(dir)
                }
                return itemDirBinding.root
            }
        }
        activityMediaPickerBinding.lvDirs.adapter = adaptorDirs
    }

    private fun loadData() {
        // The dialog stays up until the grouped folders reach initData.
        val mDialog = showLoading(getString(R.string.File_Loading))
        mDialog.show()
        loadDirFile {
            MainScope().launch {
                mDialog.dis()
                initData(it)
            }
        }
    }


    override fun onBackPressed() {
        // From a folder's file list, Back returns to the directory list and forgets the folder, so
        // a reload stays on the list. It leaves the activity only from that list or when there are
        // no directories.
        if (activityMediaPickerBinding.llDirectories.visibility != View.VISIBLE && dirs.isNotEmpty()) {
            dirFileView = null
            showDirectories(dirs)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Replaces the directory list and resets the selection; if a folder was open before a reload
     * it is reopened, and showFiles rechecks its files on disk.
     */
    fun initData(dirFiles: List<DirFile>) {
        dirs = dirFiles
        showDirectories(dirs)
        PickedFiles.clear()
        updateStateSelect()
        dirFileView?.let { v ->
            showFiles(v)
        }
        // Runs after showDirectories so the empty view wins over the list it just made visible.
        if (dirs.isEmpty()) {
            activityMediaPickerBinding.llFiles.visibility = View.GONE
            activityMediaPickerBinding.llDirectories.visibility = View.GONE
            activityMediaPickerBinding.llEmpty.visibility = View.VISIBLE
        }
    }

    private fun showFiles(dirFile: DirFile) {
        dirFileView = dirFile
        // Removes files deleted since the scan and resets isSelect, so a reopened folder starts
        // with nothing picked; the pruned list is stored back into the DirFile.
        dirFile.localFiles = dirFile.localFiles.filter {
            File(it.absolutePath).exists()
        }.map { file ->
            file.isSelect = false
            file
        }.toMutableList()

        loadDone(dirFileView.let {
            it!!.localFiles
        })

        // Keeps files that are neither images nor videos; either branch then binds a new list
        // adapter over files.
        val itemType = files.filter {
            getFileTypeEnum(it.extention) != FileType.video
        }.filter {
            getFileTypeEnum(it.extention) != FileType.image
        }
        when {
            itemType.toMutableList().isNotEmpty() ->
                filePickerAdaptor = FilePickerAdaptor(
                    this@FilesPickerActivity,
                    FileView.List,
                    files,
                    { updateStateSelect() },
                    { })
            else -> {
                filePickerAdaptor = FilePickerAdaptor(
                    this@FilesPickerActivity,
                    FileView.List,
                    files,
                    { updateStateSelect() },
                    { })
            }
        }
        activityMediaPickerBinding.rcvFile.apply {
            layoutManager = LinearLayoutManager(this@FilesPickerActivity)
            adapter = filePickerAdaptor
        }
        filePickerAdaptor.changeViewMode(true)
        activityMediaPickerBinding.llFiles.visibility = View.VISIBLE
        // Repeats loadDone's empty check because the lines above reset the panel visibility.
        activityMediaPickerBinding.llEmpty.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
        activityMediaPickerBinding.llDirectories.visibility = View.GONE
        activityMediaPickerBinding.tvDirPath.text = dirFile.dirPath
        activityMediaPickerBinding.tvDirPath.isSelected = true
        // Counts the pruned list, so files deleted since the scan are not included.
        activityMediaPickerBinding.tvDirDes.text =
            "${dirFile.localFiles.size} ${if (dirFile.localFiles.size == 1) "item" else "items"}"
        updateStateSelect()
    }

    /**
     * Also stores the list in dirs, which the row adapter and onBackPressed read.
     */
    fun showDirectories(dirs: List<DirFile>) {
        this.dirs = dirs
        activityMediaPickerBinding.llFiles.visibility = View.GONE
        activityMediaPickerBinding.llDirectories.visibility = View.VISIBLE
        activityMediaPickerBinding.llEmpty.visibility = View.GONE
        adaptorDirs.notifyDataSetChanged()
    }

    /**
     * Rebuilds PickedFiles from scratch out of the isSelect flags rather than tracking single
     * taps, so it always matches the current folder's files.
     */
    private fun updateStateSelect() {
        PickedFiles.clear()
        PickedFiles.addAll(files.filter { it.isSelect && !PickedFiles.contains(it) })
        // The count uses the singular word for 0 and 1 and the plural from 2 on.
        activityMediaPickerBinding.tvTickDone.text = "${getString(R.string.Hide)} ${PickedFiles.size} ${
            if (PickedFiles.size <= 1) getString(R.string.item) else getString(R.string.items)
        } " + "${getString(R.string.selected_on_Phone)}"
        activityMediaPickerBinding.llBarActionSelect.visibility =
            if (PickedFiles.size > 0) View.VISIBLE else View.GONE

        // With every file selected a tap clears all flags, otherwise a tap selects all; an empty
        // folder counts as all selected, since 0 equals 0.
        if (PickedFiles.size == files.size) {
            activityMediaPickerBinding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.im_select, 0, 0, 0
            )
            activityMediaPickerBinding.tvSelectAll.setOnClickListener {
                files.forEach { file -> file.isSelect = false }
                updateStateSelect()
            }
        } else {
            activityMediaPickerBinding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.im_unselect, 0, 0, 0
            )
            activityMediaPickerBinding.tvSelectAll.setOnClickListener {
                files.forEach { file -> file.isSelect = true }
                updateStateSelect()
            }
        }
        // Redraws rows so their selection marks follow the flags changed above.
        filePickerAdaptor.notifyDataSetChanged()
    }

    private fun loadDone(localFiles: MutableList<File>) {
        // An empty folder empties files too, so no earlier folder's files stay listed or picked.
        if (localFiles.isEmpty()) {
            activityMediaPickerBinding.rcvFile.visibility = View.GONE
            activityMediaPickerBinding.llEmpty.visibility = View.VISIBLE
            files.clear()
        } else {
            activityMediaPickerBinding.rcvFile.visibility = View.VISIBLE
            activityMediaPickerBinding.llEmpty.visibility = View.GONE
            files.clear()
            files.addAll(localFiles)
            updateStateSelect()
        }
    }

    /**
     * The types a file must match to be listed; nums is stored with it.
     */
    class Configs(var types: MutableList<core.gallery.model.FileType>, var nums: Int)


    /**
     * A folder and its matching files; date and total size are computed once at construction and
     * are not refreshed when showFiles later prunes localFiles.
     */
    class DirFile {

        var dirName: String = ""
        var dirPath: String = ""
        var dateCode: Long = -1L
        var dateName: String = ""
        var sizeCode: Long = -1L
        var sizeName: String = ""

        var localFiles: MutableList<File> = arrayListOf()

        constructor(dirName: String, dirPath: String, localFiles: MutableList<File>) {
            this.dirName = dirName
            this.dirPath = dirPath
            this.localFiles = localFiles
            // The directory's own modification time, used to sort folders; File.lastModified gives
            // 0 when the path is missing.
            dateCode = File(this.dirPath).lastModified()
            dateName = VaultFile.FileInfor.convertLongToTime(dateCode)
            var totalSize: Long = 0L
            // Sums file lengths; files of 1000 and 500 bytes give a sizeCode of 1500.
            this.localFiles.forEach {
                totalSize += it.length()
            }
            sizeCode = totalSize
            sizeName = VaultFile.FileInfor.readableFileSize(sizeCode)
        }

        override fun toString(): String {
            return "DirFile(dirName='$dirName', dirPath='$dirPath', dateCode=$dateCode, dateName='$dateName', sizeCode=$sizeCode, sizeName='$sizeName')"
        }
    }
}

// Returns the cached file list, or walks external storage once to fill it first.
fun Context.preloadAllFiles(callback: (List<File>) -> Unit) {
    elog("start preloadAllFiles")
    // Cached path: the callback runs on the main thread and receives the shared list itself, not a
    // copy.
    if (VaultActivity.allFiles.size > 0) MainScope().launch {
        VaultActivity.fileLoading = false
        elog("done preloadAllFiles")
        callback(VaultActivity.allFiles)
    } else GlobalScope.launch {
        VaultActivity.fileLoading = true
        // walk goes top-down through the whole tree and yields directories as well as files; the
        // type filter in loadDirFile decides which entries are kept.
        VaultActivity.allFiles.addAll(Environment.getExternalStorageDirectory().walk().toMutableList())
        MainScope().launch {
            VaultActivity.fileLoading = false
            elog("done preloadAllFiles")
            callback(VaultActivity.allFiles)
        }
    }
}

// Groups the preloaded files of the configured types by parent directory.
fun Context.loadDirFile(callback: (List<DirFile>) -> Unit) {
    preloadAllFiles {
        // Filtering and grouping run off the main thread; only the callback goes back to it.
        GlobalScope.launch {
            elog("start find preloadAllFiles")
            val files = VaultActivity.allFiles.filter {
                FilesPickerActivity.configs.types.contains(it.fileTypeEnum)
            }.toMutableList()
            elog("middle find preloadAllFiles")
            val dirMap = mutableMapOf<String, MutableList<File>>()
            files.forEach {
                try {
                    // A file with no parent makes parentFile null; the exception is swallowed and
                    // that file is skipped.
                    val key = it.parentFile.absolutePath
                    if (!dirMap.containsKey(key)) {
                        dirMap[key] = mutableListOf()
                    }
                    dirMap[key]!!.add(it)
                } catch (e: Exception) {
                }
            }
            // Replaces the shared folder list in place, so holders of the same list see the new
            // contents.
            VaultActivity.dirFiles.clear()
            VaultActivity.dirFiles.addAll(dirMap.map {
                DirFile(File(it.key).name, it.key, it.value)
            })
            // Sorts newest first: a folder with dateCode 300 comes before one with 100.
            if (VaultActivity.dirFiles.size > 1) {

                VaultActivity.dirFiles.sortWith(Comparator { o1, o2 ->
                    kotlin.comparisons.compareValues(
                        o2.dateCode,
                        o1.dateCode
                    )
                })
            }
            elog("done find preloadAllFiles")
            MainScope().launch {
                // Passes the shared VaultActivity.dirFiles list itself to the callback.
                callback(VaultActivity.dirFiles)
            }
        }
    }
}
