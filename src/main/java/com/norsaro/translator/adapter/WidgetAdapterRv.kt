/*
 * Shows conversation languages as rows with a flag and a name, and handles taps on those rows.
 * Each tap refreshes the row. When the adapter was created with pos 2, the tap also saves the
 * chosen language's name, code and list position to the "Translate_Language_Preference" shared
 * preferences. It then puts the name into the host screen's language2TextViewInHomeFragment and
 * dismisses the dialog passed in by the creator. The adapter writes straight into the caller's
 * ActivityWidgetScreenBinding, so that binding must still belong to a live screen when a row is
 * tapped.
 */
package com.norsaro.translator.adapter

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsaro.translator.databinding.ActivityWidgetScreenBinding
import com.norsaro.translator.databinding.SampleLanguageChatItemBinding
import com.norsaro.translator.utils.dataclasses.ConversationLanguage

class WidgetAdapterRv(var context: Context,private val
    conversationLanguageList: List<ConversationLanguage>, private val pos:Int, var binding: ActivityWidgetScreenBinding, private val dialog: Dialog) : RecyclerView.Adapter<WidgetAdapterRv.ViewHolder>() {

    /**
     * Holds the inflated row binding so onBindViewHolder can fill the flag image and name text
     * without looking the views up again.
     */
    class ViewHolder(val binding: SampleLanguageChatItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return conversationLanguageList.size
    }

    /**
     * Returning the position gives every row its own view type, so a holder created for one
     * position is never recycled for another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SampleLanguageChatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.languageFlag.setImageResource(conversationLanguageList[position].languageFlag)
        holder.binding.languageName.text = conversationLanguageList[position].languageName
        holder.binding.languageName.text = conversationLanguageList[position].languageName
        // The listener captures the position from bind time, and every value stored below is read
        // from that same index.
        holder.itemView.setOnClickListener {
            notifyItemChanged(position)

            Log.d("6666666666666666666", "onBindViewHolder: $pos ")
                // For any pos other than 2, a tap only refreshes the row and logs, and no
                // preference is written.
                if (pos == 2) {
                    binding.language2TextViewInHomeFragment.text = conversationLanguageList[position].languageName
                    val secondLanguageSelected = conversationLanguageList[position].languageName
                    val secondLanguageVoiceCode = conversationLanguageList[position].languageVoiceCode
                    val secondLanguageCode = conversationLanguageList[position].languageCode
                    Log.d("whatisIssue", "secondCardLanguage$secondLanguageSelected: ")
                    Log.d("whatisIssue", "secondLanguageVoiceCode$secondLanguageVoiceCode: ")
                    context.getSharedPreferences("Translate_Language_Preference", Context.MODE_PRIVATE)
                        .edit().apply {
                            putString("Language_2_Name", secondLanguageSelected)
                            putString("Language_2_Code", secondLanguageVoiceCode)
                            putString("Language_2_Code", secondLanguageCode)
                            // Stores the list index, for example 3 for the fourth row, so the
                            // choice can be matched back to this list later.
                            putInt("CHAT_SECOND_LANGUAGE_POSITION", position)
                            // apply() queues the write to disk in the background, so the values
                            // are not yet persisted when the label is set and the dialog closes.
                            apply()
                        }
                    binding.language2TextViewInHomeFragment.text = secondLanguageSelected

                    dialog.dismiss()
                }


        }

    }
}
