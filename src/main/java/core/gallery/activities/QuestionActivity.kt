/*
 * Lets the user set, change or confirm a security question and answer, stored in MyCache under
 * ANSWER as the spinner position and answer joined by a dash. onCreate chooses a mode: no stored
 * answer means first setup, a stored answer means change (the current PASS is required), and
 * IS_RECOVERY overrides both. confirmAnswer validates the inputs. In recovery it compares against
 * the stored value, clears PASS and opens CalLockActivity; otherwise it saves the new value from
 * the success dialog's callback. IS_RECOVERY is a shared static flag that must be true before
 * onCreate to take effect and is reset in onDestroy.
 */
package core.gallery.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.module.utils.MyCache
import app.module.utils.elog
import app.module.utils.sollalorFirebaseEventTracking
import app.module.utils.sollalorFirebaseScreenTracking
import app.module.utils.sollalorLoadAndShowAdInLayout
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.ActivityQuestionsRecoveryBinding
import com.sollalor.pdf.scanner.utils.showDialogConfirmSuc
import com.sollalor.pdf.scanner.utils.showDialogSetPass
import core.gallery.app.MyApp
import core.gallery.utils.timerInterval
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class QuestionActivity : AppCompatActivity() {
    companion object {
        var IS_RECOVERY = false
        val ANSWER = "ANSWER"
        /**
         * The stored value includes the position prefix, so the caller must pass the same form,
         * e.g. "2-blue"; a bare "blue" never matches.
         */
        fun isRightAnswer(context: Context, answer: String): Boolean {
            return MyCache.getStringValueByName(context, ANSWER).equals(answer)
        }

        /**
         * An empty stored value counts as no question set.
         */
        fun isSetQuestion(context: Context): Boolean {
            val oldAnswer: String = MyCache.getStringValueByName(context, ANSWER)
            return oldAnswer.isNotEmpty()
        }
    }

    lateinit var binding: ActivityQuestionsRecoveryBinding
    lateinit var oldAnswer: String
    override fun onDestroy() {
       // Resetting here keeps a later normal launch from opening in recovery mode.
       IS_RECOVERY = false
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionsRecoveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.sollalorFirebaseEventTracking(true, "question_open")

        this.sollalorLoadAndShowAdInLayout("question_top_small", binding.llTopSmall)
        this.sollalorLoadAndShowAdInLayout("question_bottom_small", binding.llBottomSmall)
        this.sollalorLoadAndShowAdInLayout("question_middle_small", binding.llMiddleMedium)

        // Read once at creation; confirmAnswer uses it to tell first setup from change, so it is
        // not refreshed after a save on this screen.
        oldAnswer = MyCache.getStringValueByName(this, ANSWER)
        // First setup has no password to check, so the password field and back button are hidden.
        if (oldAnswer.isEmpty()) {
            binding.tvTitle.text = getString(R.string.set_question)
            binding.edtPassword.visibility = View.GONE
            binding.tvConfirm.text = getString(R.string.set_answer)
            binding.icBackSettings.visibility = View.INVISIBLE
        } else {
            binding.tvTitle.text = getString(R.string.change_question)
            binding.edtPassword.visibility = View.VISIBLE
            binding.tvConfirm.text = getString(R.string.change_answer)
            binding.icBackSettings.visibility = View.VISIBLE
        }
        // Checked after the branch above so recovery texts and visibility replace whichever mode
        // was chosen.
        if (IS_RECOVERY){
            binding.tvTitle.text = getString(R.string.confirm_question)
            binding.edtPassword.visibility = View.GONE
            binding.tvNote.visibility = View.GONE
            binding.tvConfirm.text = getString(R.string.confirm_answer)
            binding.icBackSettings.visibility = View.VISIBLE
        }

        val adapter = CustomSpinnerAdapter(
            this,
            resources.getStringArray(R.array.question_security)
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.questionSpinner.adapter = adapter
        binding.questionSpinner.setSelection(0)

        binding.icBackSettings.setOnClickListener {
            finish()
        }
        binding.tvConfirm.setOnClickListener {
            confirmAnswer()
        }
    }
    /**
     * Both arguments are force-unwrapped, so a null context or item array throws. getView reuses
     * convertView when given, otherwise inflates custom_spinner, and puts the item text in
     * text_view_spinner.
     */
    class CustomSpinnerAdapter(context: Context?, items: Array<String>?) :
        ArrayAdapter<String>(context!!, R.layout.custom_spinner, items!!) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.custom_spinner, parent, false)

            val textView = view.findViewById<TextView>(R.id.text_view_spinner)
            textView.text = getItem(position)

            return view
        }
    }

    override fun onResume() {
        this.sollalorFirebaseScreenTracking("question_screen","QuestionActivity")
        super.onResume()
    }

    private fun confirmAnswer() {
        elog(binding.questionSpinner.selectedItemPosition,binding.questionSpinner.selectedItemPosition)
        var isRightPass = MyCache.getStringValueByName(this, MyApp.PASS) ==
            binding.edtPassword.text.toString()
        // With no stored answer the password field is hidden, so the check is forced to pass.
        if (oldAnswer.isEmpty()){
            isRightPass = true
        }
        val answer = binding.edtAnswer.text.toString()
        // && binds tighter than ||, so this means a non-empty answer plus either a correct
        // password or recovery mode; recovery skips the password.
        if (answer.isNotEmpty() && isRightPass || answer.isNotEmpty() && IS_RECOVERY) {
            // Stored as "<question position>-<answer>"
            val answerToRecovery = binding.questionSpinner.selectedItemPosition.toString() + "-$answer"
            if(IS_RECOVERY){
                val oldAnswer = MyCache.getStringValueByName(this, ANSWER)
                // Both question and answer must match: stored "1-rex" against position 2 with
                // "rex" gives "2-rex" and fails.
                if (oldAnswer == answerToRecovery){
                    this.sollalorFirebaseEventTracking(true, "question_reset_pass_success")
                    MyCache.putStringValueByName(this, MyApp.PASS, "")
                    showDialogSetPass {
                        startActivity(Intent(this, CalLockActivity::class.java))
                        this.finish()
                    }
                }else{
                    showDialogConfirmSuc(getString(R.string.fail),getString(R.string.a2311)) {}
                    this.sollalorFirebaseEventTracking(true, "question_reset_pass_fail")
                }
            }else {
                this.sollalorFirebaseEventTracking(true, "question_set_success")
                showDialogConfirmSuc(getString(R.string.susass), getString(R.string.asdw)) {
                    // The answer is written only when the dialog callback runs, not when the
                    // button is tapped.
                    MyCache.putStringValueByName(this, ANSWER, answerToRecovery)
                    binding.questionSpinner.setSelection(0)
                    binding.edtPassword.setText("")
                    binding.edtAnswer.setText("")
                    // A hidden password field means first setup, which continues to VaultActivity;
                    // change mode stays here with cleared fields.
                    if (binding.edtPassword.visibility == View.GONE){
                        startActivity(Intent(this, VaultActivity::class.java))
                        this.finish()
                    }
                }
            }
        }
        // Both toasts can appear together, and the password toast never shows in first setup
        // because isRightPass was forced true.
        if (!isRightPass && !IS_RECOVERY){
            Toast.makeText(this, getString(R.string.aw123), Toast.LENGTH_SHORT).show()
        }
        if (answer.isEmpty()){
            Toast.makeText(this, getString(R.string.asad), Toast.LENGTH_SHORT).show()
        }
        // The button is hidden for 1000 ms to block repeated taps, then shown again from a
        // main-scope coroutine.
        binding.tvConfirm.visibility = View.INVISIBLE
        timerInterval(1000L){
            MainScope().launch {
                binding.tvConfirm.visibility = View.VISIBLE
            }
        }
    }
}
