package com.norsaro.translator.adapter

import com.norsaro.translator.utils.dataclasses.ConversationLanguage

// Create an interface for item click events
interface OnItemClickListener {
    /**
     * Receives the whole tapped language entry, not separate fields.
     */
    fun onItemClick(language: ConversationLanguage)
}
