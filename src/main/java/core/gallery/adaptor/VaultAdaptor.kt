/*
 * Lists vault folders in a RecyclerView using FolderViewHolder rows. Selection is stored on each
 * VaultDirectory's isSelect. isSelectMode, switched by changeViewMode, decides whether a tap
 * toggles it. Each bind also sets the row number and an icon tint.
 */
package core.gallery.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollalor.calculator.vault.databinding.ItemVaultBinding

import core.gallery.model.VaultDirectory

class VaultAdaptor(
        var vaultDirectories: List<VaultDirectory>,
        var context: Context,
        var itemClick: (self: VaultAdaptor, vaultDir: VaultDirectory) -> Unit,
        var itemLongClick: (vaultDir: VaultDirectory) -> Unit
) : RecyclerView.Adapter<FolderViewHolder>() {

    var isSelectMode: Boolean = false

    fun changeViewMode(viewMode: Boolean) {
        this.isSelectMode = viewMode
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        return FolderViewHolder(ItemVaultBinding.inflate(LayoutInflater.from(context), parent, false))

    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val vaultDir = vaultDirectories[position]
        holder.itemVaultBinding.itemView.setOnClickListener {
            clickInHere(position)
        }
        holder.itemVaultBinding.itemView.setOnLongClickListener {
            itemLongClick(vaultDir)
            true
        }
        holder.itemVaultBinding.tvStt.text = "${position + 1}"
        // RandomColor picks a new tint on every bind, so any rebind can recolour the icons,
        // including the full refresh after each click.
        holder.itemVaultBinding.imvVault.setColorFilter(context.RandomColor())
        holder.initView(vaultDir, isSelectMode)
    }

    /**
     * Returns at once on an empty list. Otherwise it toggles selection only in select mode, passes
     * the adaptor and the folder to itemClick, then rebinds every row.
     */
    fun clickInHere( position: Int) {
        if (vaultDirectories.size == 0) return
        val vaultDirectory = vaultDirectories[position]
        if (isSelectMode) vaultDirectory.isSelect = !vaultDirectory.isSelect
        itemClick(this, vaultDirectory)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return vaultDirectories.size
    }
}
