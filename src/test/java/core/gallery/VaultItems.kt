package core.gallery

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollalor.calculator.vault.R
import core.gallery.AppRun.idle
import core.gallery.activities.VaultActivity
import core.gallery.activities.VaultFileActivity
import core.gallery.activities.VaultSteps
import core.gallery.utils.addFileToVault
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Drives a vault's own screen: opening a new vault from the start, adding items, tapping rows. */
object VaultItems {
    /** Runs the main looper (and its clock, for layout frames) until [done] holds: the vault loads off the main thread. */
    fun settle(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** Lays the screen out as a phone would, so pagers and lists make their pages and rows. */
    fun layout(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        idle()
    }

    /** From the start: unlock, create a vault with "+" (granting all-files access), open it. */
    fun openNewVault(name: String = "Private"): VaultFileActivity {
        val vaults = AppRun.unlockToVault()
        VaultSteps.createVault(vaults, name)
        val list = vaults.findViewById<RecyclerView>(R.id.rcv_album)
        settle { list.childCount == 1 }
        list.getChildAt(0).performClick()
        return AppRun.next(vaults, VaultFileActivity::class.java).also { settle { !it.activityFilesBinding.swRefreshGrid.isRefreshing } }
    }

    /** "+" in the vault, then an entry of its add dialog. */
    fun tapAdd(vault: VaultFileActivity, entry: Int) {
        vault.findViewById<View>(R.id.ic_add).performClick()
        idle()
        AppRun.tapDialog(entry)
    }

    fun addNote(vault: VaultFileActivity, title: String, content: String) {
        tapAdd(vault, R.id.ic_from_note)
        AppRun.dialog()!!.findViewById<EditText>(R.id.edt_title).setText(title)
        AppRun.dialog()!!.findViewById<EditText>(R.id.edt_Content).setText(content)
        AppRun.tapDialog(R.id.tv_create)
        settle { !vault.activityFilesBinding.swRefreshGrid.isRefreshing }
    }

    fun addContact(vault: VaultFileActivity, name: String, phone: String) {
        tapAdd(vault, R.id.ic_from_contact)
        AppRun.dialog()!!.findViewById<EditText>(R.id.edtName).setText(name)
        AppRun.dialog()!!.findViewById<EditText>(R.id.edtPhone).setText(phone)
        AppRun.tapDialog(R.id.tv_create)
        settle { !vault.activityFilesBinding.swRefreshGrid.isRefreshing }
    }

    /** A file on the phone's storage. */
    fun phoneFile(name: String, bytes: ByteArray): File =
        File(Environment.getExternalStorageDirectory(), "DCIM/$name").also {
            it.parentFile!!.mkdirs()
            it.writeBytes(bytes)
        }

    /** A 1x1 PNG. */
    val png: ByteArray = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", Base64.DEFAULT)

    /** Hides phone files in the open vault with the app's own function, then reloads the vault's screen. */
    fun hide(vault: VaultFileActivity, vararg files: File) {
        files.forEach { vault.addFileToVault(it, VaultActivity.vaultDirectoryView) {} }
        vault.activityFilesBinding.swRefreshGrid.isRefreshing = true
        vault.onResume()
        settle { !vault.activityFilesBinding.swRefreshGrid.isRefreshing }
    }

    /** The names the vault's grid shows. */
    fun shownNames(vault: VaultFileActivity): List<String> = rows(vault).map { it.findViewById<TextView>(R.id.txtName).text.toString() }

    private fun rows(vault: VaultFileActivity): List<View> {
        val grid = vault.findViewById<RecyclerView>(R.id.rcv_file_grid)
        layout(vault)
        return (0 until grid.childCount).map { grid.getChildAt(it) }
    }

    /** Taps the vault's row that shows [name]. */
    fun tapRow(vault: VaultFileActivity, name: String) {
        rows(vault).first { it.findViewById<TextView>(R.id.txtName).text == name }.performClick()
        idle()
    }
}
