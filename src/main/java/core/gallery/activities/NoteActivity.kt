/*
 * Edits one note held in the shared VaultObject state and saves it back as JSON. Before this
 * screen opens, VaultObject.note must name a file that is present in VaultObject.listNotes;
 * initView swaps in the list's copy and remembers its position. Typing in either field reveals the
 * save icon, which also serves as the unsaved-changes flag that the back button reads. Saving,
 * from the icon or from the back dialog, replaces that list entry and writes the whole list under
 * Constant.NOTE.
 */
package core.gallery.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.module.utils.sollalorFirebaseScreenTracking
import app.module.utils.sollalorLoadAndShowAdInLayout
import com.google.gson.Gson
import com.sollalor.calculator.vault.databinding.ActivityNotesBinding
import com.sollalor.pdf.scanner.utils.showDialogConfirmSave
import core.gallery.model.Constant
import core.gallery.model.Note
import core.gallery.model.VaultObject
import core.gallery.utils.hideSoftKeyBoard
import core.gallery.utils.setData
import core.gallery.utils.timerInterval

class NoteActivity : AppCompatActivity() {

    lateinit var bindind: ActivityNotesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        bindind = ActivityNotesBinding.inflate(layoutInflater)
        setContentView(bindind.root)
        sollalorLoadAndShowAdInLayout(this,"note_top_small",bindind.llTopSmall)
        sollalorLoadAndShowAdInLayout(this,"note_bottom_small",bindind.llBottomSmall)
        initView()
    }

    override fun onResume() {
        super.onResume()
        sollalorFirebaseScreenTracking(this,"note_view","NoteActivity")
    }
    fun initView() {

        // Throws NullPointerException when no note in the list has the same file, so the caller
        // must set VaultObject.note first.
        VaultObject.note = VaultObject.listNotes.find {
            it.file == VaultObject.note.file
        }!!

        // Both save paths overwrite the list at this index, so if the list shifts while the screen
        // is open a different note gets overwritten.
        val index = VaultObject.listNotes.indexOf(VaultObject.note)
        bindind.imgSaveNote.visibility = View.GONE
        bindind.icBack.setOnClickListener {
            // A hidden save icon means nothing changed since loading or the last save, so back
            // closes without asking.
            if (bindind.imgSaveNote.visibility == View.GONE)
                finish()
            else {
               // The first callback saves and then closes; the second discards the edits and
               // closes.
               showDialogConfirmSave({
                   VaultObject.listNotes[index] =
                       Note(
                           bindind.edtTitle.text.toString(),
                           bindind.edtContent.text.toString(),0,0,VaultObject.note.file
                       )
                   setData(
                       Constant.NOTE,
                       Gson().toJsonTree(VaultObject.listNotes).toString()
                   )
                   finish()
               },
               {
                   finish()
               })

            }
        }
        // The fields are filled before the watchers are attached, so loading the text does not
        // reveal the save icon.
        bindind.edtTitle.setText(VaultObject.note.title)
        bindind.edtContent.setText(VaultObject.note.content)
        bindind.edtTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit, even one that restores the old text, marks the note as unsaved.
            override fun afterTextChanged(s: Editable?) {
                bindind.imgSaveNote.visibility = View.VISIBLE
            }

        })
        bindind.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                bindind.imgSaveNote.visibility = View.VISIBLE
            }

        })

        bindind.imgSaveNote.setOnClickListener {
            hideSoftKeyBoard(bindind.toastSaved)
            bindind.toastSaved.visibility = View.VISIBLE
            // Shows the saved message for 2000 ms; the hide is posted through runOnUiThread so the
            // view is touched on the main thread.
            timerInterval(2000) {
                runOnUiThread {
                    bindind.toastSaved.visibility = View.GONE
                }
            }
            // Builds a fresh Note with zeros for the two numeric fields, keeping only the file
            // from the loaded note.
            VaultObject.listNotes[index] =
                Note(
                    bindind.edtTitle.text.toString(),
                    bindind.edtContent.text.toString(),0,0,VaultObject.note.file
                )
            // The full list is serialized on every save, not just this note.
            setData(
                Constant.NOTE,
                Gson().toJsonTree(VaultObject.listNotes).toString()
            )
            // Hiding the icon clears the unsaved state that the back button checks.
            bindind.imgSaveNote.visibility = View.GONE
        }
    }


}
