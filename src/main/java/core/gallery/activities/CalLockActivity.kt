/*
 * Shows a working calculator that doubles as the vault's lock screen. Digit, operator and function
 * buttons build an expression in expr through appendOnExpr, and equals evaluates it with exp4j and
 * writes the value to result. The text of that value drives the lock logic. It is compared with
 * the passcode stored in MyCache under MyApp.PASS to open VaultActivity or QuestionActivity. It is
 * saved as the first passcode when none exists. A fixed value starts the recovery flow instead. A
 * counter stored under "sai_so" tracks wrong four-character results, and every view field is
 * lateinit, so initViewCalculator must run before any click is handled.
 */
package core.gallery.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import app.module.utils.elog
import app.module.utils.MyCache
import app.module.utils.sollalorAskExitApp
import app.module.utils.sollalorFirebaseEventTracking
import app.module.utils.sollalorFirebaseScreenTracking
import app.module.utils.sollalorLoadAndShowAdInLayout

import com.sollalor.calculator.vault.R
import com.sollalor.pdf.scanner.utils.checkAppPermistionGranted
import com.sollalor.pdf.scanner.utils.showDialogConfirmSuc
import com.sollalor.pdf.scanner.utils.showDialogRecovery
import com.sollalor.pdf.scanner.utils.showDialogSetPass
import com.sollalor.pdf.scanner.utils.showDialogSetPassSuc

import core.gallery.app.MyApp
import core.gallery.picker.preloadAllFiles

import net.objecthunter.exp4j.ExpressionBuilder

class CalLockActivity : AppCompatActivity() {
    var currentDayNight = 0
    lateinit var deviceID: String

    /**
     * Holds the expression being typed. result holds the last evaluated value or the error text,
     * and a non-empty result tells appendOnExpr that a new entry has begun.
     */
    lateinit var expr: AppCompatTextView;
    lateinit var result: AppCompatTextView
    private lateinit var ce: Button
    private lateinit var closeBrc: Button
    private lateinit var openBrc: Button
    private lateinit var equals: Button

    private lateinit var plus: Button
    private lateinit var minus: Button
    private lateinit var mul: ImageView
    private lateinit var div: ImageView
    private lateinit var dot: Button
    private lateinit var back: ImageView
    private lateinit var cos: Button
    private lateinit var tan: Button
    private lateinit var sin: Button
    private lateinit var sqroot: Button
    private lateinit var pow: Button

    private lateinit var zero: Button
    private lateinit var one: Button
    private lateinit var two: Button
    private lateinit var three: Button
    private lateinit var four: Button
    private lateinit var five: Button
    private lateinit var six: Button
    private lateinit var seven: Button
    private lateinit var eight: Button
    private lateinit var nine: Button



