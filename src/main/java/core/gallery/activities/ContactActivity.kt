/*
 * Shows the name and phone numbers of the contact held in VaultObject.contact, full screen between
 * two ad slots.
 */
package core.gallery.activities

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.module.utils.sollalorFirebaseScreenTracking
import app.module.utils.sollalorLoadAndShowAdInLayout
import com.sollalor.calculator.vault.databinding.ActivityContacBinding
import core.gallery.adaptor.AdapterPhoneNum
import core.gallery.model.VaultObject

class ContactActivity : AppCompatActivity() {
    private lateinit var bindind: ActivityContacBinding
    /**
     * Position of the shown contact in VaultObject.listContact, matched by file; it stays -1 if no
     * entry matches.
     */
    var indexOfList = -1

    lateinit var adapter: AdapterPhoneNum

    override fun onResume() {
        super.onResume()
        sollalorFirebaseScreenTracking(this, "contact_view", "ContactActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen flags are set before setContentView, so the first layout already uses
        // the whole screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        bindind = ActivityContacBinding.inflate(layoutInflater)
        setContentView(bindind.root)

        sollalorLoadAndShowAdInLayout(this,"contact_top_small",bindind.llTopSmall)
        sollalorLoadAndShowAdInLayout(this,"contact_bottom_small",bindind.llBottomSmall)

        // Shows the contact that VaultObject holds, as NoteActivity shows its note.
        indexOfList = VaultObject.listContact.indexOfFirst { it.file == VaultObject.contact.file }
        bindind.edtName.setText(VaultObject.contact.name)
        // The row callback is empty, so tapping a number does nothing here.
        adapter = AdapterPhoneNum { }
        adapter.setData(VaultObject.contact.phoneNumbers)
        bindind.rcvContact.adapter = adapter
    }
}
