/*
 * Lists the picker's two display modes, List and Dir, which the adapter passes to each row bind.
 */
package core.gallery.picker

enum class FileView {
    List, Dir

}
