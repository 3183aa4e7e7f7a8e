/*
 * Holds one string constant per language, each a language code either bare, as "en", or joined
 * with a region, as "fr-FR"; as const vals they are inlined at compile time wherever they are
 * read.
 */
package com.norsaro.translator.utils

object Language {
    const val AFRIKAANS: String = "af"
    const val ALBANIAN: String = "sq"
    const val ARABIC: String = "ar"
    const val BELARUSIAN: String = "be"
    const val BULGARIAN: String = "bg"
    /**
     * Some entries carry a region, so Catalan is "ca-ES" rather than "ca", and any code matching
     * against these values must use that exact form.
     */
    const val CATALAN: String = "ca-ES"
    const val CHINESE: String = "zh"
    const val CROATIAN: String = "hr-HR"
    const val CZECH: String = "cs-CZ"
    const val DANISH: String = "da-DK"
    /**
     * Dutch is tied to region BE and Portuguese to BR, so these strings differ from the bare
     * language code.
     */
    const val DUTCH: String = "nl-BE"
    const val ENGLISH: String = "en"
    const val ESTONIAN: String = "et-EE"
    const val FINNISH: String = "fi-FI"
    const val FRENCH: String = "fr-FR"
    const val GALICIAN: String = "gl-ES"
    const val GERMAN: String = "de"
    const val GREEK: String = "el-GR"
    const val HAITIAN_CREOLE: String = "ht"
    const val HEBREW: String = "he-IL"
    const val HINDI: String = "hi"
    const val HUNGARIAN: String = "hu-HU"
    const val ICELANDIC: String = "is-IS"
    const val INDONESIAN: String = "id-ID"
    const val IRISH: String = "ga"
    const val ITALIAN: String = "it"
    const val JAPANESE: String = "ja"
    const val KOREAN: String = "ko-KR"
    const val LATVIAN: String = "lv-LV"
    const val LITHUANIAN: String = "lt-LT"
    const val MACEDONIAN: String = "mk-MK"
    const val MALAY: String = "ms-MY"
    const val MALTESE: String = "mt_MT"
    const val NORWEGIAN: String = "no-NO"
    const val PERSIAN: String = "fa-IR"
    const val POLISH: String = "pl-PL"
    const val PORTUGUESE: String = "pt-BR"
    const val ROMANIAN: String = "ro-RO"
    const val RUSSIAN: String = "ru"
    const val SLOVAK: String = "sk-SK"
    const val SPANISH: String = "es-ES"
    /**
     * From here on the String type is inferred from the literal, giving the same const as the
     * explicit declarations above.
     */
    const val SLOVENIAN = "sl-SI"
    const val SWAHILI = "sw-KE"
    const val SWEDISH = "sv-SE"
    const val TAMIL = "ta-IN"
    const val TELUGU = "te-IN"
    const val THAI = "th-TH"
    const val TURKISH = "tr-TR"
    const val UKRAINIAN = "uk-UA"
    const val URDU = "ur-PK"
    const val VIETNAMESE = "vi-VN"
    const val WELSH = "cy"
    /**
     * These last entries sit out of alphabetical order, which has no effect since each constant is
     * read by name.
     */
    const val BENGALI = "bn-BD"
    const val GUJARATI = "gu-IN"
    const val KANNADA = "kn-IN"
    const val GEORGIAN = "ka-GE"


}
