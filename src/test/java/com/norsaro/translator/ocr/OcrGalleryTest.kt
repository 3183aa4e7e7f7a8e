/*
 * Robolectric tests that drive the image gallery opened from the OCR screen, backed by a fake
 * MediaStore filled with rendered PNGs. Each test opens the gallery through openGallery, taps its
 * rows or camera button, and reads the started intents through shadows. cropperIntent checks the
 * cropper request and consumes it. Native graphics mode lets BitmapFactory decode the real pixels.
 */
package com.norsaro.translator.ocr

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.karumi.dexter.DexterActivity
import com.norsaro.translator.R
import com.norsaro.translator.screens.OCRGalleryActivity
import com.norsaro.translator.screens.OCRTranslationScreen
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Browsing the image folders, and picking or taking a photo, cropping it and opening the OCR screen, in the start's graphics mode. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrGalleryTest {
    /**
     * Each test's PNGs go into their own temporary folder, which is removed afterwards.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var media: FakeMediaProvider

    @Before
    fun setUp() {
        media = installMediaStore()
        // The permission flag is static on OCRGalleryActivity, so it is reset before each test;
        // the camera test waits for it to turn true.
        OCRGalleryActivity.cameraPermissions = false
    }

    /** The gallery as the OCR screen opens it: its galleryContainer on the screen the OCR card opens bare. */
    private fun openGallery(): OCRGalleryActivity {
        // setup() runs create, start and resume, so the screen's layout and click listeners exist
        // before the click below.
        val ocr = Robolectric.buildActivity(OCRTranslationScreen::class.java, Intent(app, OCRTranslationScreen::class.java)).setup().get()
        assertEquals(View.VISIBLE, ocr.binding.defaultBg.visibility)
        ocr.binding.galleryContainer.performClick()
        // The click only records the started intent; building an activity from that intent is what
        // opens the gallery.
        val gallery = Robolectric.buildActivity(OCRGalleryActivity::class.java, shadowOf(ocr).nextStartedActivity).setup().get()
        // The folder scan finishes asynchronously, so the lists are read only after the progress
        // bar is gone.
        waitFor("the folder scan") { gallery.binding.progressBar.visibility == View.GONE }
        return gallery
    }

    /** The cropper's intent, started for its result after a tap or a photo. */
    private fun cropperIntent(gallery: OCRGalleryActivity): Intent {
        // Consumes the next for-result start, so each call checks a later request.
        val started = shadowOf(gallery).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, started.intent.component!!.className)
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, started.requestCode)
        return started.intent
    }

    /**
     * Fails with a NullPointerException when the cropper intent carries no source.
     */
    private fun Intent.cropSource(): Uri = getParcelableExtra("CROP_IMAGE_EXTRA_SOURCE")!!

    @Test
    fun galleryListsTheImageFoldersAndShowsTheImagesOfTheTappedOne() {
        val receipt = app.addToMediaStore(renderText(File(tmp.root, "Receipts/receipt.png"), "TOTAL"))
        app.addToMediaStore(renderText(File(tmp.root, "Signs/stop.png"), "STOP"))
        app.addToMediaStore(renderText(File(tmp.root, "Signs/exit.png"), "EXIT"))

        val gallery = openGallery()
        val dirs = gallery.binding.recyclerviewDir
        val files = gallery.binding.recyclerviewFiles
        // Three images in two folders give two folder rows, Receipts then Signs, in insertion
        // order.
        assertEquals(2, dirs.adapter!!.itemCount)
        assertEquals("Receipts", row(dirs, 0).findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Signs", row(dirs, 1).findViewById<TextView>(R.id.title).text.toString())
        assertEquals(2, files.adapter!!.itemCount) // the grid opens on the second folder
        assertEquals(View.GONE, gallery.binding.nothingFound.visibility)

        row(dirs, 0).performClick()
        // Tapping Receipts queries that bucket, and its one image replaces Signs's two.
        waitFor("the Receipts images") { files.adapter!!.itemCount == 1 }
        row(files, 0).performClick()
        assertEquals(Uri.fromFile(receipt), cropperIntent(gallery).cropSource())
        // Three queries ran, the folder scan plus one per opened folder, and use closed every
        // cursor.
        assertTrue(media.cursors.size == 3 && media.cursors.all { it.isClosed })
    }

    @Test
    fun pickedImageIsCroppedAndOpensTheOcrScreenWithTheCroppedFile() {
        app.addToMediaStore(renderText(File(tmp.root, "Signs/stop.png"), "STOP"))
        val gallery = openGallery()
        row(gallery.binding.recyclerviewFiles, 0).performClick()

        val cropIntent = cropperIntent(gallery)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropIntent).setup().get()
        // Feeding back the cropper's result as if it had returned is what makes the gallery start
        // the OCR screen.
        shadowOf(gallery).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        val opened = shadowOf(gallery).nextStartedActivity
        assertEquals(OCRTranslationScreen::class.java.name, opened.component!!.className)
        // IMAGE_PATH names the cropped output, which must be a non-empty file.
        assertTrue(File(opened.getStringExtra("IMAGE_PATH")!!).length() > 0)
        assertTrue(gallery.isFinishing)
    }

    @Test
    fun cameraAsksForThePermissionAndHandsThePhotoToTheCropper() {
        // Registers a handler for ACTION_IMAGE_CAPTURE so the capture intent resolves to an
        // activity.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "CameraActivity" }
        })
        val gallery = openGallery()
        // No images were added, so the nothing-found view shows.
        assertEquals(View.VISIBLE, gallery.binding.nothingFound.visibility)

        gallery.binding.galleryCamera.performClick()
        // The permission request is started from the application, so it is read from the
        // application's shadow rather than the gallery's.
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(DexterActivity::class.java.name, ask.component!!.className)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The grant comes first, so the permission activity reports it when it runs.
        Robolectric.buildActivity(DexterActivity::class.java, ask).setup()
        waitFor("the camera") { OCRGalleryActivity.cameraPermissions }

        val camera = shadowOf(gallery).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The photo target is a content uri of the app's file provider, not a file uri.
        assertEquals("com.norsaro.android.fileprovider", output.authority)
        // The camera app writes the photo through that uri; here it goes straight into the file it names.
        val photo = renderText(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!), "EXIT")
        // The result carries no data, so the gallery must use the location it passed in
        // EXTRA_OUTPUT; the cropper then receives that file.
        shadowOf(gallery).receiveResult(camera.intent, Activity.RESULT_OK, null)

        assertEquals(Uri.fromFile(photo), cropperIntent(gallery).cropSource())
    }
}
