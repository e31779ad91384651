/*
 * Displays SearchObj records, each with an icon fetched from its url, its title, url, creation
 * date and an action icon. setData replaces the whole list and redraws every row. Each ViewHolder
 * receives both callbacks and the tag when it is created, so a later change to the adapter's tag
 * only reaches holders created afterwards. The tag picks the action icon, a yellow star for
 * Constant.BOOKMARK and a close icon otherwise, while a tap on it calls onRemove in both cases.
 */
package core.gallery.adaptor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.ItemArchiveBinding

import core.gallery.model.Constant
import core.gallery.model.SearchObj

import java.text.SimpleDateFormat

class AdapterArchive(
    var tag: String, private val onItemClick: (SearchObj) -> Unit,
    private val onRemove: (SearchObj) -> Unit
) : RecyclerView.Adapter<AdapterArchive.ViewHolder>() {

    private val list: MutableList<SearchObj> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemArchiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onItemClick, onRemove, tag)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * Copies the entries into the adapter's own list, so later edits to data stay hidden until
     * setData is called again.
     */
    fun setData(data: ArrayList<SearchObj>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: ItemArchiveBinding,
        private val onItemClick: (SearchObj) -> Unit, var onRemove: (SearchObj) -> Unit,
        var tag: String
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: SearchObj) {
            with(binding) {
                Glide.with(imgIcon)
                    .load("https://t1.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=${item.url}&size=128")
                    .override(500, 500)
                    .placeholder(R.drawable.ic_hisrori_search_item)
                    .fitCenter()
                    .into(binding.imgIcon)
                txtTitle.text = item.tile
                txtUrl.text = item.url
                // Shows the creation time as day/month/four-digit year.
                val format = SimpleDateFormat("dd/MM/yyyy")
                binding.txtDate.text = format.format(item.creatAt)
                if (tag == Constant.BOOKMARK) {
                    binding.imgDelete.setImageResource(R.drawable.ic_star_yellow)
                } else
                    binding.imgDelete.setImageResource(R.drawable.ic_close_archive)
                // Listeners are set on every bind so a recycled row acts on the item it currently
                // shows.
                imgDelete.setOnClickListener { onRemove.invoke(item) }
                itemView.setOnClickListener { onItemClick(item) }
            }
        }
    }
}
