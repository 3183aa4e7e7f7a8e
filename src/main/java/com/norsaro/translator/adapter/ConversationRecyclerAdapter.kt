/*
 * Shows the voice conversation as two-sided chat rows and handles the row actions: speaking a
 * translation, copy, share, delete and multi-selection. Three pieces of state drive every bind:
 * selectedPositions, speakingPosition and the language list used to find flags and speech locales.
 * Each state change calls notifyDataSetChanged, which rebinds all rows. That refreshes their
 * button visibility, their dimming and their click handlers, which capture the bound position.
 * Deletions edit the list in place and then remove the same chats from the Room database in the
 * background.
 */
package com.norsaro.translator.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.norsaro.translator.R
import com.norsaro.translator.databinding.ActivityVoiceTranslationScreenBinding
import com.norsaro.translator.databinding.ChatItemRightBinding
import com.norsaro.translator.databinding.NewChatItemLeftBinding
import com.norsaro.translator.model.ChatModel
import com.norsaro.translator.model.LTDatabase
import com.norsaro.translator.top_level_functions.getLanguages_for_translate_fragment
import com.norsaro.translator.utils.dataclasses.ConversationLanguage
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.norsaro.translator.utils.TextToSpeechSingleton

/**
 * The chat list: view type 1 (first speaker, spoken in lang1 and translated into lang2) uses the
 * left row, 2 (second speaker, the other way round) the right row. A long press selects a row, and
 * while a selection exists a tap toggles it and the toolbar's copyBtn copies the selected
 * translations.
 */
