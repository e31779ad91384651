/*
 * Lets the user replace the passcode stored in MyCache under MyApp.PASS. Tapping save runs
 * changePass, which accepts the new value only when both fields match exactly and its length is
 * four. On success it stores the value, clears both fields, shows a tick and hides the keyboard;
 * otherwise it shows the mismatch marker.
 */
package core.gallery.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import app.module.utils.MyCache
import app.module.utils.sollalorFirebaseScreenTracking
import com.sollalor.calculator.vault.databinding.ActivityChangePassBinding
import core.gallery.app.MyApp

class ChangePassActivity : AppCompatActivity() {
    lateinit var viewContent: ActivityChangePassBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViewUI inflates the layout and binds both buttons, so it must run before any view is
        // touched.
        initViewUI()

    }

    override fun onResume() {
        super.onResume()
       sollalorFirebaseScreenTracking(this, "change_pass_view", "ChangePassActivity")
    }

    private fun initViewUI() {
        viewContent = ActivityChangePassBinding.inflate(layoutInflater)
        setContentView(viewContent.root)
        viewContent.icBackSettings.setOnClickListener { this.onBackPressed() }
        viewContent.tvSave.setOnClickListener {
            changePass()
        }

    }
    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    private fun changePass() {
        val pass= MyCache.getStringValueByName(this, MyApp.PASS)
        val newPass  = viewContent.tvEnterNewPass.text.toString()
        val confirmPass  = viewContent.tvConfirm.text.toString()
        if(newPass.isEmpty() || confirmPass.isEmpty())
            viewContent.imvPassNotMatch.visibility = View.VISIBLE
        // For example, "1234" with "1234" is saved, while "123" with "123", or "1234" with "1243",
        // shows the mismatch marker and hides the tick.
        if (newPass.equals(confirmPass) && newPass.length==4) {
            viewContent.imvPassNotMatch.visibility = View.GONE
            viewContent.imvTickDonePass.visibility = View.VISIBLE
            MyCache.putStringValueByName(this, MyApp.PASS, newPass)
            // Fields are cleared only after saving, so a failed attempt leaves the typed text in
            // place for correction.
            viewContent.tvEnterNewPass.setText("")
            viewContent.tvConfirm.setText("")
            hideKeyboard(this)
        } else {
            viewContent.imvPassNotMatch.visibility = View.VISIBLE
            viewContent.imvTickDonePass.visibility = View.GONE

        }
    }
}
