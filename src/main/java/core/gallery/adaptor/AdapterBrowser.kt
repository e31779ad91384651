/*
 * Shows SearchObj pages as tiles of title and icon, and reports taps through onItemClick. An item
 * whose icon field is empty is drawn as a fixed "More" tile instead of its own title and fetched
 * icon, but its tap still goes to the same callback. pages is public, and setData swaps its whole
 * content before a full redraw.
 */
package core.gallery.adaptor

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.ItemSearchHistoriBinding

import core.gallery.model.SearchObj

class AdapterBrowser(var mActivity:Activity,
		private val onItemClick: (SearchObj) -> Unit
) : RecyclerView.Adapter<AdapterBrowser.ViewHolder>() {

	val pages: MutableList<SearchObj> = mutableListOf()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ItemSearchHistoriBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(mActivity, binding, onItemClick)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bindData(pages[position])
	}

	override fun getItemCount(): Int = pages.size

	fun setData(data: ArrayList<SearchObj>) {
		pages.clear()
		pages.addAll(data)
		notifyDataSetChanged()
	}

	class ViewHolder(var mActivity: Activity,
			private val binding: ItemSearchHistoriBinding,
			private val onItemClick: (SearchObj) -> Unit,
	) : RecyclerView.ViewHolder(binding.root) {
		fun bindData(item: SearchObj) {
			with(binding) {

				// Marks the title selected, which a TextView set to marquee needs before long text
				// scrolls.
				tilte.isSelected = true

				try {
					if (item.icon == "") {
						tilte.text = "More"
						icPage.setImageResource(R.drawable.ic_more_search)
						itemView.setOnClickListener { onItemClick(item) }
					} else {
						tilte.text = item.tile
						
						// The icon address is built from item.url and scaled to 500 by 500, with a
						// placeholder shown while it loads.
						Glide.with(mActivity)
							.load("https://t1.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=${item.url}&size=128")
							.override(500, 500)
							.placeholder(R.drawable.ic_hisrori_search_item)
							.fitCenter()
							.into(binding.icPage)

						itemView.setOnClickListener { onItemClick(item) }
					}
				} catch (e: Exception) {
				}

			}
		}

	}
}
