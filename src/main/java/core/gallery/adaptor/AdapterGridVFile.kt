/*
 * Lists strings, each shown in an editable phone field with a minus button that passes that row's
 * string to onItemClick. setData replaces the list and redraws all rows.
 */
package core.gallery.adaptor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollalor.calculator.vault.databinding.ItemPhoenNumberBinding

class AdapterGridVFile(
	private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<AdapterGridVFile.ViewHolder>() {

	private val phones: MutableList<String> = mutableListOf()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ItemPhoenNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding, onItemClick)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bindData(phones[position])
	}

	override fun getItemCount(): Int = phones.size

	fun setData(data: ArrayList<String>) {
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
				// setText only writes the bound value; text typed into the field is not stored
				// back into phones, and the minus callback still receives the string as bound.
				edtPhone.setText(item)
				minus.setOnClickListener {
					onMinus.invoke(item)
				}
			}
		}
	}
}
