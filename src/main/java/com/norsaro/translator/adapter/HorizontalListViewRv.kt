/*
 * Shows languages as a horizontal strip of pills with one highlighted, and reports the tapped
 * language to the listener. The highlight index is kept here and updated on each tap by rebinding
 * only the old row and the new one.
 */
package com.norsaro.translator.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsaro.translator.R
import com.norsaro.translator.utils.dataclasses.ConversationLanguage
import com.norsaro.translator.utils.helper.DetectedLanguange

/**
 * The horizontal row of language names on CustomOverlayScreen. The widget's target language
 * starts highlighted; a tap highlights the tapped language and hands it to the listener.
 */
class HorizontalListViewRv(
    private val languageList: ArrayList<ConversationLanguage>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<HorizontalListViewRv.ViewHolder>() {
    /**
     * Computed once, when the adapter is built. It is -1 when the target name is absent, which
     * leaves no pill highlighted. CustomOverlayView sets targetLanguage when it opens.
     */
    private var selectedPosition = languageList.indexOfFirst { it.languageName == DetectedLanguange.targetLanguage }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val languageName: TextView = view.findViewById(R.id.horizontal_language_textview)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.custom_horizontal_lan_view, parent, false))

    override fun getItemCount(): Int = languageList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val selected = position == selectedPosition
        holder.languageName.text = languageList[position].languageName
        holder.languageName.setBackgroundResource(if (selected) R.drawable.overlay_bg_btn else R.drawable.oberlay_bg_border)
        holder.languageName.setTextColor(if (selected) Color.WHITE else Color.BLACK)
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            // Uses adapterPosition rather than the bound position, so the index stays right if
            // rows have moved since binding.
            selectedPosition = holder.adapterPosition
            // Only the old pill and the new one are rebound: moving from 0 to 3 redraws rows 0 and
            // 3.
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            listener.onItemClick(languageList[selectedPosition])
        }
    }
}
