/*
 * Collects translated strings from a flow: each non-null value, when the screen has a translation
 * context, is spoken aloud in that context's language and appended to the screen's chat list,
 * which is then redisplayed.
 */
package com.norsaro.translator.screens

import android.speech.tts.TextToSpeech
import com.norsaro.translator.adapter.ConversationRecyclerAdapter
import com.norsaro.translator.model.ChatModel
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import com.norsaro.translator.utils.TextToSpeechSingleton

class TranslationFlowCollector(private val screen: VoiceTranslationScreen) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value == null) return
        val context = screen.translationContext

        // With no translation context, the value is neither spoken nor recorded.
        context?.let {
            TextToSpeechSingleton.textToSpeech.language = Locale.forLanguageTag(context.lanCode)
            TextToSpeechSingleton.textToSpeech.setSpeechRate(0.7f)
            // QUEUE_FLUSH cuts off any speech still playing, so only the newest translation is
            // heard.
            TextToSpeechSingleton.textToSpeech.speak(value, TextToSpeech.QUEUE_FLUSH, null,"")
            screen.chatsModelList.add(
                ChatModel(
                    screen.audioResult,
                    value,
                    it.layoutPos,
                    it.firstLan,
                    it.secondLan
                )
            )

            val layoutAdapter = ConversationRecyclerAdapter(screen, screen.binding, screen.chatsModelList)
            // The list already holds the entry just added, so the last index is never below zero.
            screen.binding.recyclerViewChats.scrollToPosition(screen.chatsModelList.size - 1)
            screen.binding.recyclerViewChats.adapter = layoutAdapter
        }
    }
}
