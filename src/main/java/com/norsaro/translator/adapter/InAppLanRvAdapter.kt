/*
 * Shows app languages as rows of name and flag, hiding the row whose name matches the language
 * stored in the APP_LANGUAGE_PREFERENCE preferences. A tap on a row reports that row's name, code
 * and flag to the listener. Each bind reads the stored name again, so a change to the preference
 * shows up the next time a row is bound.
 */
package com.norsaro.translator.adapter

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norsaro.translator.R
import com.norsaro.translator.utils.dataclasses.ConversationLanguage

import java.util.ArrayList

class InAppLanRvAdapter(
    private val context: Context,
    private var languageList: ArrayList<ConversationLanguage>,
    var dialog: Dialog,
    private val listener: OnLanguageItemClickListener
) : RecyclerView.Adapter<InAppLanRvAdapter.LanguageViewHolder>() {

    interface OnLanguageItemClickListener {
        /**
         * Receives the tapped row's name, code and flag resource id, in that order.
         */
        fun onLanguageItemClick(language: String, languageCode: String, languageFlag: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val viewItem = LayoutInflater.from(context).inflate(R.layout.language_select_item_rv, parent, false)
        return LanguageViewHolder(viewItem)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val appLanguagePrefs = context.getSharedPreferences("APP_LANGUAGE_PREFERENCE", Context.MODE_PRIVATE)
        // With no stored value the default is English, so the English row is the one hidden.
        val prefLan: String? = appLanguagePrefs.getString("LANGUAGE_PREFERENCE_NAME", "English")
        // The currently selected app language is hidden from the list
        if (languageList[position].languageName == prefLan){
            holder.itemView.visibility = View.GONE
            // Setting the height to 0 as well as GONE keeps the hidden row from taking any space
            // in the list.
            holder.itemView.layoutParams.height = 0
        }
        else{
            holder.languageTextView.text = languageList[position].languageName
            holder.languageImageView.setImageResource(languageList[position].languageFlag)
            // This branch resets visibility, background and height, so a holder hidden once shows
            // again if it is bound after the stored language has changed.
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.setBackgroundDrawable(context.resources.getDrawable(R.drawable.recycler_item_bg_rounded))
            holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        holder.bind(languageList[position].languageFlag, languageList[position].languageName)
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position; onCreateViewHolder does not use viewType.
        return position
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val languageTextView: TextView = itemView.findViewById(R.id.languageName)
        val languageImageView: ImageView = itemView.findViewById(R.id.languageFlag)
        init {
            itemView.setOnClickListener(this)
        }

        fun bind(flag: Int, language: String) {
            Log.d("hfuiedbhvibvirb", "bind: $language ")
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // adapterPosition is NO_POSITION while the holder has no bound position, as during
            // layout changes, and such taps are ignored.
            if (position != RecyclerView.NO_POSITION) {
                val item = languageList[position]
                listener.onLanguageItemClick(item.languageName, item.languageCode, item.languageFlag)
            }
        }
    }
}
