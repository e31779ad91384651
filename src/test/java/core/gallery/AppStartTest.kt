/*
 * Checks under Robolectric that the build's resources and generated view bindings load, then
 * follows the launcher path through AppRun.startToCalculator and inspects the calculator it ends
 * on. The second test also draws the window's decor view into an ARGB bitmap, so the calculator
 * window must have a non-zero width and height, because Bitmap.createBitmap rejects zero sizes.
 */
package core.gallery

import android.graphics.Bitmap
import android.graphics.Canvas
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.ActivityCalculatorBinding
import android.view.LayoutInflater
import core.gallery.activities.CalLockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The app's start: MyApp from the manifest, the launcher, the first-start language and intro, then the
 * calculator. Also the start command of README: it prints the screen and writes target/calculator.png.
 */
class AppStartTest : AppTest() {
    @Test
    fun resourcesAndBindingsComeFromTheBuild() {
        val app = RuntimeEnvironment.getApplication()
        // Inflating against the application context checks that the generated binding class and
        // the R ids agree: tvFormula must carry R.id.tv_formula.
        val binding = ActivityCalculatorBinding.inflate(LayoutInflater.from(app))
        assertEquals(R.id.tv_formula, binding.tvFormula.id)
        assertEquals("Calculator", app.getString(R.string.app_name))
    }

    @Test
    fun launcherEndsOnTheCalculator() {
        val calculator = AppRun.startToCalculator()
        assertEquals(CalLockActivity::class.java, calculator.javaClass)
        val texts = AppRun.texts(calculator)
        println("On screen: ${calculator.javaClass.name}")
        texts.forEach { println("  $it") }
        assertTrue(texts.containsAll(listOf("7", "+", "=")))
        // isShown is true only when the view and every ancestor are visible, so this checks more
        // than the hint's own visibility flag.
        assertTrue(calculator.findViewById<android.view.View>(R.id.tv_set_pass_first_time).isShown)
        val view = calculator.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative, so the PNG lands under target/ in the test's working directory;
        // PNG is lossless, so the quality argument of 100 has no effect.
        File("target/calculator.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
