/*
 * Moves files into and out of a private vault folder under the app's files directory, and keeps
 * ObjectBox records of them. When a file is added, it is copied into the vault under a name from
 * genFileName. A VaultFile record then links the original path (source) to the copy (absolutePath)
 * and the vault id, and removeFile is called on the original; showFilesOnPhone reverses this by
 * copying back to source. Reads such as getVaults and getFileFromVault query the boxes on
 * GlobalScope and post their results to the main thread through MainScope.
 */
package core.gallery.utils

import android.content.Context
import android.content.DialogInterface
import android.os.Environment
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import app.module.utils.elog

import com.sollalor.calculator.vault.R
import com.sollalor.pdf.scanner.utils.dis
import com.sollalor.pdf.scanner.utils.removeFile
import com.sollalor.pdf.scanner.utils.scanGallery
import com.sollalor.pdf.scanner.utils.showDialogConfirmSuc
import com.sollalor.pdf.scanner.utils.showLoadingMsg

import core.gallery.app.ObjectBox
import core.gallery.model.VaultDirectory
import core.gallery.model.VaultDirectory_
import core.gallery.model.VaultFile
import core.gallery.model.VaultFile_

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Creates the vault folder on each call and returns its path; mkdirs returning false for an
 * existing folder is ignored, so repeated calls just return the same path.
 */
fun Context.getPathVaults() : String{
    val vaults = File(this.filesDir, ".box")
    vaults.mkdirs()
    return vaults.absolutePath
}


/**
 * Finds records that match both the directory id and the trash flag, then wraps each one as a File
 * carrying its record. Only files whose vault copy still exists on disk are kept, and the list
 * goes to callback on the main thread. Records whose file is gone are left out of the result but
 * stay in the box.
 */
fun Context.getFileFromVault(vaultDirectory: VaultDirectory, isTrash:Boolean, callback: (MutableList<File>) -> Unit){
    GlobalScope.launch {
        val listFileVault =  ObjectBox.vaultFileBox.query(VaultFile_.vaultID.equal(vaultDirectory.id).and(VaultFile_.isTrash.equal(isTrash))).build().find()
        val files = listFileVault.map {it ->
            val file = File(it.absolutePath)
            file.vaultFile = it
            // vaultName gets only the name part of the original path, so a source of
            // /sdcard/DCIM/a.jpg gives a.jpg.
            file.vaultName = File(it.source).name
            file.isSelect = false
            file
        }.filter { it.exists() }.toMutableList()
        elog("--------getFilesInFolder------->", files.size)
        MainScope().launch {
            callback(files)
        }
    }
}

/**
 * Runs on the calling thread, one file at a time. update gets a label after every file, including
 * files skipped or whose record failed, so with 3 files it receives 1/3 File, 2/3 File and 3/3
 * File before callback runs.
 */
fun Context.addFilesToVault(files: List<File>, vaultDirectory: VaultDirectory,update: (String)->Unit, callback: ()->Unit){
    val size: Int = files.size
    var count = 0
    files.forEach { file ->
        val randomFileName: String = genFileName()+"."+File(file.absolutePath).extention
        val fileVault: File = File(this.getPathVaults(), randomFileName)
        fileVault.parentFile.mkdirs()
        // Only existing originals are copied; copyTo with overwrite true replaces any file already
        // at the generated name.
        if(file.exists()){
            File(file.absolutePath)
                .copyTo(fileVault, true)
        }
        // removeFile is reached only after put succeeds; if put throws, the exception is
        // swallowed, the original stays where it was and the copy stays in the vault folder.
        if(fileVault.exists()) {
           try {
               val vf = VaultFile().also {
                   it.source = file.absolutePath
                   it.absolutePath = fileVault.path
                   it.vaultID = vaultDirectory.id
               }
               ObjectBox.vaultFileBox.put(vf)
               removeFile(File(file.absolutePath))
           }catch (e: Exception){

           }
        }
        count++
        update("$count/$size File")
    }
    callback()
}

/**
 * Single-file form without the existence check: copyTo throws for a missing original, and nothing
 * here catches it. callback receives the vault copy only when both put and removeFile succeed;
 * otherwise it is never called.
 */
fun Context.addFileToVault(file: File, vaultDirectory: VaultDirectory, callback: (File)->Unit){
    val randomFileName: String = genFileName()+"."+File(file.absolutePath).extention
    val fileVault: File = File(this.getPathVaults(), randomFileName)
    File(file.absolutePath)
        .copyTo(fileVault, true)
    if(fileVault.exists()) {
        try {
            val vf = VaultFile().also {
                it.source = file.absolutePath
                it.absolutePath = fileVault.path
                it.vaultID = vaultDirectory.id
            }
            ObjectBox.vaultFileBox.put(vf)
            removeFile(File(file.absolutePath))
            callback(fileVault)
        }catch (e: Exception){

        }
    }
}

/**
 * Writes all given records back in one put call so changed fields are stored; a failure is only
 * logged.
 */
