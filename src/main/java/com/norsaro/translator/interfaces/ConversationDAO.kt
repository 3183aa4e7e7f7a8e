/*
 * Room access to the chat history table: reads come back newest first as LiveData, plus insert,
 * update and delete calls.
 */
package com.norsaro.translator.interfaces

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.norsaro.translator.model.ChatModel

@Dao
interface ConversationDAO {

    @Query("SELECT * FROM all_chat_database_table order by id DESC")
    fun getData(): LiveData<List<ChatModel>>

    @Query("DELETE FROM all_chat_database_table")
    fun deleteAllData()

    /**
     * Removes every row with exactly this spoken text, not just one.
     */
    @Query("DELETE FROM all_chat_database_table where SPOKEN_TEXT = :spoken_text")
    fun deleteSingleChatItem(spoken_text: String)

    @Insert
    fun insertData(chatModel: ChatModel)

    @Update
    fun updateData(chatModel: ChatModel)

}
