/*
 * Shows one folder's images as a thumbnail grid and reports the chosen path. updateList swaps the
 * whole backing list when another folder is picked.
 */
package com.norsaro.translator.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsaro.translator.databinding.FilesSampleBinding
import com.norsaro.translator.model.ImageModel
import com.norsaro.translator.top_level_functions.loadThumbnail

/**
 * The gallery's image grid. A tap hands the image's file path to the holder.
 */
class VideosToTrimFilesAdapter(
    val context: Context,
    private var list: ArrayList<ImageModel>,
    private val holder: ImagePathHolder
) : RecyclerView.Adapter<VideosToTrimFilesAdapter.ViewHolder>() {

    class ViewHolder(val binding: FilesSampleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(FilesSampleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = list[position]
        // Images have no duration.
        holder.binding.duration.visibility = View.GONE
        // The thumbnail is loaded from the image's path on every bind.
        holder.binding.thumbnail.setImageBitmap(loadThumbnail(image.path))
        // this.holder names the ImagePathHolder property, because inside this method the parameter
        // called holder shadows it.
        holder.itemView.setOnClickListener { this.holder.setImagePath(image.path) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /** Shows the images of another folder. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: ArrayList<ImageModel>) {
        // The list is replaced, not copied, and any row may change, hence a full
        // notifyDataSetChanged.
        this.list = list
        notifyDataSetChanged()
    }
}
