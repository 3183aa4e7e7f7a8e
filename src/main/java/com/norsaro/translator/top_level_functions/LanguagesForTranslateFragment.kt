/*
 * Fills a caller's list with the fixed language choices, each holding a flag drawable, a display
 * name, a speech-recognizer tag and a translation code. Entries are only appended, never cleared
 * or checked for duplicates, so a second call on the same list repeats all 56. Starting from
 * empty, the entries sit at indexes 0 to 55 in the order written here. Adding, removing or
 * reordering a line therefore moves every later index, English's included.
 */
package com.norsaro.translator.top_level_functions

import com.norsaro.translator.R
import com.norsaro.translator.utils.dataclasses.ConversationLanguage

/**
 * Appends the languages the pickers show, in alphabetical order, so English is entry 12. Each name
 * is spelled exactly as the screens' name-to-code tables spell it ("Haitian Creole", "Ukranian").
 * languageVoiceCode is a language tag for the speech recognizer; languageCode is the bare ISO code
 * used for translation requests, TextToSpeech locales and the app locale.
 */
fun getLanguages_for_translate_fragment(list: ArrayList<ConversationLanguage>) {
    // Index 0. Each voice tag is the code plus a region, here af-ZA beside af. The two are written
    // out separately, so changing a language means editing both.
    list.add(ConversationLanguage(R.drawable.afrika, "Afrikaans", "af-ZA", "af"))
    list.add(ConversationLanguage(R.drawable.albania, "Albanian", "sq-AL", "sq"))
    list.add(ConversationLanguage(R.drawable.saudi_arabia, "Arabic", "ar-SA", "ar"))
    list.add(ConversationLanguage(R.drawable.belarus_flag, "Belarusian", "be-BY", "be"))
    list.add(ConversationLanguage(R.drawable.bangladesh, "Bengali", "bn-BD", "bn"))
    list.add(ConversationLanguage(R.drawable.bulgaria, "Bulgarian", "bg-BG", "bg"))
    list.add(ConversationLanguage(R.drawable.catalan_language_flag, "Catalan", "ca-ES", "ca"))
    // Chinese gets the mainland tag zh-CN for speech input, while translation, speech output and
    // the app locale receive only zh.
    list.add(ConversationLanguage(R.drawable.china_flag, "Chinese", "zh-CN", "zh"))
    list.add(ConversationLanguage(R.drawable.crotia, "Croatian", "hr-HR", "hr"))
    list.add(ConversationLanguage(R.drawable.czech, "Czech", "cs-CZ", "cs"))
    list.add(ConversationLanguage(R.drawable.denmark, "Danish", "da-DK", "da"))
    list.add(ConversationLanguage(R.drawable.dutch_flag, "Dutch", "nl-NL", "nl"))
    list.add(ConversationLanguage(R.drawable.england_flag, "English", "en-US", "en"))
    list.add(ConversationLanguage(R.drawable.estonia_flag, "Estonian", "et-EE", "et"))
    list.add(ConversationLanguage(R.drawable.finland_flag, "Finnish", "fi-FI", "fi"))
    list.add(ConversationLanguage(R.drawable.france_flag, "French", "fr-FR", "fr"))
    // Galician shares spanish_flag with Spanish, and india_flag serves Gujarati, Hindi, Kannada
    // and Telugu. The drawable therefore does not identify a language; the name or code does.
    list.add(ConversationLanguage(R.drawable.spanish_flag, "Galician", "gl-ES", "gl"))
    list.add(ConversationLanguage(R.drawable.georgia_flag, "Georgian", "ka-GE", "ka"))
    list.add(ConversationLanguage(R.drawable.germany_flag, "German", "de-DE", "de"))
    list.add(ConversationLanguage(R.drawable.greek_flag, "Greek", "el-GR", "el"))
    list.add(ConversationLanguage(R.drawable.india_flag, "Gujarati", "gu-IN", "gu"))
    list.add(ConversationLanguage(R.drawable.hatian_language_flag, "Haitian Creole", "ht-HT", "ht"))
    list.add(ConversationLanguage(R.drawable.hebrew_israel_flag, "Hebrew", "he-IL", "he"))
    list.add(ConversationLanguage(R.drawable.india_flag, "Hindi", "hi-IN", "hi"))
    list.add(ConversationLanguage(R.drawable.hungary_flag, "Hungarian", "hu-HU", "hu"))
    list.add(ConversationLanguage(R.drawable.iceland, "Icelandic", "is-IS", "is"))
    list.add(ConversationLanguage(R.drawable.indonesia_flag, "Indonesian", "id-ID", "id"))
    list.add(ConversationLanguage(R.drawable.ireland_flag, "Irish", "ga-IE", "ga"))
    list.add(ConversationLanguage(R.drawable.italy, "Italian", "it-IT", "it"))
    list.add(ConversationLanguage(R.drawable.japan_flag, "Japanese", "ja-JP", "ja"))
    list.add(ConversationLanguage(R.drawable.india_flag, "Kannada", "kn-IN", "kn"))
    list.add(ConversationLanguage(R.drawable.korea_flag, "Korean", "ko-KR", "ko"))
    list.add(ConversationLanguage(R.drawable.latvia_flag, "Latvian", "lv-LV", "lv"))
    list.add(ConversationLanguage(R.drawable.lithuania_flag, "Lithuanian", "lt-LT", "lt"))
    list.add(ConversationLanguage(R.drawable.macedonia_flag, "Macedonian", "mk-MK", "mk"))
    list.add(ConversationLanguage(R.drawable.malay_flag, "Malay", "ms-MY", "ms"))
    list.add(ConversationLanguage(R.drawable.malta_flag, "Maltese", "mt-MT", "mt"))
    list.add(ConversationLanguage(R.drawable.norway_flag, "Norwegian", "no-NO", "no"))
    list.add(ConversationLanguage(R.drawable.iran_flag, "Persian", "fa-IR", "fa"))
    list.add(ConversationLanguage(R.drawable.poland_flag, "Polish", "pl-PL", "pl"))
    // The voice tag is Brazilian, pt-BR, beside Portugal's flag. Translation still receives only
    // pt, so the region affects speech recognition alone.
    list.add(ConversationLanguage(R.drawable.portugal_flag, "Portuguese", "pt-BR", "pt"))
    list.add(ConversationLanguage(R.drawable.romanian_flag, "Romanian", "ro-RO", "ro"))
    list.add(ConversationLanguage(R.drawable.russia, "Russian", "ru-RU", "ru"))
    list.add(ConversationLanguage(R.drawable.slovak_flag, "Slovak", "sk-SK", "sk"))
    list.add(ConversationLanguage(R.drawable.slovenia_flag, "Slovenian", "sl-SI", "sl"))
    list.add(ConversationLanguage(R.drawable.spanish_flag, "Spanish", "es-ES", "es"))
    // Swahili takes its region from Kenya, sw-KE, matching its kenya drawable.
    list.add(ConversationLanguage(R.drawable.kenya_flag_swahili_language, "Swahili", "sw-KE", "sw"))
    list.add(ConversationLanguage(R.drawable.sweden_flag, "Swedish", "sv-SE", "sv"))
    // Tamil has its own tamil_flag drawable with an Indian tag, ta-IN, while the other
    // Indian-region languages share india_flag.
    list.add(ConversationLanguage(R.drawable.tamil_flag, "Tamil", "ta-IN", "ta"))
    list.add(ConversationLanguage(R.drawable.india_flag, "Telugu", "te-IN", "te"))
    list.add(ConversationLanguage(R.drawable.thailand_flag, "Thai", "th-TH", "th"))
    list.add(ConversationLanguage(R.drawable.turkey_flag, "Turkish", "tr-TR", "tr"))
    // Any exact match on the display name has to use Ukranian as written here; a search for
    // Ukrainian does not equal it.
    list.add(ConversationLanguage(R.drawable.ukraine_flag, "Ukranian", "uk-UA", "uk"))
    list.add(ConversationLanguage(R.drawable.pakistani_flag, "Urdu", "ur-PK", "ur"))
    list.add(ConversationLanguage(R.drawable.vietnamese_flag, "Vietnamese", "vi-VN", "vi"))
    // Index 55, the last entry; Welsh's tag carries the GB region, cy-GB.
    list.add(ConversationLanguage(R.drawable.welsh_flag, "Welsh", "cy-GB", "cy"))
}
