/*
 * Sets the TextView to the Processing string, a space, the given text and "..."; MainScope moves
 * the update onto the main thread.
 */
package core.gallery.activities

import android.widget.TextView
import com.sollalor.calculator.vault.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ShowProcessingCallback (
    private val textView: TextView,
    private val vaultActivity: VaultFileActivity
):(String) ->Unit{
    override fun invoke(data: String) {
        MainScope().launch {
            textView.text=vaultActivity.getString(R.string.Processing)+" "+data+"..."
        }
    }
}
