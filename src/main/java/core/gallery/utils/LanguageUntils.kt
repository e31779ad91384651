/*
 * Sets the process default locale and the activity's resource configuration to a language code, so
 * strings loaded afterwards use that language; views already on screen keep their text until they
 * are recreated.
 */
package core.gallery.utils

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources

import java.util.Locale

fun setLocale(activity: Activity, languageCode: String?) {
    val locale = Locale(languageCode)
    Locale.setDefault(locale)
    val resources: Resources = activity.resources
    val config: Configuration = resources.configuration
    config.setLocale(locale)
    resources.updateConfiguration(config, resources.displayMetrics)
}
