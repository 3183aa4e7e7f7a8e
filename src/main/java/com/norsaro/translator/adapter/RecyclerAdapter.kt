/*
 * Binds language rows for the text translator's picker. The row click does all the work: it writes
 * the preferences, the screen labels and, for the target side, the shared view model. The
 * Language_2_Name and Language_2_Code written here are also what CustomOverlayView reads as its
 * translation target.
 */
package com.norsaro.translator.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.norsaro.translator.databinding.ActivityTextTransalatorBinding
import com.norsaro.translator.databinding.CustomRecyclerLanguageItemBinding
import com.norsaro.translator.model.SharedViewModel
import com.norsaro.translator.utils.dataclasses.ConversationLanguage

/**
 * The rows of the text screen's language picker. A tap on a row stores it as language 1 or 2
 * (item) in Translate_Language_Preference and relabels that side. For language 2 the name also
 * goes to the shared view model, whose observer re-translates the input. The keyboard of the
 * search field is hidden and the dialog closes.
 */
class RecyclerAdapter(
    private val sharedViewModel: SharedViewModel,
    var context: Context,
    private val list: ArrayList<ConversationLanguage>,
    private val item: Int,
    var binding: ActivityTextTransalatorBinding,
    private val dialog: Dialog,
    private val searchView: EditText
) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

    class ViewHolder(val binding: CustomRecyclerLanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CustomRecyclerLanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = list[position]
        holder.binding.languageFlag.setImageResource(language.languageFlag)
        holder.binding.languageName.text = language.languageName
        holder.itemView.setOnClickListener {
            // Keys use item as it stands, for example Language_1_Code. The labels below treat
            // every item other than 1 as side 2.
            context.getSharedPreferences("Translate_Language_Preference", Context.MODE_PRIVATE)
                .edit().apply {
                    putString("Language_${item}_Name", language.languageName)
                    putString("Language_${item}_Code", language.languageCode)
                    // The inner apply() is the editor's own and saves in the background; the outer
                    // apply only scopes the calls.
                    apply()
                }
            if (item == 1) {
                binding.language1TextViewInHomeFragment.text = language.languageName
            } else {
                binding.language2TextViewInHomeFragment.text = language.languageName
                // Only the target language goes to the view model. A new source language takes
                // effect through preferences alone.
                sharedViewModel.setLanguage(language.languageName)
            }
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard opened by the search field, using that field's window token,
            // before the dialog closes.
            imm.hideSoftInputFromWindow(searchView.windowToken, 0)
            dialog.dismiss()
        }
    }
}
