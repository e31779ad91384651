/*
 * Extension functions on Context that show popup menus anchored to a view and report the user's
 * choice to a caller-supplied callback as an action enum. Each function builds a fresh PopupMenu
 * on the given view, makes item icons visible, adds its items in display order and shows the menu.
 * The sort and view-as items do not call back themselves. Instead they open a second popup on the
 * same anchor and pass the same callback along, so the caller receives only the final leaf action.
 * No state is kept between calls.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import com.sollalor.calculator.vault.R

/**
 * Shows the three vault sort choices. It is reached from the Sort item in showVaultMoreMenu, so a
 * pick here goes to the callback given there.
 */
fun Context.showVaultSorts(view: View, callback: (action: VaultAction) -> Unit) {
    val popupMenu = PopupMenu(this, view, androidx.appcompat.R.style.Theme_AppCompat_DayNight)
    (popupMenu.menu as MenuBuilder).setOptionalIconsVisible(true)
    popupMenu.menu.add("Name").setIcon(R.drawable.ic_sort_by_name).setOnMenuItemClickListener {
        callback(VaultAction.SortByName)
        // Returning true after the callback marks the click as handled.
        true
    }
    popupMenu.menu.add("Size").setIcon(R.drawable.ic_sort_by_size).setOnMenuItemClickListener {
        callback(VaultAction.SortBySize)
        true
    }
    // The Date label maps to VaultAction.SortByTime.
    popupMenu.menu.add("Date").setIcon(R.drawable.ic_sort_by_date).setOnMenuItemClickListener {
        callback(VaultAction.SortByTime)
        true
    }
    // show() displays the menu at the anchor view; the click listeners run later, after this
    // function has returned.
    popupMenu.show()
}
fun Context.showVaultMoreMenu(view: View, callback: (action: VaultAction) -> Unit) {
    val popupMenu = PopupMenu(this, view, androidx.appcompat.R.style.Theme_AppCompat_DayNight)
    (popupMenu.menu as MenuBuilder).setOptionalIconsVisible(true)
    popupMenu.menu.add(R.string.select).setIcon(R.drawable.ic_menu_select).setOnMenuItemClickListener {
        callback(VaultAction.Select)
        true
    }

    popupMenu.menu.add(R.string.Sort_by).setIcon(R.drawable.ic_sort).setOnMenuItemClickListener {
        // Opens a nested popup instead of calling back, so the callback fires only if a sort item
        // is then picked there.
        showVaultSorts(view, callback)
        true
    }
    popupMenu.menu.add(R.string.trash).setIcon(R.drawable.ic_trash).setOnMenuItemClickListener {
        callback(VaultAction.Trash)
        true
    }
    popupMenu.show()
}

/**
 * File-screen menu whose View as and Sort by items lead to the two nested menus below, all
 * reporting through one FileAction callback.
 */
fun Context.ShowFilePopupMenu(view: View, callback: (action: FileAction) -> Unit) {
    val popupMenu = PopupMenu(this, view, androidx.appcompat.R.style.Theme_AppCompat_DayNight)
    (popupMenu.menu as MenuBuilder).setOptionalIconsVisible(true)
    popupMenu.menu.add(R.string.select).setIcon(R.drawable.ic_menu_select).setOnMenuItemClickListener {
        callback(FileAction.Select)
        true
    }
    popupMenu.menu.add(R.string.rename).setIcon(R.drawable.ic_rename).setOnMenuItemClickListener {
        callback(FileAction.Rename)
        true
    }
    popupMenu.menu.add(R.string.View_as).setIcon(R.drawable.ic_view_as).setOnMenuItemClickListener {
        ShowViewAssPopupMenu(view, callback)
        true
    }
    popupMenu.menu.add(R.string.Sort_by).setIcon(R.drawable.ic_sort).setOnMenuItemClickListener {
        ShowFileSortPopupMenu(view, callback)
        true
    }
    popupMenu.show()
}

fun Context.ShowViewAssPopupMenu(view: View, callback: (action: FileAction) -> Unit) {
    val popupMenu = PopupMenu(this, view, androidx.appcompat.R.style.Theme_AppCompat_DayNight)
    (popupMenu.menu as MenuBuilder).setOptionalIconsVisible(true)
    popupMenu.menu.add(R.string.List).setIcon(R.drawable.ic_list_view).setOnMenuItemClickListener {
        callback(FileAction.List)
        true
    }
    popupMenu.menu.add(R.string.Grid).setIcon(R.drawable.ic_grid_view).setOnMenuItemClickListener {
        callback(FileAction.Grid)
        true
    }
    popupMenu.show()
}

fun Context.ShowFileSortPopupMenu(view: View, callback: (action: FileAction) -> Unit) {
    val popupMenu = PopupMenu(this, view, androidx.appcompat.R.style.Theme_AppCompat_DayNight)
    (popupMenu.menu as MenuBuilder).setOptionalIconsVisible(true)
    popupMenu.menu.add(R.string.name).setIcon(R.drawable.ic_sort_by_name).setOnMenuItemClickListener {
        callback(FileAction.FileSortByName)
        true
    }
    popupMenu.menu.add(R.string.Size).setIcon(R.drawable.ic_sort_by_size).setOnMenuItemClickListener {
        callback(FileAction.FileSortBySize)
        true
    }
    popupMenu.menu.add(R.string.Date).setIcon(R.drawable.ic_sort_by_date).setOnMenuItemClickListener {
        callback(FileAction.FileSortByDate)
        true
    }
    popupMenu.menu.add(R.string.Type).setIcon(R.drawable.ic_sort_by_type).setOnMenuItemClickListener {
        callback(FileAction.FileSortByType)
        true
    }
    popupMenu.show()
}

/**
 * Trash-screen menu with two items, Select and Clean, where Clean is reported as
 * TrashAction.DeleteForever.
 */
fun Context.showTrashPopupMenu(view: View, callback: (action: TrashAction) -> Unit) {
    val popupMenu = PopupMenu(this, view, androidx.appcompat.R.style.Theme_AppCompat_DayNight)
    (popupMenu.menu as MenuBuilder).setOptionalIconsVisible(true)
    popupMenu.menu.add(R.string.select).setIcon(R.drawable.ic_menu_select).setOnMenuItemClickListener {
        callback(TrashAction.Select)
        true
    }
    popupMenu.menu.add(R.string.Clean).setIcon(R.drawable.ic_delete_forever).setOnMenuItemClickListener {
        callback(TrashAction.DeleteForever)
        true
    }
    popupMenu.show()
}
