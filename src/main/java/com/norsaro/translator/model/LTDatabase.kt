/*
 * Room database for the chat table, built lazily once and shared through getDatabase;
 * ConversationDAO exposes its queries.
 */
package com.norsaro.translator.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.norsaro.translator.interfaces.ConversationDAO

@Database(entities = [ChatModel::class], version = 2, exportSchema = false)
abstract class LTDatabase : RoomDatabase() {
    companion object{
        @Volatile private var INSTANCE : LTDatabase? = null

        fun getDatabase(context: Context): LTDatabase {
            if (INSTANCE == null) {
                synchronized(this){
                    // A second check under the lock stops two racing threads from each building an
                    // instance.
                    if (INSTANCE == null) INSTANCE = buildDatabase(context)
                }
            }
            return INSTANCE!!
        }

        private fun buildDatabase(context: Context): LTDatabase{
            // Builds from the application context so the cached instance holds no Activity.
            return Room.databaseBuilder(context.applicationContext,
                LTDatabase::class.java,
                "all_language_translator_app_database").build()
        }
    }
    abstract fun ConversationDAO(): ConversationDAO
}