    companion object{
        var isShowRecovery = false
    }

    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cal3)
        sollalorFirebaseEventTracking(this@CalLockActivity, true, "lock_open")
        // Binds all views and listeners, which every later click depends on.
        initViewCalculator()
        sollalorLoadAndShowAdInLayout(this@CalLockActivity, "calculator_top_small", findViewById<LinearLayout>(R.id.ll_ad_top))
        sollalorLoadAndShowAdInLayout(this@CalLockActivity, "calculator_bottom_small", findViewById<LinearLayout>(R.id.ll_ad_bottom))
        // File preloading is skipped while VaultActivity.fileLoading is set. Otherwise it runs
        // inside the permission-check helper's callback, with an empty completion block.
        if (!VaultActivity.fileLoading){
            checkAppPermistionGranted {
                preloadAllFiles {
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        sollalorFirebaseScreenTracking(this@CalLockActivity, "lock_view", "CalLockActivity")
    }

    override fun onBackPressed() {
        // The exit helper's callback closes this task's activities, and also the activity it
        // passes in when that one is not yet destroyed.
        sollalorAskExitApp(this, "exit_bottom_medium", 1500){
            finishAffinity()
            if (!it.isDestroyed){
                it.finishAffinity()
            }
        }
    }

    @SuppressLint("HardwareIds")
    private fun initViewCalculator() {
        deviceID = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        currentDayNight = AppCompatDelegate.getDefaultNightMode()

        expr = findViewById(R.id.expr);
        result = findViewById(R.id.result)
        // Uniform auto-size lets long expressions and results shrink to fit their views.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(expr, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(result, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        ce = findViewById(R.id.ce)
        openBrc = findViewById(R.id.openBrc)
        closeBrc = findViewById(R.id.closeBrc)
        div = findViewById(R.id.div)
        mul = findViewById(R.id.mul)
        minus = findViewById(R.id.minus)
        plus = findViewById(R.id.plus)
        dot = findViewById(R.id.dot)
        back = findViewById(R.id.back)
        equals = findViewById(R.id.equals)
        sin = findViewById(R.id.sin)
        cos = findViewById(R.id.cos)
        tan = findViewById(R.id.tan)
        pow = findViewById(R.id.pow)
        sqroot = findViewById(R.id.sqroot)

        zero = findViewById(R.id.zero)
        one = findViewById(R.id.one)
        two = findViewById(R.id.two)
        three = findViewById(R.id.three)
        four = findViewById(R.id.four)
        five = findViewById(R.id.five)
        six = findViewById(R.id.six)
        seven = findViewById(R.id.seven)
        eight = findViewById(R.id.eight)
        nine = findViewById(R.id.nine)


        // Digits and the dot pass canClear = true, so they start a fresh number after a result.
        // Operators, brackets and functions pass false, so the previous result is carried into the
        // new expression.
        one.setOnClickListener {
            appendOnExpr("1", true)
        }
        two.setOnClickListener {
            appendOnExpr("2", true)
        }
        three.setOnClickListener {
            appendOnExpr("3", true)
        }
        four.setOnClickListener {
            appendOnExpr("4", true)
        }
        five.setOnClickListener {
            appendOnExpr("5", true)
        }
        six.setOnClickListener {
            appendOnExpr("6", true)
        }
        seven.setOnClickListener {
            appendOnExpr("7", true)
        }
        eight.setOnClickListener {
            appendOnExpr("8", true)
        }
        nine.setOnClickListener {
            appendOnExpr("9", true)
        }
        zero.setOnClickListener {
            appendOnExpr("0", true)
        }
        dot.setOnClickListener {
            appendOnExpr(".", true)
        }
        plus.setOnClickListener {
            appendOnExpr("+", false)
        }
        minus.setOnClickListener {
            appendOnExpr("-", false)
        }
        mul.setOnClickListener {
            appendOnExpr("*", false)
        }
        div.setOnClickListener {
            appendOnExpr("/", false)
        }
        openBrc.setOnClickListener {
            appendOnExpr("(", false)
        }
        closeBrc.setOnClickListener {
            appendOnExpr(")", false)
        }
        ce.setOnClickListener {
            expr.text = ""
            result.text = ""
        }
        // Drops only the last character and does nothing to an empty expression. For example,
        // "sin(" becomes "sin". The result is cleared either way.
        back.setOnClickListener {
            val str = expr.text.toString()
            if (str.isNotEmpty()) {
                expr.text = str.substring(0, str.length - 1)
            }
            result.text = ""
        }
        // Function keys insert the name with its opening bracket, and the user must add the
        // closing one for exp4j to parse the expression.
        sin.setOnClickListener {
            appendOnExpr("sin(", false)
        }
        cos.setOnClickListener {
            appendOnExpr("cos(", false)
        }
        tan.setOnClickListener {
            appendOnExpr("tan(", false)
        }
        sqroot.setOnClickListener {
            appendOnExpr("sqrt(", false)
        }
        pow.setOnClickListener {
            appendOnExpr("^", false)
        }
        // The first-time hint is visible only while no passcode is stored. Equals repeats this
        // check after each evaluation.
        val passcode = MyCache.getStringValueByName(this, MyApp.PASS)
        if (passcode.isEmpty()){
            findViewById<View>(R.id.tv_set_pass_first_time).visibility= View.VISIBLE
        }else{
            findViewById<View>(R.id.tv_set_pass_first_time).visibility= View.GONE
        }
        equals.setOnClickListener {
            // Any exp4j parse or evaluation failure, such as unbalanced brackets, lands in the
            // catch below.
            try {
                val ex: String = expr.text.toString()

                val expression = ExpressionBuilder(ex).build()
                val res = expression.evaluate()
                // Whole numbers are printed without a decimal part. 2*3 gives 6.0, toLong gives 6,
                // they compare equal and "6" is shown. 7/2 gives 3.5, which differs from 3, so
                // "3.5" is shown. The same string is compared with the passcode below.
                val longRes = res.toLong()
                var finalResult = ""
                if (res == longRes.toDouble()) {
                    result.text = longRes.toString()
                    finalResult = longRes.toString()
                } else {
                    finalResult = res.toString()
                    result.text = finalResult
                }
                finalResult = finalResult.trim()
                elog("finalResult", "----------->", finalResult)
                // Read again here so that a passcode saved by an earlier press is seen.
                val passcode = MyCache.getStringValueByName(this, MyApp.PASS)
                if (passcode.isEmpty()){
                    findViewById<View>(R.id.tv_set_pass_first_time).visibility= View.VISIBLE
                }else{
                    findViewById<View>(R.id.tv_set_pass_first_time).visibility= View.GONE
                }
                // This fixed value is checked before the passcode. Confirming the dialog marks
                // QuestionActivity for recovery, opens it and finishes this screen.
                if (finalResult == "11223344") {
                    sollalorFirebaseEventTracking(this, true, "lock_recovery")
                    showDialogConfirmSuc(getString(R.string.iawdawd),getString(R.string.asdadaw)){
                        QuestionActivity.IS_RECOVERY = true
                        startActivity(Intent(this, QuestionActivity::class.java))
                        finish()
                        result.text = ""
                        expr.text = ""
                    }

                }else{
                    // Unlocking needs a stored, non-empty passcode equal to the result, so any
                    // expression evaluating to it matches, for example 1000+234 for "1234".
                    // Success resets the fail counter and opens VaultActivity if questions are
                    // set, otherwise QuestionActivity.
                    if (finalResult == passcode && passcode.isNotEmpty()){
                        sollalorFirebaseEventTracking(this, true, "lock_unlock_success")
                        MyCache.putIntValueByName(this, "sai_so", 0)
                        result.text = ""
                        expr.text = ""
                        if (QuestionActivity.isSetQuestion(this@CalLockActivity)){
                            startActivity(Intent(this, VaultActivity::class.java))
                            finish()

                        }else{
                            startActivity(Intent(this, QuestionActivity::class.java))
                            finish()
                        }
                    }else if (passcode.isEmpty() && finalResult.length!=4){
                        showDialogSetPass {

                        }

                    }else if(passcode.isEmpty() && finalResult.length==4){
                        sollalorFirebaseEventTracking(this, true, "lock_set_pass_success")
                        MyCache.putStringValueByName(this, MyApp.PASS, finalResult.trim())
                        showDialogSetPassSuc {

                        }
                        findViewById<View>(R.id.tv_set_pass_first_time).visibility= View.GONE
                        result.text = ""
                        expr.text = ""
                    }else if (finalResult.length != 4){
                        MyCache.putIntValueByName(this, "sai_so", 0)

                    }else{

                        // Only wrong four-character results count. A stored 0 becomes 1, then 2.
                        // On the third, the recovery dialog is shown and 3 is never stored; the
                        // counter returns to 0 only from the dialog's callback.
                        val dem_sai = MyCache.getIntValueByName(this, "sai_so", 0) + 1

                        if (dem_sai == 3){
                            showDialogRecovery {
                                MyCache.putIntValueByName(this, "sai_so", 0)
                            }
                        }else {
                            MyCache.putIntValueByName(this, "sai_so", dem_sai)
                        }

                    }
                }

            } catch (e: Exception) {
                // appendOnExpr clears this marker before building the next expression, so pressing
                // "+" after an error gives just "+".
                result.text = "Invalid Op!"
                sollalorFirebaseEventTracking(this, true, "lock_unlock_fail")
            }
        }
        MyCache.getStringValueByName(this, MyApp.PASS)
    }

    /**
     * A non-empty result means the last equals finished an entry, so the old expression is dropped
     * first. With canClear, the key starts a new expression: result "6" then "4" gives "4".
     * Without it, the result is prefixed: "6" then "+" gives "6+".
     */
    fun appendOnExpr(string: String, canClear: Boolean) {
        if (result.text.toString().isNotEmpty()) {
            expr.text = ""
        }
        if (result.text.toString() == "Invalid Op!") result.text = ""
        if (canClear) {
            result.text = ""
            expr.text = expr.text.toString() + string
        } else {
            expr.text = expr.text.toString() + result.text.toString() + string
            result.text = ""
        }
    }
    private fun systemFollowMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        delegate.applyDayNight()
        Toast.makeText(applicationContext, "System Default ", Toast.LENGTH_LONG).show()

    }
    private fun lightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        delegate.applyDayNight()
        Toast.makeText(applicationContext, "Light ", Toast.LENGTH_LONG).show()

    }
    private fun darkMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        delegate.applyDayNight()
        Toast.makeText(applicationContext, "Dark Mode", Toast.LENGTH_LONG).show()

    }
}
