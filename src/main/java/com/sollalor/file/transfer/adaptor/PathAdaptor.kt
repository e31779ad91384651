/*
 * Shows a directory path as a row of segments in a RecyclerView, one item per string in dataSet. A
 * tap on a segment reports that segment's position through itemClick, and every segment after the
 * first gets a slash separator in front of it.
 */
package com.sollalor.file.transfer.adaptor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollalor.file.selector.databinding.ItemViewPathBinding
import com.sollalor.file.transfer.activity.FileSelectActivity

class PathAdaptor(
    fileSelectActivity: FileSelectActivity,
    var dataSet: List<String>,
    var itemClick: (position: Int) -> Unit
) :
    RecyclerView.Adapter<PathAdaptor.ViewHolder>() {

    class ViewHolder(binding: ItemViewPathBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemViewPathBinding =
            ItemViewPathBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The listener is replaced on each bind, so it reports the position this holder was last
        // bound to.
        holder.binding.root.setOnClickListener {
            itemClick.invoke(position)
        }
        // item position == 0 not add /
        if(position > 0)
            holder.binding.tvPathName.text = "/ " + dataSet[position]
        else
            holder.binding.tvPathName.text = dataSet[position]
    }

    override fun getItemCount() = dataSet.size
}