fun Context.updateVaultFiles(vaultFiles: MutableList<VaultFile>){
    try {
        ObjectBox.vaultFileBox.put(vaultFiles)
    }catch (e: Exception){
        elog(e.message!!)
    }

}

/**
 * Nothing is removed until the delete button is pressed; cancel only dismisses. On confirm, the
 * records are removed first and the vault copies are then deleted in the background. callback runs
 * right away, without waiting for the files to go.
 */
fun Context.cleanVaultFiles(vaultFiles: MutableList<VaultFile>, callback: ()->Unit){
    var builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setTitle(getString(R.string.sjxs)).setMessage(getString(R.string.d9a)).setPositiveButton(getString(R.string.delete)){ dialogInterface: DialogInterface, which: Int ->
        try {
            ObjectBox.vaultFileBox.remove(vaultFiles)
            GlobalScope.launch {
                vaultFiles.forEach {
                    File(it.absolutePath).delete()
                    // A file that survives delete is marked with deleteOnExit, so deletion is
                    // tried again when the JVM shuts down.
                    if(File(it.absolutePath).exists()){
                        File(it.absolutePath).deleteOnExit()
                    }
                }
            }
        }catch (e: Exception){
            elog(e.message!!)
        }
        callback()
    }.setNegativeButton(R.string.cancel){dialog,which ->
        dialog.dismiss()
    }

    var dialog: AlertDialog = builder.create()
    dialog.show()
}

fun Context.updateVaultDirs(vaultDirectories: MutableList<VaultDirectory>){
    try {
        ObjectBox.vaultDirectoryBox.put(vaultDirectories)
    }catch (e: Exception){
        elog(e.message!!)
    }

}

/**
 * Stores a directory under the trimmed name, so "  Trips " becomes "Trips". put returns the
 * assigned id, which is copied back onto the object; if put throws, the object is still returned
 * with its default id.
 */
fun Context.addVaultDir(name: String): VaultDirectory{
     var folder = VaultDirectory()
    try {
         folder.let {
            it.name = name.trim()
            it.lastModified = System.currentTimeMillis()
            val id = ObjectBox.vaultDirectoryBox.put(it)
            it.id = id
        }
    }catch (e: Exception){

    }
    return folder
}

/**
 * Imports files left under .blackbox into a new directory named Backup Old Version. With no files
 * there, callback runs at once on the calling thread. Otherwise the directory is created, the work
 * moves to GlobalScope and callback is posted to the main thread at the end.
 */
fun Context.backupOldVersion(callback: () -> Unit){
    val oldPathBlackbox: File = File(filesDir.absolutePath, ".blackbox")
    var files =  oldPathBlackbox.walk().filter { it.isFile }.toMutableList()
    if(files.size > 0){
        // backupFolder only supplies each record's source, so a file shown later lands in external
        // storage Files under its old name.
        val backupFolder = File(Environment.getExternalStorageDirectory().absolutePath, "/Files")
        backupFolder.mkdirs()
        val oldPath = File(oldPathBlackbox.absolutePath, "old_path")
        val oldPathTrash = File(oldPathBlackbox.absolutePath, "old_path_trash")
       val folder =  addVaultDir("Backup Old Version")
        GlobalScope.launch {
            // Files whose record could not be stored stay in .blackbox for the next refresh.
            val notImported = mutableListOf<File>()
            // Files under old_path and old_path_trash are deleted before the import walk, so they
            // are never copied into the vault.
            oldPath.walk().filter { it.isFile }.forEach {
                it.delete()
                if(it.exists()){
                    it.delete()
                }
            }
            oldPathTrash.walk().filter { it.isFile }.forEach {
                it.delete()
                if(it.exists()){
                    it.delete()
                }
            }
            // Each remaining file gets a fresh vault name, and its source is backupFolder plus its
            // own name, so .blackbox/x/a.jpg maps to Files/a.jpg.
            oldPathBlackbox.walk().filter { it.isFile }.forEach {
                val randomFileName = genFileName()+"."+it.extention
                val fileVault: File = File(getPathVaults(), randomFileName)
                it.copyTo(fileVault, true)
                if(fileVault.exists()) {
                    try {
                        val vaultFile =  VaultFile().also { vf ->
                            vf.source = File(backupFolder.absolutePath, it.name).absolutePath
                            vf.absolutePath = fileVault.path
                            vf.vaultID = folder.id
                        }
                        elog("backup", vaultFile.toString())
                        ObjectBox.vaultFileBox.put(vaultFile)
                    }catch (e: Exception){
                        notImported.add(it)
                    }
                }
            }
            // Runs for every remaining file whose import succeeded.
            oldPathBlackbox.walk().filter { it.isFile && it !in notImported }.forEach {
                try {
                    removeFile(it)
                }catch (e: Exception){

                }
            }
            MainScope().launch {
                callback()
            }
        }
    }
    else{
        callback()
    }
}


/**
 * For trash, the list holds only directories that own at least one trashed record, found by
 * grouping trashed records by vaultID and fetching each id; otherwise every directory is listed.
 * Each directory then gets its size, readable size, file count and newest time from its records in
 * the requested state.
 */
