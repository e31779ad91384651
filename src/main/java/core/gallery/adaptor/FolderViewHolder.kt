/*
 * Fills one vault-folder row. The name is shown as a marquee title, and the select icon is visible
 * only when viewMode is true and reflects the folder's isSelect. The row also shows a size and
 * item-count line and the modified time.
 */
package core.gallery.adaptor

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.ItemVaultBinding

import core.gallery.model.VaultDirectory
import core.gallery.utils.pretyTime

 class FolderViewHolder(var itemVaultBinding: ItemVaultBinding
) : RecyclerView.ViewHolder(itemVaultBinding.root) {

    fun initView(
            vaultDirectory: VaultDirectory,
            viewMode: Boolean
    ) {
        itemVaultBinding.tvName.text = vaultDirectory.name
        itemVaultBinding.tvName.isSelected = true
        itemVaultBinding.imViewSelect.setImageResource(if (vaultDirectory.isSelect) R.drawable.im_select else R.drawable.im_unselect)

        if (viewMode) {
            itemVaultBinding.imViewSelect.visibility = View.VISIBLE
        } else {
            itemVaultBinding.imViewSelect.visibility = View.GONE
        }

        // For example, numberFile 3 reads "<sizeName> - 3 items" and numberFile 1 reads
        // "<sizeName> - 1 item".
        itemVaultBinding.tvDes.text = "${vaultDirectory.sizeName} - ${vaultDirectory.numberFile} ${if (vaultDirectory.numberFile > 1)"items" else "item"}"
        itemVaultBinding.tvModify.text = vaultDirectory.pretyTime

    }
}
