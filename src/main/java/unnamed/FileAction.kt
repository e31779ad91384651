/*
 * Actions that the file-screen popup menus pass to their callback.
 */
package unnamed

enum class FileAction {
    Rename, Select,
    FileSortByName, FileSortBySize, FileSortByDate, FileSortByType,
    ViewAs, List, Grid
}
