/*
 * Room entity for one chat entry: spoken and translated text, a view type and the two languages.
 */
package com.norsaro.translator.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "all_chat_database_table")
data class ChatModel (
    @ColumnInfo(name = "SPOKEN_TEXT")
    var spokenText: String,

    @ColumnInfo(name = "TRANSLATED_TEXT")
    var translatedText: String,


    @ColumnInfo(name = "VIEW_TYPE")
    val viewType: Int,

    @ColumnInfo(name = "LANGUAGE_1")
    val lang1: String,

    @ColumnInfo(name = "LANGUAGE_2")
    val lang2: String
){
    /**
     * Stays zero until Room assigns an id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
