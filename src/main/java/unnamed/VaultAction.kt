/*
 * Actions that the vault popup menus report, including the three sort orders.
 */
package unnamed

enum class VaultAction {
    Select,
    SortByName, SortByTime, SortBySize,
    Trash
}
