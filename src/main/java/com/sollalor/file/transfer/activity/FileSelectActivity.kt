/*
 * Lets the user pick files from device storage, then passes the chosen files and their total byte
 * size to a callback stored before launch. On create, loadFile fills fileEntities from the
 * database. If the database is empty, it scans external storage instead, shows a running count and
 * stores the result. checkFileSelected merges selection flags into a path-keyed map. The share
 * button calls getFilesSelected, which expands folders in the background and then calls the
 * companion callback on the main thread.
 */
package com.sollalor.file.transfer.activity

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sollalor.file.selector.R
import com.sollalor.file.selector.databinding.ActivityFileSelectBinding
import com.sollalor.file.transfer.adaptor.PagerAdapter
import com.sollalor.file.transfer.databse.AppDatabase
import com.sollalor.file.transfer.`object`.FileEntity
import com.sollalor.file.transfer.`object`.FileLoadingState
import com.sollalor.file.transfer.`object`.createFileEntity
import com.sollalor.file.transfer.`object`.getAllFiles
import com.sollalor.file.transfer.`object`.sizeName
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import android.content.Context
import android.content.Intent

class FileSelectActivity : AppCompatActivity() {
    lateinit var contentView: ActivityFileSelectBinding
    lateinit var appDatabase: AppDatabase

    /**
     * Maps a path to its selected flag. Entries are overwritten but never removed, so deselected
     * paths stay as false and are dropped by filtering on the value.
     */
    var fileSelected: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Replaced as a whole by loadFile, first with database rows or else with each scan update.
     */
    var fileEntities: MutableList<FileEntity> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView = ActivityFileSelectBinding.inflate(layoutInflater)
        setContentView(contentView.root)
        appDatabase = AppDatabase.getDatabase(this)

        fileSelected.clear()

        fileEntities.clear()

        initPager()

