// Stand-in for the maker's app.module library, which no registry serves: text-file writing
// (MyFile.writeToFile and the String.writeToFile extension), which really writes the file.
package app.module.utils

import java.io.File

object MyFile {
    /** Replaces the file's content with text (UTF-8). */
    fun writeToFile(text: String, file: File) {
        file.writeText(text)
    }
}

fun String.writeToFile(file: File) {
    MyFile.writeToFile(this, file)
}
