/*
 * Context and Activity extensions behind the vault screens: dialogs for renaming vaults, adding
 * notes and contacts, confirming actions, showing password help and moving files between vaults,
 * plus navigation, file sharing, deletion, media scanning and storage-permission handling. Most
 * dialogs follow one pattern: inflate a view binding, build an AlertDialog around it, wire its
 * Cancel/Create or OK clicks, then show it, and hand results back only through the caller's
 * lambdas. The note and contact dialogs create a file under getPathVaults() and pass it through
 * addFileToVault before calling back. The move dialog loads vaults through getVaults and writes
 * the changed records to ObjectBox. askPermistion requests storage access, while
 * checkAppPermistionGranted only reports it, using the same Android version split.
 */
package com.sollalor.pdf.scanner.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.module.utils.elog
import app.module.utils.sollalorActivityLoadAndShowAdCallbackFor
import app.module.utils.writeToFile
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.DialogConfirmSaveBinding
import com.sollalor.calculator.vault.databinding.DialogLoadingBinding
import com.sollalor.calculator.vault.databinding.DialogMoveVaultFilesBinding
import com.sollalor.calculator.vault.databinding.DialogNewContactBinding
import com.sollalor.calculator.vault.databinding.DialogNewNoteBinding
import com.sollalor.calculator.vault.databinding.DialogNewPhonesBinding
import com.sollalor.calculator.vault.databinding.DialogRecoveryBinding
import com.sollalor.calculator.vault.databinding.DialogRenameVaultBinding
import com.sollalor.calculator.vault.databinding.DialogSetPassBinding
import com.sollalor.calculator.vault.databinding.DialogSetPassSucBinding
import core.gallery.activities.AboutActivity
import core.gallery.activities.GalleryViewerActivity
import core.gallery.activities.TrashFileActivity
import core.gallery.activities.VaultActivity
import core.gallery.activities.VaultFileActivity
import core.gallery.adaptor.VaultAdaptor
import core.gallery.app.ObjectBox
import core.gallery.model.Contact
import core.gallery.model.Note
import core.gallery.model.VaultDirectory
import core.gallery.model.VaultFile
import core.gallery.model.contact
import core.gallery.model.note
import core.gallery.utils.addFileToVault
import core.gallery.utils.getVaults
import core.gallery.utils.getPathVaults
import core.gallery.utils.showKeyBoard
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.apache.commons.io.FileUtils

/**
 * Reads always yield 1012 whatever was assigned, so askPermistion can rely on the `!!` and always
 * passes the same request code to startActivityForResult.
 */
var Context.MYAPP_PERMISTION: Int?
    get() = 1012
    set(value) {}

