/*
 * Lets the user pick an image, either from device folders or from a new camera photo, crops it,
 * and opens OCRTranslationScreen with the cropped file's path, sometimes after an interstitial ad.
 * onCreate lists folders on a background thread and fills a folder list and a two-column file
 * grid. A folder click reloads the grid, and a file pick or a finished photo launches the cropper.
 * The crop result comes back to onActivityResult, which decides from the ad interval and the
 * loaded ad whether to show the ad before moving on. currentPhotoPath links the file that
 * createImageFile makes to the result handler, and the ad flags live in InterstitialAdManager,
 * shared outside this screen.
 */
package com.norsaro.translator.screens

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.norsaro.translator.R
import com.norsaro.translator.adapter.ImagePathHolder
import com.norsaro.translator.adapter.VideosToTrimDirAdapter
import com.norsaro.translator.adapter.VideosToTrimFilesAdapter
import com.norsaro.translator.databinding.ActivityOcrgalleryBinding
import com.norsaro.translator.utils.adManager.InterstitialAdManager
import com.norsaro.translator.utils.adManager.InterstitialAdManager.AdLoadState
import com.norsaro.translator.utils.adTimeTraker.isIntervalElapsed
import com.norsaro.translator.utils.adTimeTraker.updateLastAdShownTime
import com.norsaro.translator.top_level_functions.getDirs
import com.norsaro.translator.top_level_functions.getFilePath
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the folder-click listener for VideosToTrimDirAdapter and as the ImagePathHolder. It is
 * passed as the third constructor argument of both list adapters, which gives them a way to call
 * back into this screen.
 */
class OCRGalleryActivity : AppCompatActivity(), VideosToTrimDirAdapter.DirClicked, ImagePathHolder {
     /**
      * Inflated on first access, which is the setContentView call in onCreate, so every later
      * access reuses the same view tree.
      */
     val binding: ActivityOcrgalleryBinding by lazy {
          ActivityOcrgalleryBinding.inflate(layoutInflater)
     }
     /**
      * Tags the camera request so onActivityResult can tell it apart from
      * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
      */
     private val REQUEST_IMAGE_CAPTURE = 1
     /**
      * Set by createImageFile before the camera starts and read back in onActivityResult. The
      * camera writes to EXTRA_OUTPUT, so the returned Intent is not used to find the photo.
      */
     private var currentPhotoPath: String? = null
     /**
      * Kept as a field so onDestroy can remove the same instance that onCreate registered.
      */
     private lateinit var adLoadObserver: Observer<AdLoadState>

     /**
      * Null until the background folder load finishes and builds it on the main thread.
      */
     private var adapterDir: VideosToTrimDirAdapter? = null
     /**
      * Stays null when getDirs returns an empty list. dirClicked checks for that case.
      */
     private var adapterFile: VideosToTrimFilesAdapter? = null

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          setContentView(binding.root)


          // Must be assigned before onDestroy runs, because removeObserver reads this lateinit
          // field.
          adLoadObserver = Observer { state ->
               handleAdLoadState(state)
          }

          // Observes with this activity as lifecycle owner, so updates arrive only while the
          // screen is at least started.
          InterstitialAdManager.adLoadState.observe(this, adLoadObserver)

          // The shared cameraPermissions flag lets later taps skip the Dexter check once the
          // permission has been granted in this process.
          binding.galleryCamera.setOnClickListener {
               Log.d("whatisvalueonclick","cameraPermissions: " + cameraPermissions)
               if (cameraPermissions){
                    takePhoto()
                    Log.d("whatisvalueonclick","cameraPermissions: "+ cameraPermissions)
               }else{
                    checkCameraPermissions()
               }
          }

