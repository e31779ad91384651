/*
 * Choices that the trash popup menu reports: selecting items or deleting forever.
 */
package unnamed

enum class TrashAction {
    Select,
    DeleteForever
}
