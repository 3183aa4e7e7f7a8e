/*
 * Binds each ConversationLanguage to a row with a flag and a name. The click handler captured at
 * bind time does all the work: it writes to preferences, to the passed-in screen binding and to
 * the shared speech engine. The adapter keeps no selection state of its own.
 */
package com.norsaro.translator.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsaro.translator.databinding.ActivityVoiceTranslationScreenBinding
import com.norsaro.translator.databinding.SampleLanguageChatItemBinding
import com.norsaro.translator.utils.dataclasses.ConversationLanguage
import com.norsaro.translator.utils.TextToSpeechSingleton

/**
 * The rows of the voice screen's language picker. pos 1 fills the first language, pos 2 the
 * second: a tap stores the row's name, codes and index in CHAT_LANGUAGE_PREFERENCE, relabels the
 * screen, stops speech and closes the dialog.
 */
class ConversationLanguageAdapter(
    var context: Context,
    private val conversationLanguageList: List<ConversationLanguage>,
    private val pos: Int,
    var binding: ActivityVoiceTranslationScreenBinding,
    private val dialog: Dialog?
) : RecyclerView.Adapter<ConversationLanguageAdapter.ViewHolder>() {

    class ViewHolder(val binding: SampleLanguageChatItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return conversationLanguageList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SampleLanguageChatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = conversationLanguageList[position]
        holder.binding.languageFlag.setImageResource(language.languageFlag)
        holder.binding.languageName.text = language.languageName
        holder.itemView.setOnClickListener {
            // Any pos other than 1 maps to the SECOND slot, so keys become, for example,
            // CHAT_FIRST_LANGUAGE_CODE or CHAT_SECOND_LANGUAGE_CODE.
            val slot = if (pos == 1) "FIRST" else "SECOND"
            // apply() saves in the background. The stored position is the row's index in
            // conversationLanguageList, captured when the row was bound.
            context.getSharedPreferences("CHAT_LANGUAGE_PREFERENCE", Context.MODE_PRIVATE).edit()
                .putString("CHAT_${slot}_LANGUAGE_NAME", language.languageName)
                .putString("CHAT_${slot}_LANGUAGE_CODE", language.languageCode)
                .putString("CHAT_${slot}_LANGUAGE_VOICE_CODE", language.languageVoiceCode)
                .putInt("CHAT_${slot}_LANGUAGE_POSITION", position)
                .apply()
            if (pos == 1) {
                binding.language1TextViewInHomeFragment.text = language.languageName
            } else {
                binding.language2TextViewInHomeFragment.text = language.languageName
            }
            // Speech still playing in the previous language is cut off. The check skips stop()
            // when the engine is idle.
            if (TextToSpeechSingleton.textToSpeech.isSpeaking) {
                TextToSpeechSingleton.textToSpeech.stop()
            }
            // dialog may be null, and then the picker stays open after the choice.
            dialog?.dismiss()
        }
    }
}