class ConversationRecyclerAdapter(
    private val context: Context,
    private val binding: ActivityVoiceTranslationScreenBinding,
    private val list: ArrayList<ChatModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class LeftViewHolder(val binding: NewChatItemLeftBinding) : RecyclerView.ViewHolder(binding.root)
    class RightViewHolder(val binding: ChatItemRightBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds indices into list, not chat identities, so it is cleared whenever rows are removed.
     */
    private val selectedPositions = HashSet<Int>()
    /**
     * Index of the row whose translation is being spoken. -1 means none, so every row shows its
     * speak button.
     */
    private var speakingPosition = -1
    /**
     * Built once per adapter. languageOf searches it by name; a name not found leaves the flag and
     * the speech locale unchanged.
     */
    private val languages = ArrayList<ConversationLanguage>().also { getLanguages_for_translate_fragment(it) }

    init {
        // Hidden until a selection exists. toggleSelection and delete keep its visibility in step
        // with selectedPositions.
        binding.copyBtn.visibility = View.GONE
        binding.copyBtn.setOnClickListener {
            // Sorting puts the text in list order. Selecting rows 4 then 1 copies row 1's
            // translation, a newline, then row 4's.
            copy(selectedPositions.sorted().joinToString("\n") { list[it].translatedText })
        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = list[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only 1 gets the left row; every other value, not just 2, gets the right row.
        return if (viewType == 1) {
            LeftViewHolder(NewChatItemLeftBinding.inflate(inflater, parent, false))
        } else {
            RightViewHolder(ChatItemRightBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chat = list[position]
        // Example: lang1 English, lang2 French and viewType 2 give spoken French and translation
        // English.
        val spokenLanguage = if (chat.viewType == 1) chat.lang1 else chat.lang2
        val translationLanguage = if (chat.viewType == 1) chat.lang2 else chat.lang1
        when (holder) {
            is LeftViewHolder -> with(holder.binding) {
                bindRow(holder, position, textSpoken, textTranslation, spokenFlag, translationLanguageFlag,
                    speakBtnInConversation, speakBtnStopInConversation, spokenMenu, spokenLanguage, translationLanguage)
                // Only the left layout has this label and the selection overlay. Right rows show
                // selection through alpha alone.
                language2NameForSpeak.text = translationLanguage
                overlayView.visibility = if (position in selectedPositions) View.VISIBLE else View.GONE
            }

            is RightViewHolder -> with(holder.binding) {
                bindRow(holder, position, textSpoken, textTranslation, spokenFlag, translationLanguageFlag,
                    speakBtnInConversation, stopPeakBtn, spokenMenu, spokenLanguage, translationLanguage)
            }
        }
    }

    private fun bindRow(
        holder: RecyclerView.ViewHolder, position: Int, textSpoken: TextView, textTranslation: TextView,
        spokenFlag: ImageView, translationFlag: ImageView, speakBtn: View, stopBtn: View, menuBtn: View,
        spokenLanguage: String, translationLanguage: String
    ) {
        val chat = list[position]
        textSpoken.text = chat.spokenText
        textTranslation.text = chat.translatedText
        languageOf(spokenLanguage)?.let { spokenFlag.setImageResource(it.languageFlag) }
        languageOf(translationLanguage)?.let { translationFlag.setImageResource(it.languageFlag) }
        // At most one row swaps its speak button for stop: the one matching speakingPosition.
        speakBtn.visibility = if (position == speakingPosition) View.GONE else View.VISIBLE
        stopBtn.visibility = if (position == speakingPosition) View.VISIBLE else View.GONE
        // The handlers capture position and chat from this bind. They stay valid because every
        // list change is followed by a full rebind.
        speakBtn.setOnClickListener { speak(position, chat.translatedText, translationLanguage) }
        stopBtn.setOnClickListener { stopSpeaking() }
        menuBtn.setOnClickListener { showMenu(it, position) }
        holder.itemView.alpha = if (position in selectedPositions) 0.5f else 1f
        // Returning true consumes the long press, so the click listener below does not toggle the
        // row a second time.
        holder.itemView.setOnLongClickListener {
            toggleSelection(position)
            true
        }
        holder.itemView.setOnClickListener {
            // Taps only select once a selection exists, which starts with a long press; otherwise
            // they do nothing.
            if (selectedPositions.isNotEmpty()) toggleSelection(position)
        }
    }

    private fun languageOf(name: String): ConversationLanguage? = languages.find { it.languageName == name }

    private fun speak(position: Int, text: String, languageName: String) {
        val tts = TextToSpeechSingleton.textToSpeech
        // The locale comes from the language code. An unknown name keeps whatever language the
        // shared engine last used.
        languageOf(languageName)?.let { tts.language = Locale.forLanguageTag(it.languageCode) }
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            override fun onDone(utteranceId: String?) {
                // The listener may run off the UI thread, so the reset, which touches views, is
                // posted to the UI thread.
                binding.root.post { stopSpeaking() }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                // An error resets the row the same way completion does, so the stop button never
                // stays shown.
                onDone(utteranceId)
            }
        })
        // QUEUE_FLUSH drops any utterance in progress, including one started from another row.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "conversation_$position")
        // Set after speak so that the rebind below shows the stop button on this row only.
        speakingPosition = position
        notifyDataSetChanged()
    }

    private fun stopSpeaking() {
        // Also reached from onDone and from delete, when nothing may be playing. The check calls
        // stop() only for active speech.
        if (TextToSpeechSingleton.textToSpeech.isSpeaking) {
            TextToSpeechSingleton.textToSpeech.stop()
        }
        speakingPosition = -1
        notifyDataSetChanged()
    }

    /**
     * conversation_menu: copy, share, delete this message.
     */
    private fun showMenu(anchor: View, position: Int) {
        val popupMenu = PopupMenu(context, anchor)
        popupMenu.menuInflater.inflate(R.menu.conversation_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.copyMenuItem -> copy(list[position].translatedText)
                R.id.share_translation_text -> share(list[position].translatedText)
                // A single-row delete takes the same path as a multi-row delete, so it also clears
                // any selection.
                R.id.singleItemDltMenuItem -> delete(listOf(position))
            }
            true
        }
        popupMenu.show()
    }

    private fun toggleSelection(position: Int) {
        // remove returns false when the row was not selected, so this one line both adds and
        // removes.
        if (!selectedPositions.remove(position)) selectedPositions.add(position)
        binding.copyBtn.visibility = if (selectedPositions.isEmpty()) View.GONE else View.VISIBLE
        notifyDataSetChanged()
    }

    private fun copy(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
        Toast.makeText(context, R.string.CopiedToClipboard, Toast.LENGTH_SHORT).show()
    }

    private fun share(text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // A chooser lets the user pick the app that receives the plain text.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.shareVia)))
    }

    /**
     * Deletes the selected rows, or the whole conversation when none is selected (the clear
     * button), from the list and from Room.
     */
    fun deleteSelectedItems() {
        // Example: with rows 2 and 5 selected, only those two go; with none selected, every index
        // from 0 to size minus 1 goes.
        delete(if (selectedPositions.isEmpty()) list.indices.toList() else selectedPositions.toList())
    }

    private fun delete(positions: List<Int>) {
        // Removing from the highest index down keeps the lower indices valid. For [1, 3], row 3
        // goes first, then row 1.
        val chats = positions.sortedDescending().map { list.removeAt(it) }
        selectedPositions.clear()
        binding.copyBtn.visibility = View.GONE
        // The notifyDataSetChanged inside stopSpeaking is what refreshes the list after the
        // removals.
        stopSpeaking()
        val dao = LTDatabase.getDatabase(context).ConversationDAO()
        // Room calls run on the IO dispatcher. Each chat is deleted by its spoken text, after its
        // row has already left the list.
        CoroutineScope(Dispatchers.IO).launch {
            chats.forEach { dao.deleteSingleChatItem(it.spokenText) }
        }
    }
}