fun Context.getVaults(isTrash: Boolean, callback: (MutableList<VaultDirectory>)->Unit){
        GlobalScope.launch {
            var folders = mutableListOf<VaultDirectory>()
            if(isTrash){
                val listFileTrash: List<VaultFile> =
                    ObjectBox.vaultFileBox.query(VaultFile_.isTrash.equal(isTrash)).build().find()
                val groupByTrash = listFileTrash.toMutableList().groupBy {
                    it.vaultID
                }
                groupByTrash.keys.forEach {
                    // A vaultID with no matching directory returns an empty result and adds
                    // nothing.
                    val vaultsTrash = ObjectBox.vaultDirectoryBox.query(VaultDirectory_.id.equal(it)).build().find()
                    folders.addAll(vaultsTrash.toMutableList())
                }
            }
            else{
                folders.addAll(ObjectBox.vaultDirectoryBox.all)
            }
            for(it in folders){
                val listFileVault =
                    ObjectBox.vaultFileBox.query(VaultFile_.vaultID.equal(it.id).and(
                        VaultFile_.isTrash.equal(isTrash)
                    )).build().find().toMutableList()
                try {
                    if(listFileVault.size > 1){
                        // Sorting newest first makes first() below the most recently modified
                        // file.
                        listFileVault.sortByDescending { File(it.absolutePath).lastModified() }
                    }
                    var totalSize: Long = 0
                    listFileVault.forEach {
                        // Sizes come from disk, and a missing file reports length 0.
                        totalSize += File(it.absolutePath).length()
                    }
                    it.size = totalSize
                    it.sizeName = VaultFile.FileInfor.readableFileSize(totalSize)
                    it.numberFile = listFileVault.size
                    // With no records, first() throws after size and numberFile are set to 0 and
                    // sizeName is set; lastModified keeps its stored value.
                    it.lastModified = File(listFileVault.first().absolutePath).lastModified()
                }catch (e: Exception){

                }
            }

        // For example, outside trash, a directory whose 2 records are both trashed has numberFile
        // 0 but 2 records, so it is dropped; a directory with no records at all stays.
        var vaultNulls = folders.filter {
            val listFiles =ObjectBox.vaultFileBox.query(VaultFile_.vaultID.equal(it.id)).build().find()

            // vaults that hold files, none of them in the requested trash state, are left out
            listFiles.size > 0 && it.numberFile == 0
       }
        folders.removeAll(vaultNulls.toMutableList())
        // The queries run off the main thread; the callback is posted back to it.
        MainScope().launch {
            callback(folders)
        }
      }

   }


/**
 * After a confirmation dialog, each file is copied back to its source, creating the folder if
 * needed, and passed to scanGallery. Its record is then removed and removeFile is called on the
 * vault copy. A failure on one file is swallowed, and the loop moves on to the next. An empty list
 * only shows a toast.
 */
fun Context.showFilesOnPhone(listFiles: List<VaultFile>, callback: ()->Unit){
    if(listFiles.size>0){
        val title = this.getString(R.string.un_hides)
        val desTxt =
            getString(R.string.adxa) + " " + listFiles.size + " " + getString(R.string.anvd);
        val positiveTex = this.getString(R.string.unhis)
        val negativeTex = getString(R.string.cancel)
        showDialogConfirmSuc(
            title,
            desTxt ,
            positiveTex,
            negativeTex
        ) {
            showLoadingMsg(
                "Show ${listFiles.size} files on Phone", "Processing...",
                R.raw.anim_show_on_phone) { dialog, tvTitle, tvMsg ->
                dialog.show()
                GlobalScope.launch {
                    listFiles.forEachIndexed { index, vaultFile ->

                        try {
                            val fileR = File(vaultFile.source)
                            val fileSource = File(vaultFile.absolutePath)
                            fileR.parentFile?.mkdirs()
                            fileSource
                                .copyTo(fileR, true)
                            scanGallery(listOf(fileR).toMutableList())

                            ObjectBox.vaultFileBox.remove(vaultFile)
                            removeFile(File(vaultFile.absolutePath))

                            MainScope().launch {
                                // index starts at zero, so the third of five files shows Done 3/5.
                                tvMsg.text = "Done ${index + 1}/${listFiles.size} file show on Phone..."
                            }

                        }catch (e: Exception){

                        }
                    }
                    // Posted after the loop, so the dialog closes and callback runs only once
                    // every file has been tried.
                    MainScope().launch {
                        dialog.dis()
                        callback()
                    }
                }
            }


        }
    }
    else{
        Toast.makeText(this,getString(R.string.aocu), Toast.LENGTH_SHORT).show()
    }
}



/**
 * Joins a random number from 0 to 99999 inclusive with the current time in milliseconds, giving
 * for example file-vault-4821-<millis>. Two names match only if both parts match.
 */
fun Context.genFileName(): String {
    return "file-vault-${(0..99999).random()}-${System.currentTimeMillis()}";
}
