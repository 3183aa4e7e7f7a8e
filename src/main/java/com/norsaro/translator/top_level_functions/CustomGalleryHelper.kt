/*
 * Reads MediaStore's external images table for the in-app gallery and decodes picked images at a
 * reduced size. getDirs scans every row once to list the image folders. getFilePath then takes a
 * folder's BUCKET_ID from that list and queries only that folder's rows, and loadThumbnail turns a
 * returned path into a Bitmap. Each cursor is closed by use when its scan ends, and a null cursor
 * from the resolver throws instead of giving an empty list.
 */
package com.norsaro.translator.top_level_functions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import com.norsaro.translator.model.ImageModel
import java.io.File

/**
 * Returns one entry per image bucket, holding the first image path seen there; buckets with a null
 * display name are left out.
 */
fun Context.getDirs(): ArrayList<ImageModel> {

    val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATE_TAKEN)


    val files = arrayListOf<ImageModel>()
    val cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)


    // query can return null, and `!!` then throws. use closes the cursor when the scan is done.
    cursor!!.use {
        val folderId = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
        val folderName = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        val imagePath = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

        while (cursor.moveToNext()) {
            // A bucket is added only if its id is not in the list yet.
            if (files.filter { imageModel -> imageModel.id == it.getString(folderId) }.isEmpty()) {
                // The null-name check runs per row and adds no id to the list, so a later row of
                // the same bucket that has a name can still add it.
                if (it.getString(folderName) != null) files.add(
                    ImageModel(
                        it.getString(folderId), it.getString(
                            folderName), it.getString(imagePath))
                )
            }
        }
    }


    return files
}


/**
 * Lists every image of bucket [id], each with its bucket id, folder name and path; an id that
 * matches no rows gives an empty list.
 */
fun Context.getFilePath(id: String): java.util.ArrayList<ImageModel> {


    val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
    // The bucket id is bound through selectionArgs rather than pasted into the query.
    val selection = "${MediaStore.Images.Media.BUCKET_ID} == ?"
    val selectionArgs = arrayOf(id)
    val files = arrayListOf<ImageModel>()


    val cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null)
    cursor!!.use {
        val imagePath = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

        val folderID = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)

        val folderName = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        while (cursor.moveToNext()) {
            files.add(ImageModel(it.getString(folderID), it.getString(folderName), it.getString(imagePath)))
        }
    }
    // Sorted oldest first by file time, then reversed; files missing on disk report 0, so they end
    // up last.
    if (files.size > 1) {
        files.sortBy { File(it.path).lastModified() }
    }

    // Newest first
    files.reverse()
    return files
}


/**
 * The image at [path] decoded at a reduced sample size, still at least [size] px on each side when
 * it is that large, so that big photos are not loaded whole (gallery rows, the OCR screen); null when
 * the file cannot be decoded.
 */
fun loadThumbnail(path: String, size: Int = 256): Bitmap? {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    var sample = 1
    // Doubles the sample while one more halving keeps both sides at least size. For example,
    // 4000x3000 at 256 stops at 8, giving 500x375, because 16 would give 250. When the bounds were
    // not read, the loop does not run and the image is decoded at sample 1.
    while (bounds.outWidth / (sample * 2) >= size && bounds.outHeight / (sample * 2) >= size) sample *= 2
    return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
}
