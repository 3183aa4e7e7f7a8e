package com.norsaro.translator.screens

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class SearchTextWatcher(
    private val editText: EditText,
    private val searchBtn: ImageView,
    private val closeBtn: ImageView,
    private val activity: TextTransalatorActivity,
    private val dialog: Dialog,
    private val position: Int,
    private val recyclerView: RecyclerView
) : TextWatcher {
    /**
     * The search icon shows only when the field is empty, and the close icon only when it is not.
     */
    override fun afterTextChanged(s: Editable?) {
        val text = editText.text
        if (text.isNotEmpty()) {
            searchBtn.visibility = View.GONE
            closeBtn.visibility = View.VISIBLE
        } else {
            searchBtn.visibility = View.VISIBLE
            closeBtn.visibility = View.GONE
        }
        // Filtering runs on every change with trimmed text, so whitespace-only input filters the
        // same as empty input. A null s would filter by "null".
        activity.filterList1InHomeFragment(
            activity.sharedViewModel,
            activity,
            s.toString().trim(),
            dialog,
            editText,
            position,
            activity.binding,
            recyclerView,
            activity.languageList
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action needed
    }
}