fun Context.showDialogRenameVault(
    vaultDirectory: VaultDirectory,
    callback: (String) -> Unit
) {
    val builder = AlertDialog.Builder(this)
    val binding = DialogRenameVaultBinding.inflate(LayoutInflater.from(this))
    builder.setView(binding.root)
    val dialog = builder.create()
    binding.tvCancel.setOnClickListener {
        if (dialog.isShowing) dialog.dismiss()
    }
    // The field starts out holding the current name, so pressing Create without editing hands that
    // same name back to the callback.
    binding.etFolderName.setText(vaultDirectory.name)

    binding.tvCreate.setOnClickListener {
        // Only a zero-length name is rejected; a name made only of spaces passes, and the dialog
        // stays open after the toast.
        if (binding.etFolderName.text.length == 0) {
            Toast.makeText(
                this,
                resources.getString(R.string.name_vault_can_t_is_empty),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            if (dialog.isShowing) dialog.dismiss()
            callback(binding.etFolderName.text.toString())
        }
    }
    dialog.show()
}
/**
 * Opens AboutActivity with a plain explicit intent and no extras.
 */
fun Context.openSettings() {
    startActivity(Intent(this, AboutActivity::class.java))
}

/**
 * Dismisses only while showing and ignores any exception dismiss throws, so it can be called on a
 * dialog whose state is unknown.
 */
fun AlertDialog.dis(){
    try {
        if (this.isShowing){
            dismiss()
        }
    }catch (e: java.lang.Exception){

    }
}
/**
 * Builds but does not show the dialog; callers must call show() and later dis(), as
 * showDialogMoveVaultFiles does. setCancelable(false) means back presses cannot close it.
 */
fun Context.showLoading(msg: String): AlertDialog {
    val binding = DialogLoadingBinding.inflate(LayoutInflater.from(this))
    val builder = AlertDialog.Builder(this)
    binding.tvMsg.setText(msg)
    builder.setView(binding.root)
    val dialog = builder.create()
    dialog.setCancelable(false)
    return dialog
}

/**
 * Like showLoading, the dialog is never shown here; progress receives it together with the title
 * and message views so the caller can show it, update the text while work runs and dismiss it.
 */
fun Context.showLoadingMsg(
    title: String,
    msg: String,
    anim: Int,
    progress: (dialog: AlertDialog, tvTitle: TextView, tvMsg: TextView) -> Unit
) {
    val binding = DialogLoadingBinding.inflate(LayoutInflater.from(this))
    val builder = AlertDialog.Builder(this)
    binding.tvMsg.setText(msg)
    binding.tvTitle.setText(title)
    binding.animationView.setAnimation(anim)
    builder.setView(binding.root)
    val dialog = builder.create()
    dialog.setCancelable(false)
    progress(dialog, binding.tvTitle, binding.tvMsg)
}

fun Context.startFileShareIntent(filePath: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "*/*"
    shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    shareIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing file from the PDF Reader")
    shareIntent.putExtra(
        Intent.EXTRA_TEXT,
        "Sharing file with some description"
    )
    // The authority is the package name plus ".provider" and must match a FileProvider declared by
    // the app. getUriForFile throws IllegalArgumentException for a file outside that provider's
    // configured paths.
    shareIntent.putExtra(
        Intent.EXTRA_STREAM,
        FileProvider.getUriForFile(
            applicationContext, applicationContext.packageName + ".provider",
            File(filePath)
        )
    )
    startActivity(shareIntent)
}

fun Context.openFilesActivity(viewVaultDirectory: VaultDirectory) {
    // The receiver is cast to Activity, so this must be called on an Activity context. Navigation
    // happens only inside the lambda given to the ad helper, with "open_vault_file_full" as its
    // key.
    sollalorActivityLoadAndShowAdCallbackFor(this, this as Activity, "open_vault_file_full") { _, _ ->
        val intent = Intent(this, VaultFileActivity::class.java)
        // The directory reaches the next screen through the shared
        // VaultActivity.vaultDirectoryView field rather than an intent extra, so it must be set
        // before startActivity.
        VaultActivity.vaultDirectoryView = viewVaultDirectory
        startActivity(intent)
    }
}

fun Context.openTrashFilesActivity(viewVaultDirectory: VaultDirectory) {
    // Same flow as openFilesActivity with the "open_trash_file_full" key, but it opens
    // TrashFileActivity; both write the same shared vaultDirectoryView field.
    sollalorActivityLoadAndShowAdCallbackFor(this, this as Activity, "open_trash_file_full") { _, _ ->
        val intent = Intent(this, TrashFileActivity::class.java)
        VaultActivity.vaultDirectoryView = viewVaultDirectory
        startActivity(intent)
    }
}


fun Context.openGalleryPagerActivity(position: Int) {
    val intent = Intent(this, GalleryViewerActivity::class.java)
    // The extra key is the OPEN_POSITION extension property, which always evaluates to
    // "OPEN_POSITION".
    intent.putExtra(OPEN_POSITION, position)
    startActivity(intent)
}

// Tries progressively stronger ways of deleting the file until it is gone
fun Context.removeFile(file: File) {
    // tmpFile and file are the same File object. Each exists() check therefore sees the result of
    // the attempt before it, and later attempts run only while the file is still on disk.
    var tmpFile = file
    file.delete()
    if (tmpFile.exists()) {
        // The canonical form resolves relative segments and symbolic links, so this reaches the
        // real target when the given path points at it indirectly.
        tmpFile.canonicalFile.delete()
        if (tmpFile.exists()) {
            // Context.deleteFile removes a file by that name from the app's private files
            // directory, so only the name of tmpFile matters here, not its folder.
            deleteFile(tmpFile.name)
        }
    }
    if (tmpFile.exists()) {
        FileUtils.deleteQuietly(file)
    }

    if (tmpFile.exists()) {
        // Unlike deleteQuietly, forceDelete throws an IOException when deletion fails, and that
        // exception leaves removeFile before the last step.
        FileUtils.forceDelete(file)
    }

    if (tmpFile.exists()) {
        // Schedules deletion for when the JVM exits instead of deleting now.
        FileUtils.forceDeleteOnExit(file)
    }
}

/**
 * Hands every path to the media scanner in one call. Passing null MIME types lets the scanner
 * infer them, and the callback only logs each scanned path.
 */
fun Context.scanGallery(file: List<File>) {
    MediaScannerConnection.scanFile(
        this, file.map { it.absolutePath }.toTypedArray(), null
    ) { path, uri ->
        elog("MediaScannerConnection", path)
    }
}


/**
 * On Create, the note file is created (or reused) in the vault folder and registered with
 * addFileToVault; callback then receives the resulting file and a Note built from the dialog's
 * fields.
 */
fun Context.showDialogAddNote(
    vaultDirectory: VaultDirectory,
    callback: (File, Note) -> Unit
) {
    val builder = AlertDialog.Builder(this)
    val binding = DialogNewNoteBinding.inflate(LayoutInflater.from(this))
    builder.setView(binding.root)
    val dialog = builder.create()
    // A transparent window background lets the inflated layout draw its own shape instead of the
    // default dialog frame.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    binding.edtTitle.setText("")
    binding.edtTitle.requestFocus()
    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    // On the first press, the label above the field appears and the hint is cleared. Returning
    // view.onTouchEvent keeps normal focus and cursor handling.
    binding.edtTitle.setOnTouchListener { view, event ->
        if (event?.action == MotionEvent.ACTION_DOWN) {
            binding.txtTitle.visibility = View.VISIBLE
            binding.edtTitle.hint = ""
        }
        view?.onTouchEvent(event) ?: true
    }
    binding.edtContent.setOnTouchListener { view, event ->
        if (event?.action == MotionEvent.ACTION_DOWN) {
            binding.txtContent.visibility = View.VISIBLE
            binding.edtContent.hint = ""
        }
        view?.onTouchEvent(event) ?: true
    }

    binding.tvCancel.setOnClickListener {
        if (dialog.isShowing) dialog.dismiss()
    }

    binding.tvCreate.setOnClickListener {
        // Both title and content must be non-empty; otherwise a toast appears and the dialog stays
        // open.
        if (binding.edtTitle.text.length == 0 || binding.edtContent.text.length == 0) {
            Toast.makeText(
                this,
                resources.getString(R.string.cannot_is_y),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            if (dialog.isShowing) dialog.dismiss()
            // The file name is the typed title plus "." and the first element of note, so two
            // notes with the same title map to the same path.
            val pathFile = java.io.File(
                getPathVaults(),
                binding.edtTitle.text.toString() + "." + note.first()
            )
            if (!pathFile.parentFile.exists()) {
                pathFile.parentFile.mkdirs()
            }
            // An existing file is reused untouched; only a newly created file is seeded with "[]".
            if (!pathFile.exists()) {
                pathFile.createNewFile()
                "[]".writeToFile(pathFile)
            }
            // The Note is built inside addFileToVault's callback, using the file it returns and
            // the EditText contents read at that moment.
            addFileToVault(pathFile, vaultDirectory) { file: File ->
                callback(
                    file,
                    Note(
                        binding.edtTitle.text.toString(),
                        binding.edtContent.text.toString(),
                        0L,
                        0L,
                        file.absolutePath
                    )
                )
            }
        }
    }
    dialog.show()
}

fun Context.showDialogAddContact(
    vaultDirectory: VaultDirectory,
    callback: (File, Contact) -> Unit
) {
    val builder = AlertDialog.Builder(this)
    val binding = DialogNewContactBinding.inflate(LayoutInflater.from(this))
    builder.setView(binding.root)
    val dialog = builder.create()
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // The keyboard is requested before the dialog is shown; SOFT_INPUT_STATE_ALWAYS_VISIBLE below
    // keeps it open once the window appears.
    showKeyBoard(binding.edtName)
    binding.edtName.setText("")
    binding.edtName.requestFocus()
    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    binding.edtPhone.setOnTouchListener { view, event ->
        if (event?.action == MotionEvent.ACTION_DOWN) {
            binding.txtPhone.visibility = View.VISIBLE
            binding.edtPhone.hint = ""
        }
        view?.onTouchEvent(event) ?: true
    }

    binding.tvCancel.setOnClickListener {
        if (dialog.isShowing) dialog.dismiss()
    }

    binding.tvCreate.setOnClickListener {
        // Name and phone are both required. The file name follows the note pattern, with the typed
        // name plus the first element of contact as its extension.
        if (binding.edtName.text.length == 0 || binding.edtPhone.text.length == 0) {
            Toast.makeText(
                this,
                resources.getString(R.string.cannot_is_contact),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            if (dialog.isShowing) dialog.dismiss()
            val pathFile = java.io.File(
                getPathVaults(),
                binding.edtName.text.toString() + "." + contact.first()
            )
            if (!pathFile.parentFile.exists()) {
                pathFile.parentFile.mkdirs()
            }
            if (!pathFile.exists()) {
                pathFile.createNewFile()
                "[]".writeToFile(pathFile)
            }
            // The contact is created with a single-element phone list, and its path comes from the
            // file addFileToVault returns.
            addFileToVault(pathFile, vaultDirectory) { file ->
                callback(
                    file,
                    Contact(
                        binding.edtName.text.toString(),
                        arrayListOf(binding.edtPhone.text.toString()),
                        0L,
                        file.path
                    )
                )
            }
        }
    }
    dialog.show()
}


/**
 * Returns whatever was typed, empty text included, since Create has no validation; the callback
 * runs before the dialog is dismissed.
 */
fun Context.showDialogAddPhonesNumber(
    callback: (String) -> Unit
) {
    val builder = AlertDialog.Builder(this)
    val binding = DialogNewPhonesBinding.inflate(LayoutInflater.from(this))
    builder.setView(binding.root)
    val dialog = builder.create()
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    binding.edtPhone.setText("")
    binding.edtPhone.requestFocus()
    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    binding.edtPhone.setOnTouchListener { view, event ->
        if (event?.action == MotionEvent.ACTION_DOWN) {
            binding.txtPhone.visibility = View.VISIBLE
            binding.edtPhone.hint = ""
        }
        view?.onTouchEvent(event) ?: true
    }

    binding.tvCancel.setOnClickListener {
        if (dialog.isShowing) dialog.dismiss()
    }

    binding.tvCreate.setOnClickListener {
        callback(binding.edtPhone.text.toString())
        dialog.dismiss()

    }
    dialog.show()
}

/**
 * Each button runs its lambda before dismissing. Closing the dialog any other way, such as back or
 * an outside tap, runs neither lambda.
 */
fun Context.showDialogConfirmSave(
   save: () -> Unit,
   cancel: () -> Unit
){
    val builder = AlertDialog.Builder(this)
    val binding = DialogConfirmSaveBinding.inflate(LayoutInflater.from(this))
    builder.setView(binding.root)
    val dialog = builder.create()

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    binding.tvCreate.setOnClickListener {
        save()
        dialog.dismiss()
    }
    binding.tvCancel.setOnClickListener {
        cancel()
        dialog.dismiss()
    }
    dialog.show()
}



/**
 * The positive button uses the fixed text "Okay", and the negative button only dismisses. The
 * second overload takes both button labels from the caller.
 */
fun Context.showDialogConfirmSuc(
    title: String,
    msg: String,
    do_yes: () -> Unit
) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
        .setMessage(msg)
        .setPositiveButton("Okay") { di, i ->
            di.dismiss()
            do_yes()
        }.setNegativeButton(resources.getString(R.string.cancel)) { di, i ->
            di.dismiss()
        }
    val dialog = builder.create()
    dialog.show()
}

fun Context.showDialogConfirmSuc(
    title: String,
    msg: String,
    textYes:String,
    textCancel:String,
    do_yes: () -> Unit
) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
        .setMessage(msg)
        .setPositiveButton(textYes) { di, i ->
            di.dismiss()
            do_yes()
        }.setNegativeButton(textCancel) { di, i ->
            di.dismiss()
        }
    val dialog = builder.create()
    dialog.show()
}


fun Context.showDialogConfirm(
    title: String,
    msg: String,
    do_yes: () -> Unit
) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
        .setMessage(msg)
        .setPositiveButton("I'm Sure") { di, i ->
            di.dismiss()
            do_yes()
        }.setNeutralButton("Cancel") { di, i ->
            di.dismiss()
        }
    val dialog = builder.create()
    dialog.show()
}

