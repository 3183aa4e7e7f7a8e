/*
 * Helpers shared by the OCR tests: a fake MediaStore provider, a way to add image files to it, a
 * PNG renderer and looper-driven waiting. installMediaStore must run before anything queries
 * MediaStore. addToMediaStore must run before a screen scans, because rows are read only when that
 * screen queries.
 */
package com.norsaro.translator.ocr

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** MediaStore's images table for the tests: an in-memory SQLite table behind the "media" authority. */
class FakeMediaProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    val cursors = mutableListOf<Cursor>()

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        // The column names equal the values of MediaStore's DATA, BUCKET_ID, BUCKET_DISPLAY_NAME
        // and DATE_TAKEN constants, so the app's projections and selections work unchanged.
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_id TEXT, bucket_display_name TEXT, datetaken INTEGER)")
        return true
    }

    /**
     * Every uri reaches the one table, and each returned cursor is recorded so tests can check
     * that it was closed.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        db.query("images", projection, selection, selectionArgs, null, null, sortOrder).also { cursors += it }

    /**
     * The new row id is appended to the given uri.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("images", null, values))
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}

/**
 * Registered under MediaStore.AUTHORITY, so resolver calls on EXTERNAL_CONTENT_URI reach this
 * provider.
 */
fun installMediaStore(): FakeMediaProvider =
    Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)

/** Adds [image] to MediaStore as a camera or download app would: its folder is its bucket. */
fun Context.addToMediaStore(image: File): File {
    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
        put(MediaStore.Images.Media.DATA, image.path)
        // The bucket id is the hash of the parent path, so files in one folder share an id:
        // Signs/stop.png and Signs/exit.png become one bucket.
        put(MediaStore.Images.Media.BUCKET_ID, image.parent!!.hashCode().toString())
        put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, image.parentFile!!.name)
        put(MediaStore.Images.Media.DATE_TAKEN, image.lastModified())
    })
    return image
}

/** A PNG of black [text] on white, drawn with Java2D. */
fun renderText(file: File, text: String): File {
    // Set before any AWT use, so drawing works without a display.
    System.setProperty("java.awt.headless", "true")
    // The width grows with the text: HELLO WORLD, 11 characters, gives 414 by 120 pixels.
    val image = BufferedImage(40 + 34 * text.length, 120, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply {
        color = Color.WHITE
        fillRect(0, 0, image.width, image.height)
        color = Color.BLACK
        font = Font(Font.SANS_SERIF, Font.BOLD, 48)
        setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        drawString(text, 20, 80)
        dispose()
    }
    file.parentFile?.mkdirs()
    ImageIO.write(image, "png", file)
    return file
}

/** Runs the main looper (coroutines on Main, layout passes) until [condition] holds, for up to 30 s. */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
        // Advances the main looper's clock by 20 ms, then sleeps 20 ms of real time so background
        // threads can progress; the 30 s limit is measured in wall-clock time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** The laid-out row [position] of [list]. */
fun row(list: RecyclerView, position: Int): View {
    // A row exists only after the list has bound and laid it out, which can lag behind an adapter
    // change.
    waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}
