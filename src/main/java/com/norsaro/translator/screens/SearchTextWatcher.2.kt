package com.norsaro.translator.screens

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

/**
 * The search icon shows only while the field is empty, and the clear icon otherwise.
 */
class SearchTextWatcher(
    private val searchView: EditText,
    private val searchBtn: ImageView,
    private val closeBtn: ImageView,
    private val screen: VoiceTranslationScreen,
    private val dialog: Dialog,
    private val position: Int,
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // This checks the raw text, so whitespace alone shows the clear icon while the filter gets
        // "".
        if (searchView.text.isNotEmpty()) {
            searchBtn.visibility = View.GONE
            closeBtn.visibility = View.VISIBLE
        } else {
            searchBtn.visibility = View.VISIBLE
            closeBtn.visibility = View.GONE

        }
        // Filter the language list based on the current input
        screen.filterListInConversationFragment1(s.toString().trim(),dialog,position)
    }
}
