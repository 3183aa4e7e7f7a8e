/*
 * Keeps a search field's two icons in step with its text and passes the trimmed text to a filter
 * after every edit. The primary constructor accepts any filter. The two secondary constructors
 * build the filter for TextTransalatorActivity's language list and VoiceTranslationScreen's
 * conversation list. They capture the dialog, the position and the views, so every later edit
 * filters that same dialog.
 */
package com.norsaro.translator.screens

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * The search icon shows only while the field is empty, and the clear icon otherwise. Each screen's
 * constructor below supplies its own filter.
 */
class SearchTextWatcher(
    private val editText: EditText,
    private val searchBtn: ImageView,
    private val closeBtn: ImageView,
    private val filter: (String) -> Unit
) : TextWatcher {

    /**
     * The lambda reads sharedViewModel, binding and languageList from the activity at each edit,
     * not at construction.
     */
    constructor(
        editText: EditText,
        searchBtn: ImageView,
        closeBtn: ImageView,
        activity: TextTransalatorActivity,
        dialog: Dialog,
        position: Int,
        recyclerView: RecyclerView
    ) : this(editText, searchBtn, closeBtn, { text ->
        activity.filterList1InHomeFragment(
            activity.sharedViewModel,
            activity,
            text,
            dialog,
            editText,
            position,
            activity.binding,
            recyclerView,
            activity.languageList
        )
    })

    /**
     * Only the text, dialog and position reach the screen's filter; searchView is the field whose
     * icons this watcher switches.
     */
    constructor(
        searchView: EditText,
        searchBtn: ImageView,
        closeBtn: ImageView,
        screen: VoiceTranslationScreen,
        dialog: Dialog,
        position: Int,
    ) : this(searchView, searchBtn, closeBtn, { text ->
        screen.filterListInConversationFragment1(text, dialog, position)
    })

    override fun afterTextChanged(s: Editable?) {
        // Icon state follows editText's current content, checked after each change.
        val text = editText.text
        if (text.isNotEmpty()) {
            searchBtn.visibility = View.GONE
            closeBtn.visibility = View.VISIBLE
        } else {
            searchBtn.visibility = View.VISIBLE
            closeBtn.visibility = View.GONE
        }
        // Trimming means an input of three spaces filters with an empty string, even though the
        // clear icon is showing.
        filter(s.toString().trim())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action needed
    }
}
