/*
 * Lists phone-number strings in editable fields, each with a minus button that passes the row's
 * string to onItemClick. setData accepts any List, copies it into phones and redraws all rows.
 */
package core.gallery.adaptor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollalor.calculator.vault.databinding.ItemPhoenNumberBinding

class AdapterPhoneNum(
	private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<AdapterPhoneNum.ViewHolder>() {

	private val phones: MutableList<String> = mutableListOf()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ItemPhoenNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding, onItemClick)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bindData(phones[position])
	}

	override fun getItemCount(): Int = phones.size

	fun setData(data: List<String>) {
		phones.clear()
		phones.addAll(data)
		notifyDataSetChanged()
	}

	class ViewHolder(
		private val binding: ItemPhoenNumberBinding,
		private val onMinus: (String) -> Unit
	) : RecyclerView.ViewHolder(binding.root) {
		fun bindData(item: String) {
			with(binding) {
				edtPhone.setText(item)
				// The listener is reset on each bind, so a recycled row reports the value it was
				// bound with, not any text typed since.
				minus.setOnClickListener {
					onMinus.invoke(item)
				}
			}
		}
	}
}