fun Context.showDialogSetPassSuc(callback: () -> Unit) {
    val builder = AlertDialog.Builder(this)
    val binding = DialogSetPassSucBinding.inflate(LayoutInflater.from(this))
    builder.setView(binding.root)
    val dialog = builder.create()
    binding.tvOk.setOnClickListener {
        if (dialog.isShowing) dialog.dismiss()
        callback()
    }
    dialog.show()
}

/**
 * Reuses the set-password success layout, but its OK button only dismisses and reports nothing
 * back.
 */
fun Context.showDialogSaved() {
    val builder = AlertDialog.Builder(this)
    val binding = DialogSetPassSucBinding.inflate(LayoutInflater.from(this))
    builder.setView(binding.root)
    val dialog = builder.create()
    binding.tvOk.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

fun Context.showDialogSetPass(callback: () -> Unit) {
    val builder = AlertDialog.Builder(this)
    val binding = DialogSetPassBinding.inflate(LayoutInflater.from(this))
    builder.setView(binding.root)
    // Builds HTML from two string resources with highlighted spans, and Html.fromHtml turns it
    // into styled text. The <br> tags, not the "\n" characters, produce the visible line breaks.
    val text = (resources.getString(R.string.enter_a_4_digit_password_and_then_press) +
            " <font color='#1E88E5'>'='</font> " + resources.getString(R.string.button_to_set_your_password) + "<br><br>\n" +
            "        Exp: <font color='#1E88E5'>1234 =</font>\n" +
            "    ").trimIndent()
    binding.tvDesSetPass.text = Html.fromHtml(text)
    val dialog = builder.create()
    binding.tvOk.setOnClickListener {
        if (dialog.isShowing) dialog.dismiss()

        callback()
    }
    dialog.show()
}

fun Context.showDialogRecovery(callback: () -> Unit) {
    val builder = AlertDialog.Builder(this)
    val binding = DialogRecoveryBinding.inflate(LayoutInflater.from(this))
    builder.setView(binding.root)
    // The instructions are built as HTML the same way as in showDialogSetPass, with the literal
    // steps in highlighted font tags between two string resources.
    val text = ("\n" +
            "    " + resources.getString(R.string.in_calculator_screen) + ":<br><br>1, Enter:\n" +
            "<font color='#1E88E5'>'11223344'</font><br>2, Press <font color='#1E88E5'>'='</font>\n" +
            "<br><br>\n" +
            "" + resources.getString(R.string.to_recover_your_password) + "\n" +
            "    ").trimIndent()
    binding.tvRecoveryPass.text = Html.fromHtml(text)
    val dialog = builder.create()
    binding.tvOk.setOnClickListener {
        if (dialog.isShowing) dialog.dismiss()
        callback()
    }
    dialog.show()
}

/**
 * The loading dialog is shown first. The move dialog appears only after getVaults delivers the
 * vault list, and callback runs after the moved files are stored.
 */
fun Context.showDialogMoveVaultFiles(
    title: String,
    listFiles: List<VaultFile>,
    callback: () -> Unit,
) {
    val builder = AlertDialog.Builder(this)
    val binding = DialogMoveVaultFilesBinding.inflate(LayoutInflater.from(this))
    builder.setView(binding.root)
    binding.tvTitle.setText(title)
    val moveDialog = builder.create()
    // Starts as a default VaultDirectory() and is replaced only when the selection lambda below
    // runs; Create writes this object's id into every file.
    var moveVaultDirectory = VaultDirectory()
    val loadingDialog = showLoading(resources.getString(R.string.Processing))
    loadingDialog.show()
    getVaults(false) { dirVaults ->
        MainScope().launch {
            loadingDialog.dis()
            val adaptor = VaultAdaptor(dirVaults, this@showDialogMoveVaultFiles,
                { vaultAdaptor, vaultDirectory ->
                    dirVaults.forEach {
                        it.setSelect(false)
                    }
                    vaultDirectory.setSelect(true)
                    moveVaultDirectory = vaultDirectory
                    binding.tvTitle.setText(resources.getString(R.string.move_to) + " \"" + vaultDirectory.name + "\" Vault")
                    vaultAdaptor.notifyDataSetChanged()
                },
                {

                })
            adaptor.clickInHere(0)
            adaptor.changeViewMode(true)
            binding.rcvListFolder.adapter = adaptor
            binding.rcvListFolder.visibility = View.VISIBLE
            binding.tvCancel.setOnClickListener {
                if (moveDialog.isShowing) moveDialog.dismiss()
            }
            binding.tvCreate.setOnClickListener {
                moveDialog.dis()
                val loading = showLoading("${listFiles.size} ${resources.getString(R.string.file_moving_to)} ${moveVaultDirectory.name}")
                loading.show()
                // The map changes each VaultFile in place and returns the same object, so the
                // caller's elements end up with the new vault id. The copy only adapts the list
                // for the put call.
                val listFiles = listFiles.map {
                    it.setVaultID(moveVaultDirectory.id)
                    it
                }.toMutableList()
                // Saves every changed VaultFile in one put, before the loading dialog is dismissed
                // and callback runs.
                ObjectBox.vaultFileBox.put(listFiles)
                loading.dis()
                callback()
            }
            binding.rcvListFolder.visibility = View.VISIBLE
            moveDialog.show()
        }
    }
}

/**
 * callback is only ever invoked with true. On Android 11 and later, it runs when all-files access
 * is already granted; otherwise the settings screen is opened and the method returns without
 * calling it.
 */
fun Activity.askPermistion(callback: (Any) -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (!Environment.isExternalStorageManager()) {
            showDialogConfirmRequest {
                try {
                    // Opens the per-app all-files-access settings page for this package. Any
                    // exception from launching it is swallowed, leaving the user with no screen
                    // and no callback.
                    val intent: Intent =
                        Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivityForResult(intent, MYAPP_PERMISTION!!)
                } catch (e: java.lang.Exception) {
                }
            }
            return;
        }
        callback(true)
    }
    else {
        // Below Android 11, both legacy storage permissions are requested through Dexter. Until
        // both are granted, the confirm dialog re-runs askPermistion, so the request repeats after
        // each refusal.
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report!!.areAllPermissionsGranted()) {
                        callback(true)
                    } else {
                        showDialogConfirmRequest {
                            askPermistion(callback)
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing the token lets the system permission prompt appear again instead
                    // of pausing for a custom rationale.
                    token?.continuePermissionRequest()
                }

            }).check()
    }
}