          // getDirs and getFilePath run on IO. Each switch to Main touches views and adapters,
          // which must happen on the UI thread.
          CoroutineScope(Dispatchers.IO).launch {
               val listofDir = getDirs()
               // When the list is empty, no adapter is created and the screen shows nothingFound
               // instead.
               if (listofDir.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                         binding.nothingFound.visibility = View.GONE
                         binding.recyclerviewDir.layoutManager =
                              LinearLayoutManager(this@OCRGalleryActivity)
                         adapterDir = VideosToTrimDirAdapter(
                              this@OCRGalleryActivity, listofDir,
                              this@OCRGalleryActivity
                         )
                         binding.recyclerviewDir.adapter = adapterDir
                    }
                    // The file grid is seeded from the second directory (index 1) when there is
                    // one, otherwise from the only one. Its files are read here on IO.
                    val listofFile = getFilePath(listofDir[if (listofDir.size > 1) 1 else 0].id)
                    withContext(Dispatchers.Main) {
                         // The grid has a span count of 2, so files show two per row.
                         binding.recyclerviewFiles.layoutManager = GridLayoutManager(
                              this@OCRGalleryActivity,
                              2
                         )
                         adapterFile = VideosToTrimFilesAdapter(
                              this@OCRGalleryActivity, listofFile,
                              this@OCRGalleryActivity
                         )
                         binding.recyclerviewFiles.adapter = adapterFile
                         // The progress bar is hidden only after both lists are attached, so it
                         // covers the whole first load.
                         binding.progressBar.visibility = View.GONE
                    }
               } else {
                    withContext(Dispatchers.Main) {
                         binding.progressBar.visibility = View.GONE
                         binding.nothingFound.visibility = View.VISIBLE
                    }
               }
          }
     }
     override fun onDestroy() {
          super.onDestroy()
          // Removing the observer is not strictly needed for a lifecycle-bound observe, but it
          // detaches this activity from the shared LiveData right away.
          InterstitialAdManager.adLoadState.removeObserver(adLoadObserver)
     }

     /**
      * Maps the shared ad state onto the AD_STATUS_OK flag. Loaded sets it true and Failed sets it
      * false. Dismissed calls updateLastAdShownTime, and any other state is only logged.
      */
     private fun handleAdLoadState(state: AdLoadState) {
          when (state) {
               is AdLoadState.Loaded -> {
                    Log.d("SplashActivity", "Ad loaded $state ")
                    AD_STATUS_OK = true
               }

               is AdLoadState.Failed -> {
                    AD_STATUS_OK = false

                    Log.d("SplashActivity", "Failed to load ad: ${state.error.message}")
               }

               AdLoadState.Dismissed  -> {
                    updateLastAdShownTime()
                    Log.d("SplashActivity", "Ad dismissed")
               }

               else -> {
                    Log.d("SplashActivity", "Unknown state")
               }
          }
     }

     /**
      * Kept in the companion, so the flag belongs to the process, not to one activity instance. It
      * becomes true on grant and false only on a permanent denial.
      */
     companion object { var cameraPermissions = false }
     /**
      * File.createTempFile adds its own unique part between the prefix and ".jpg", so two photos
      * taken in the same second still get different files. It throws IOException if the file can't
      * be created, and takePhoto catches that.
      */
     private fun createImageFile(): File {
          Log.d("IsCreateImageFile","takePhoto: $cameraPermissions")
          val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
          // The app-specific external Pictures folder needs no storage permission. If it is
          // unavailable this is null, and createTempFile then falls back to the default temp
          // directory.
          val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
          val image = File.createTempFile(
               "JPEG_${timeStamp}_",   /* prefix */
               ".jpg",         /* suffix */
               storageDir      /* directory */
          )
          currentPhotoPath = image.absolutePath
          return image
     }
     /**
      * Nothing happens if no camera app can handle the intent or if the file can't be made. In
      * both cases the user sees no feedback.
      */
     private fun takePhoto() {
          Log.d("whatisvalueonclick","takePhoto: $cameraPermissions")
          Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
               // Ensure that there's a camera activity to handle the intent
               if (takePictureIntent.resolveActivity(packageManager) != null) {
                    // Create the File where the photo should go
                    val photoFile: File? = try {
                         createImageFile()
                    } catch (ex: IOException) {
                         // Error occurred while creating the File
                         null
                    }
                    photoFile?.also {
                         if (it.exists()) {
                              // A content URI from FileProvider lets the camera app write into
                              // this app's file. The authority string must match the provider
                              // declared in the manifest.
                              val photoURI: Uri = FileProvider.getUriForFile(
                                   this, "com.norsaro.android.fileprovider", it
                              )
                              takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                              // The result comes back in onActivityResult under
                              // REQUEST_IMAGE_CAPTURE.
                              startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                         } else {
                              Log.e("huiguufyfydycdd", "File does not exist at path: ${it.absolutePath}")
                         }
                    }

               }
          }
     }
     /**
      * Only a granted permission goes on to take a photo. A plain denial does nothing, and a
      * permanent one opens a dialog that leads to the app's system settings page.
      */
     private fun checkCameraPermissions() {
          Dexter.withContext(this).withPermission(android.Manifest.permission.CAMERA)
          .withListener(object : PermissionListener {
               override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    cameraPermissions = true
                    takePhoto()
               }
               override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied) {
                         cameraPermissions = false
                         val alertDialog = AlertDialog.Builder(this@OCRGalleryActivity)
                         alertDialog.setTitle(R.string.PermissionsNotGranted)
                         alertDialog.setMessage(getString(R.string.CameraPermissionsMsg))
                         alertDialog.setPositiveButton(
                                   R.string.GrantPermissionsBtn
                         ) { _, _ ->
                              val intent = Intent(
                                   Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                              )
                              // The "package" scheme URI makes ACTION_APPLICATION_DETAILS_SETTINGS
                              // open this app's own details page.
                              val uri = Uri.fromParts("package", packageName, null)
                              intent.data = uri
                              startActivity(intent)
                         }
                         alertDialog.setNegativeButton(
                                   getString(R.string.Cancel)
                         ) { _, _ -> alertDialog.setCancelable(true) }
                         val alert = alertDialog.create()
                         alert.show()
                    }
               }
               override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
               ) {
                    // Continues straight to the system prompt without showing any rationale of its
                    // own.
                    token.continuePermissionRequest()
               }
          }
          ).check()
     }
     /**
      * Reloads the file grid for the clicked folder id on IO, then posts the update to the main
      * thread.
      */
     override fun dirClicked(id: String) {
          Log.d("whatisvalueonclick","dirClicked: $id")
          binding.progressBar.visibility = View.VISIBLE
          CoroutineScope(Dispatchers.IO).launch {
               val listofFile = getFilePath(id)
               // Launching a new Main scope hands the list to the UI thread. This coroutine is not
               // awaited by the IO one.
               CoroutineScope(Dispatchers.Main).launch {
                    // adapterFile exists once the folders are listed. Before that a directory click
                    // just toggles the progress bar.
                    if (adapterFile != null) {
                         adapterFile?.updateList(listofFile)
                    }
                    binding.progressBar.visibility = View.GONE
               }
          }
     }
     /**
      * Handles two request codes in one pass: a camera result starts the cropper, and a crop
      * result leads on to the translation screen.
      */
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
          super.onActivityResult(requestCode, resultCode, data)
          Log.d("currentPathImage", "onActivityResult: $currentPhotoPath ${requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK}")

          if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
               // Guards the case where no path was recorded in this instance before the camera
               // returned.
               if (currentPhotoPath != null) {
                    Log.d("currentPathImage", "onActivityResult: $currentPhotoPath")
                    // Crops the photo from its file path. The crop result re-enters this method
                    // under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    CropImage.activity(Uri.fromFile(File(currentPhotoPath!!)))
                         .setGuidelines(CropImageView.Guidelines.ON)
                         .start(this)
               } else {
                    Log.e("currentPathImage", "onActivityResult: currentPhotoPath is null")
               }
          }

          // Only RESULT_OK is acted on. A cancelled or failed crop leaves the user on this screen.
          if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
               Log.d("whyHere", "onActivityResult:yresssbgkjhgfewf ")
               val result = CropImage.getActivityResult(data)
               if (resultCode == Activity.RESULT_OK) {
                    // There are three outcomes. If the interval has elapsed and an ad is loaded,
                    // the ad flow runs. If the interval has elapsed with no ad, the screen
                    // navigates and restarts the interval. If the interval has not elapsed, it
                    // just navigates.
                    if (isIntervalElapsed()) {
                         if (InterstitialAdManager.interstitialAd !=null){
                              // The callback is set before show so that every end state clears the
                              // shared interstitialAd reference and records the time.
                              InterstitialAdManager.interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                                   override fun onAdDismissedFullScreenContent() {
                                        InterstitialAdManager.isInterstitialVisible = false
                                        // Counts only ads that were dismissed, not ads that failed
                                        // to show.
                                        InterstitialAdManager.showCounter++
                                        Log.d(
                                             "InterstitialAdManager",
                                             "Ad was dismissed. ${InterstitialAdManager.showCounter}"
                                        )
                                        InterstitialAdManager.interstitialAd = null
                                        updateLastAdShownTime()
                                        // The reference was cleared just above, so a fresh ad is
                                        // requested for the next eligible crop.
                                        InterstitialAdManager.preloadAd(this@OCRGalleryActivity)
                                        updateLastAdShownTime()
                                   }

                                   override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        InterstitialAdManager.interstitialAd = null
                                        updateLastAdShownTime()
                                        Log.d(
                                             "InterstitialAdManager",
                                             "Ad failed to show: ${adError.message}"
                                        )
                                   }

                                   override fun onAdShowedFullScreenContent() {
                                        // Clears the reference as soon as the ad appears, so the
                                        // same ad object is not shown a second time.
                                        InterstitialAdManager.interstitialAd = null
                                        updateLastAdShownTime()
                                        Log.d("InterstitialAdManager", "Ad showed full screen content.")
                                   }
                              }
                              // The loading overlay covers the 500 ms delay before navigation and
                              // the ad.
                              binding.rlLoadingAnimation.visibility = View.VISIBLE
                              Handler(Looper.getMainLooper()).postDelayed({
                                   binding.rlLoadingAnimation.visibility = View.GONE
                                   val resultUri: Uri = result.uri
                                   Log.d("whatHappenBro", "onCreate: path:${resultUri} ")
                                   Log.d("whatHappenBro", "onCreate: path:${resultUri.path} ")

                                   val intent = Intent(this, OCRTranslationScreen::class.java)
                                   if (resultUri.path != "") {
                                        // VISION_TEXT is passed the same fixed literal in all
                                        // three branches. The image itself travels in IMAGE_PATH.
                                        intent.putExtra("VISION_TEXT", "visionText.text")
                                        intent.putExtra("IMAGE_PATH", resultUri.path)
                                        startActivity(intent)
                                        finish()
                                   }
                                   // This flag is set true just before show. The dismiss callback
                                   // sets it back to false.
                                   InterstitialAdManager.isInterstitialVisible = true
                                   InterstitialAdManager.interstitialAd?.show(this)
                              },500)
                         }
                         else{
                              val resultUri: Uri = result.uri
                              Log.d("whatHappenBro", "onCreate: path:${resultUri} ")
                              Log.d("whatHappenBro", "onCreate: path:${resultUri.path} ")

                              val intent = Intent(this, OCRTranslationScreen::class.java)
                              if (resultUri.path != "") {
                                   intent.putExtra("VISION_TEXT", "visionText.text")
                                   intent.putExtra("IMAGE_PATH", resultUri.path)
                                   startActivity(intent)
                                   finish()
                              }
                              // No ad was shown here, yet the last-shown time is still updated, so
                              // the interval starts again.
                              updateLastAdShownTime()
                         }

                    }
                    else {
                         // The interval has not elapsed, so this branch navigates without changing
                         // any ad timing state.
                         Log.d("valueOfCounterAdd","OCRCardView:false")

                         val resultUri: Uri = result.uri
                         Log.d("whatHappenBro", "onCreate: path:${resultUri} ")
                         Log.d("whatHappenBro", "onCreate: path:${resultUri.path} ")

                         val intent = Intent(this, OCRTranslationScreen::class.java)
                         if (resultUri.path != "") {
                              intent.putExtra("VISION_TEXT", "visionText.text")
                              intent.putExtra("IMAGE_PATH", resultUri.path)
                              startActivity(intent)
                              finish()
                         }
                    }
               }
          }
     }

     /**
      * finish after super has no further effect when the default back handling has already
      * finished the activity.
      */
     override fun onBackPressed() {
          super.onBackPressed()
          Log.d("checkkaroValueklyahain","Yahan Aya hai ya nai aya ha ")
          finish()
     }

     /**
      * A file picked from the grid enters the same crop flow as a camera photo. Both paths end in
      * the CROP_IMAGE_ACTIVITY_REQUEST_CODE branch of onActivityResult.
      */
     override fun setImagePath(path: String) {
          Log.d("checkkaroValueklyahain","onBindViewHolder: $path ")
          CropImage.activity(Uri.fromFile(File(path)))
               .setGuidelines(CropImageView.Guidelines.ON)
               .start(this)
     }

}