        // The empty callback means nothing extra runs after the first load.
        loadFile {

        }

    }



    internal fun showContentView(){
        contentView.llViewContent.visibility = View.VISIBLE
        contentView.llLoading.visibility = View.GONE

    }


    private fun showLoading(){
        contentView.llViewContent.visibility = View.GONE
        contentView.llLoading.visibility = View.VISIBLE

    }

    /**
     * Deleting every row first makes loadFile find nothing cached and fall through to a fresh
     * storage scan. loadFile is started from MainScope because its first step, showLoading,
     * changes views.
     */
    fun cleanAndReloadFile(callback: () -> Unit){
        GlobalScope.launch   {
            appDatabase.fileEntryDao().deleteAll()
            fileEntities.clear()
            MainScope().launch {
                loadFile {
                    callback()
                }
            }

        }

    }

    /**
     * The database read runs off the main thread. The callback runs on the main thread once the
     * content view is shown, whether the data came from the cache or a finished scan.
     */
    internal fun loadFile(callback: () -> Unit){
        showLoading()
        GlobalScope.launch {
            fileEntities.clear()
            fileEntities.addAll(appDatabase.fileEntryDao().getAllFiles())
            if (fileEntities.size > 0) {
                MainScope().launch {

                    contentView.tvLoading.text = "Loaded ${fileEntities.size} files..."
                    showContentView()
                    callback()
                }
            } else {
                // Nothing cached yet: scan external storage and store the result
                getAllFiles(Environment.getExternalStorageDirectory().absoluteFile) { fileLoadingState, files ->
                    if (fileLoadingState == FileLoadingState.Loading) {
                        // Loading updates carry the partial list found so far, so the list is
                        // replaced rather than appended and the label shows the running count.
                        MainScope().launch {
                            fileEntities.clear()
                            fileEntities.addAll(files)
                            contentView.tvLoading.text = "Loading ${files.size} files..."

                        }

                    }

                    // The insert runs in its own background coroutine, so the view and the
                    // callback do not wait for the write to finish.
                    if (fileLoadingState == FileLoadingState.Done) {
                        MainScope().launch {
                            fileEntities.clear()
                            fileEntities.addAll(files)
                            GlobalScope.launch {
                                appDatabase.fileEntryDao().insertFiles(files)
                            }
                            contentView.tvLoading.text = "Loaded ${files.size} files..."

                            showContentView()
                            callback()
                        }

                    }
                }
            }
        }
    }


    private fun initPager(){
        val adapter = PagerAdapter(this, supportFragmentManager)
        val viewPager = contentView.viewPager
        viewPager.adapter = adapter
        val tabs = contentView.tabs
        tabs.setupWithViewPager(viewPager)
        contentView.icBackScreen.setOnClickListener {
            finish()
        }
        contentView.btnSelectToShare.setOnClickListener {
            getFilesSelected()
        }
    }



    /**
     * A later entry for the same path overwrites an earlier one. Example: map {a:true} with files
     * [a:false, b:true] becomes {a:false, b:true}, so the label reads "1 items" and the size line
     * stays hidden.
     */
    fun checkFileSelected(files: List<FileEntity>) {
        for (file in files) {
            fileSelected[file.path] = file.isSelected
        }

        val listFileSelect = fileSelected.filterValues { it }.toList()

        if (listFileSelect.isNotEmpty()) {
            contentView.layoutSelectInfo.visibility = View.VISIBLE
            contentView.tvSizeFileSelect.visibility = View.GONE
            contentView.tvNumberFileSelect.text = getString(R.string.loading)
            contentView.tvSizeFileSelect.text = getString(R.string.loading)
            contentView.tvNumberFileSelect.text = "${listFileSelect.size} items"
        } else {
            contentView.layoutSelectInfo.visibility = View.GONE
        }
    }

    /**
     * Only paths whose flag is true are used. An empty selection just hides the info bar.
     * Otherwise the button is swapped for a progress bar until the background work finishes.
     */
    fun getFilesSelected() {
        val files = mutableListOf<FileEntity>()
        val listFileSelect = fileSelected.filterValues { it }.keys
        if (listFileSelect.isNotEmpty()) {

            contentView.layoutSelectInfo.visibility = View.VISIBLE
            contentView.tvSizeFileSelect.visibility = View.VISIBLE
            contentView.pbLoading.visibility = View.VISIBLE
            contentView.btnSelectToShare.visibility = View.GONE

            var fileSize: Long = 0

            contentView.tvNumberFileSelect.text = getString(R.string.loading)
            contentView.tvSizeFileSelect.text = getString(R.string.loading)

            GlobalScope.launch {

                // Expand selected directories into the files they contain
                listFileSelect.map { File(it) }.forEach {

                    // A selected file is kept as itself and marked selected.
                    if (it.isFile) {
                        fileSelected[it.absolutePath] = true
                        files.add(it.createFileEntity().apply { isSelected = true })
                    }
                    // walk() goes down through every subfolder, so a folder contributes every file
                    // beneath it.
                    if (it.isDirectory) {

                        val filesInDir =
                            it.walk().filter { it.isFile }.toMutableList()
                                .map { it.createFileEntity() }
                        files.addAll(filesInDir)
                    }

                }
                // A file reached twice (selected itself and inside a selected folder) counts once.
                val uniqueFiles = files.distinctBy { it.path }
                files.clear()
                files.addAll(uniqueFiles)
                // Example: a.txt (100 bytes) picked directly and again inside a picked folder,
                // plus b.txt (50 bytes) in that folder, gives [a, a, b], then [a, b] after
                // distinctBy, so the total is 150.
                files.onEach {
                    fileSize = fileSize.plus(it.size)
                }

                MainScope().launch {
                    val count = files.size
                    contentView.btnSelectToShare.visibility = View.VISIBLE
                    contentView.pbLoading.visibility = View.GONE
                    contentView.tvNumberFileSelect.text = "$count files"
                    contentView.tvSizeFileSelect.text = sizeName(fileSize)
                    val fileList =
                        files.map { File(it.path) }.toMutableList()
                    // The callback runs with this activity as its receiver, so it can call
                    // activity members such as finish().
                    onFileSelected(this@FileSelectActivity, fileList, fileSize)
                }

            }
        } else {
            contentView.layoutSelectInfo.visibility = View.GONE
        }
    }

    companion object {
        /**
         * There is one static slot with a no-op default, so each openFilePicker call replaces the
         * callback used by any FileSelectActivity.
         */
        var onFileSelected: FileSelectActivity.(List<File>, Long) -> Unit =
            { files: List<File>, size: Long -> }
    }
}

/**
 * Stores the callback before starting the activity, so the new screen reports to this caller.
 */
fun Context.openFilePicker( onFileSelected : FileSelectActivity.(List<File>,Long) -> Unit){
    FileSelectActivity.onFileSelected = onFileSelected
    startActivity(Intent(this,FileSelectActivity::class.java))
}
