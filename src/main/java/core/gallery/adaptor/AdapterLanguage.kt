/*
 * Lists Language entries as a flag plus native name and local, and marks the one matching
 * VaultObject.language as selected. A row tap hands its Language to onItemClick. The selected mark
 * is only worked out while binding, so a change to VaultObject.language shows once rows are
 * rebound, for example through setData, which replaces the list and redraws everything.
 */
package core.gallery.adaptor

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.module.databinding.ItemLanguageBinding

import com.sollalor.calculator.vault.R

import core.gallery.model.Language
import core.gallery.model.VaultObject

class AdapterLanguage(
	var context: Activity,
	private val onItemClick: (Language) -> Unit
) : RecyclerView.Adapter<AdapterLanguage.ViewHolder>() {

	private val languge: MutableList<Language> = mutableListOf()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(context, binding, onItemClick)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bindData(languge[position])
	}

	override fun getItemCount(): Int = languge.size

	fun setData(data: List<Language>) {
		languge.clear()
		languge.addAll(data)
		notifyDataSetChanged()
	}

	class ViewHolder(
		var context: Activity,
		private val binding: ItemLanguageBinding,
		private val onClick: (Language) -> Unit
	) : RecyclerView.ViewHolder(binding.root) {
		fun bindData(item: Language) {
			with(binding) {
				txtFlag.text = item.flag
				// For example, native_name "Deutsch" with local "de" shows as "Deutsch - de".
				txtLanguage.text = item.native_name + " - " + item.local
				// A match needs both flag and local to be equal, so two entries that share a flag
				// stay distinct.
				if (item.flag == VaultObject.language.flag && item.local == VaultObject.language.local) {
					imgSelect.setImageResource(R.drawable.im_selec_lang)
				} else {
					imgSelect.setImageResource(R.drawable.im_unselect)
				}
				itemV.setOnClickListener {
					onClick.invoke(item)
				}
			}
		}
	}
}
