package core.gallery.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds the path of the file that a viewer page shows.
 */
class PageViewModel : androidx.lifecycle.ViewModel() {
    private val currentPath = MutableLiveData<String>()
    val text: LiveData<String> = currentPath

    fun setPath(path: String) {
        currentPath.value = path
    }
}
