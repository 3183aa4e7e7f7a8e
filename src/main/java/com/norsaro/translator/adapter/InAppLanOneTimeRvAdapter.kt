/*
 * Lists app languages for a one-time choice. The current pick is kept in selectedPosition, and
 * only the rows whose mark changes are redrawn. The click handler lives in the view holder, which
 * is an inner class so it can update the adapter's state and write the preferences.
 */
package com.norsaro.translator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norsaro.translator.R
import com.norsaro.translator.utils.dataclasses.ConversationLanguage

import java.util.ArrayList

/**
 * Adapter for the onboarding app-language list. The row at selectedPosition is marked (-1 marks
 * none). A tap marks the tapped row, stores its language as the app language and calls back true.
 */
class InAppLanOneTimeRvAdapter(
    private val context: Context,
    private var languageList: ArrayList<ConversationLanguage>,
    private var selectedPosition: Int,
    private val onLanguageSelected: (Boolean) -> Unit
) : RecyclerView.Adapter<InAppLanOneTimeRvAdapter.LanguageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        // Inflated with the adapter's context, the same one used for preferences on click.
        val viewItem = LayoutInflater.from(context).inflate(R.layout.language_select_item_rv, parent, false)
        return LanguageViewHolder(viewItem)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.languageTextView.text = languageList[position].languageName
        holder.languageImageView.setImageResource(languageList[position].languageFlag)
        // recycler_item_bg_rounded draws the selected state.
        holder.itemView.isSelected = position == selectedPosition
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val languageTextView: TextView = itemView.findViewById(R.id.languageName)
        val languageImageView: ImageView = itemView.findViewById(R.id.languageFlag)
        init {
            // Set once per holder, so a recycled row keeps one listener, which reads
            // adapterPosition at tap time.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // A row being removed or not yet laid out reports NO_POSITION, and such taps are
            // ignored.
            if (position != RecyclerView.NO_POSITION) {
                val item = languageList[position]
                // The screen applies LANGUAGE_PREFERENCE_VALUE on Continue; this is the only writer
                // of the pick.
                val editor = context.getSharedPreferences("APP_LANGUAGE_PREFERENCE", Context.MODE_PRIVATE).edit()
                // Code, name and flag resource id are written in one edit, so readers see a
                // consistent pick once apply() has finished in the background.
                editor.putString("LANGUAGE_PREFERENCE_VALUE", item.languageCode)
                editor.putString("LANGUAGE_PREFERENCE_NAME", item.languageName)
                editor.putInt("LANGUAGE_PREFERENCE_Flag_KEY", item.languageFlag)
                editor.apply()
                val previous = selectedPosition
                selectedPosition = position
                // Skipped on the first pick, when no row was marked. Otherwise the old row loses
                // its mark: going from 2 to 5 redraws rows 2 and 5.
                if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
                notifyItemChanged(position)
                // The argument passed is always true.
                onLanguageSelected(true)
            }
        }
    }
}
