/*
 * Android helpers for storage access, sharing, service checks and dialogs. askFilePermistion
 * chooses by API level: on Android 11 and later it checks all-files access and, if missing, shows
 * the dialog from showDialogConfirmRequestPer before opening the settings screen; on older
 * versions it checks read and write storage permissions and requests them through Dexter, going
 * back through the same dialog on denial. openWith and startFileShareIntent both build content
 * URIs from a FileProvider whose authority is the package name plus ".provider", so that provider
 * must be declared for either to work. getPathFileTransfer makes a per-sender folder in shared
 * storage.
 */
package com.sollalor.file.transfer.utils

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.sollalor.file.selector.databinding.DialogLoadingBinding
import com.sollalor.file.transfer.databse.Contract
import org.ocpsoft.prettytime.PrettyTime
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.Locale

/**
 * Request code sent to startActivityForResult in askFilePermistion, so the activity's result
 * handler can recognise the return from the access settings screen.
 */
val PDF_PERMISTION = 1012

/**
 * The destination's parent directory must exist and an existing file there is overwritten; an
 * IOException is only printed, so the caller gets no failure signal.
 */
fun copyFileFromAssets(context: Context, fileName: String, destinationPath: String) {
    try {
        context.assets.open(fileName).use { inputStream ->
            FileOutputStream(File(destinationPath)).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}




fun Context.isMyServiceRunning(serviceClass: Class<*>): Boolean {
    val manager =  getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Matches on the fully qualified class name; on recent Android versions this list only holds
    // the caller's own services.
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}

fun Context.getPathFileTransfer(contract: Contract): File {
    // Replacing slashes keeps a sender name from creating nested folders: "A/B" becomes "Transfer
    // from A_B" under the FileTransfer folder of external storage.
    val folderName = "Transfer from ${contract.fromName}"
        .replace('/', '_')
        .replace('\\', '_')
    return File(
        File(Environment.getExternalStorageDirectory(), "FileTransfer"),
        folderName
    ).also {
        // mkdirs creates both levels if needed; its result is ignored, so the returned folder may
        // not exist.
        it.mkdirs()
    }
}

/**
 * Gives a relative phrase in the default locale, such as "5 minutes ago".
 */
fun convertToPrettyTime(timeInMillis: Long): String {
    val date = Date(timeInMillis)
    val prettyTime = PrettyTime(Locale.getDefault())
    return prettyTime.format(date)
}

fun openWith(context: Context, data: File) {
    val photoURI =
        FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider",
            data
        )

    Intent(Intent.ACTION_VIEW).also {
        // A wildcard type lets any viewer handle the URI, and the read grant lets that app open
        // it; with no matching app, startActivity throws ActivityNotFoundException.
        it.setDataAndType(photoURI, "*/*")
        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(it)
    }
}

/**
 * Sends the file's content URI as EXTRA_STREAM with an ACTION_SEND intent of any type.
 */
fun Context.startFileShareIntent(filePath: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)

    shareIntent.type = "*/*"
    shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    shareIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing file from the PDF Reader")
    shareIntent.putExtra(Intent.EXTRA_TEXT, "Sharing file with some description")

    val sharedFile = File(filePath)
    shareIntent.putExtra(
        Intent.EXTRA_STREAM,
        FileProvider.getUriForFile(
            applicationContext,
            applicationContext.packageName + ".provider",
            sharedFile
        )
    )
    startActivity(shareIntent)
}

/**
 * The callback only ever receives true, and only when access is already granted or granted through
 * Dexter; after a settings screen opens, it is not called here, so the activity must handle the
 * PDF_PERMISTION result.
 */
fun Context.askFilePermistion(activity: AppCompatActivity, callback: (Any) -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (Environment.isExternalStorageManager()) {
            callback.invoke(true)
        } else {
            activity.showDialogConfirmRequestPer {
                try {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                    // First tries the screen for this package alone; if starting it throws, the
                    // general all-files access list opens instead.
                    val uri = Uri.fromParts("package", this.packageName, null)
                    intent.data = uri
                    activity.startActivityForResult(intent, PDF_PERMISTION)
                } catch (ex: Exception) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    activity.startActivityForResult(intent, PDF_PERMISTION)
                }
            }
        }
    } else if (
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        &&
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        callback.invoke(true)
    } else {
        Dexter
            .withContext(this)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        callback.invoke(true)
                    } else {
                        // A denial shows the dialog and then asks again. Once a permission is
                        // permanently denied, Android shows no prompt, so the app's settings open.
                        activity.showDialogConfirmRequestPer {
                            if (report.isAnyPermissionPermanentlyDenied) {
                                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                            } else {
                                // Re-entering the whole check reads the permission state again
                                // before asking.
                                askFilePermistion(activity, callback)
                            }
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken?
                ) {
                    // Continuing lets the system prompt appear without a custom rationale.
                    token?.continuePermissionRequest()
                }
            })
            .check()
    }
}

/**
 * The dialog cannot be cancelled and has only a Yes button, so the user must proceed; the callback
 * runs after the dialog is dismissed.
 */
fun AppCompatActivity.showDialogConfirmRequestPer(callback: () -> Unit) {
    val dialog = AlertDialog.Builder(this)
        .setTitle(
            this.getString(com.sollalor.file.selector.R.string.gm)
        )
        .setMessage(
            this.getString(com.sollalor.file.selector.R.string.des_gm)
        )
        .setCancelable(false)
        .setPositiveButton("Yes") { dialog1, _ ->
            dialog1.dismiss()
            callback.invoke()
        }
        .create()

    dialog.show()
}


/**
 * Returns the shown dialog so the caller can dismiss it when loading ends.
 */
fun Context.showLoadingDialog(message: String): AlertDialog {
    val builder = AlertDialog.Builder(this)
    val loader = DialogLoadingBinding.inflate(LayoutInflater.from(this))
    loader.loadingText.setText(message)
    builder.setView(loader.root)
    val dialog = builder.create()
    dialog.show()
    return dialog
}