/**
 * Checks the same conditions askPermistion uses without prompting, and reports false as well as
 * true. Below Android 11, read and write must both be granted.
 */
fun Context.checkAppPermistionGranted(callback: (Boolean) -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (!Environment.isExternalStorageManager()) {
            callback(false)
        } else {
            callback(true)
        }
    } else {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            callback(true)
        } else {
            callback(false)
        }
    }
}


fun Context.showDialogConfirmRequest(callback: () -> Unit) {
    // setCancelable(false) leaves OK as the only way to close this dialog, so callback always runs
    // once the dialog has been shown.
    AlertDialog.Builder(
        this,
        com.google.android.material.R.style.Theme_AppCompat_DayNight_Dialog
    ).setTitle(
        resources.getString(R.string.grant_permissions)
    ).setMessage(
        resources.getString(R.string.the_application_needs_to_use_file_management_permission_to_be_able_to_use_features) +
                "\n\n" + resources.getString(R.string.file_like_image_video_audio_document_and_more) + "\n\n---> " +
                resources.getString(R.string.please_grant_the_application_permission_in_the_device_s_settings)
    ).setCancelable(false).setPositiveButton(resources.getString(R.string.ok)) { di, i ->
        di.dismiss()
        callback()
    }.create().show()
}


/**
 * An extension property on Context, so the key is available only where a Context receiver exists;
 * it always evaluates to its own name.
 */
val Context.OPEN_POSITION: String
    get() = "OPEN_POSITION"

val Context.OPEN_VAULT: String
    get() = "OPEN_VAULT"

fun Context.OpenMore(){

}
fun Context.OpenRemoveAd(){

}
