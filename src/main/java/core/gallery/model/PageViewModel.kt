package core.gallery.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds the path of the file that a viewer page shows.
 */
class PageViewModel : androidx.lifecycle.ViewModel() {
    private val index = MutableLiveData<String>()
    val text: LiveData<String> = index

    fun setIndex(path: String) {
        index.value = path
    }
}
