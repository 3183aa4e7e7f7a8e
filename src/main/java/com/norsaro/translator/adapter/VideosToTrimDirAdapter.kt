/*
 * Binds image folders to rows with a title and a thumbnail, and forwards taps through the nested
 * DirClicked callback. The screen decides what a folder tap loads.
 */
package com.norsaro.translator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsaro.translator.databinding.DirectorySampleBinding
import com.norsaro.translator.model.ImageModel
import com.norsaro.translator.top_level_functions.loadThumbnail

/**
 * The gallery's folder list: one row per image folder, showing its first image and its name. A tap
 * hands the folder's bucket id to the listener.
 */
class VideosToTrimDirAdapter(
    val context: Context,
    private val list: ArrayList<ImageModel>,
    private val listener: DirClicked
) : RecyclerView.Adapter<VideosToTrimDirAdapter.ViewHolder>() {

    /**
     * Implemented by the screen to receive the bucket id of the tapped folder.
     */
    interface DirClicked {
        fun dirClicked(id: String)
    }

    class ViewHolder(val binding: DirectorySampleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DirectorySampleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dir = list[position]
        holder.binding.title.text = dir.name
        // The thumbnail comes from the path stored on the folder's model and is loaded on every
        // bind, rebinds included.
        holder.binding.thumbnail.setImageBitmap(loadThumbnail(dir.path))
        // The id is read from this bind's model, so a recycled row reports the folder it currently
        // shows.
        holder.itemView.setOnClickListener { listener.dirClicked(dir.id) }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
