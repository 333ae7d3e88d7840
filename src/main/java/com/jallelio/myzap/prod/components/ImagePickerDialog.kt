/*
 * Shows a dialog offering a gallery pick or a camera capture, each started on the activity for a
 * result with its own request code. For the camera, a timestamped jpg file is first created under
 * DCIM/Camera, its absolute path is kept in cameraImageFilePath, and a FileProvider URI to it is
 * passed as the capture output. show dismisses any earlier dialog before building a new one.
 */
package com.jallelio.myzap.prod.components

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.support.v7.app.AlertDialog

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ImagePickerDialog {
    /**
     * Set only when a camera file is created; a gallery pick or hide leaves the last path in
     * place.
     */
    var cameraImageFilePath: String? = null
    private var dialog: Dialog? = null

    fun show(activity: Activity) {
        // Dismissing first keeps at most one dialog from this instance on screen.
        if(dialog != null) {
            dialog!!.dismiss()
        }
        dialog = AlertDialog.Builder(activity)
            .setTitle("Upload Picture")
            .setMessage("Select an option")
            .setPositiveButton("Gallery") { _, _ ->
                dispatchGalleryIntent(activity)
            }
            .setNegativeButton("Camera") {_, _ ->
                dispatchTakePictureIntent(activity)
            }
            .show()
    }

    fun hide() {
        if(dialog != null) {
            dialog!!.dismiss()
        }
    }

    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "img_" + timeStamp + "_"
        val storageDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        // createTempFile inserts a random part between prefix and suffix, so two captures in the
        // same second still get distinct names; it throws IOException if the file cannot be
        // created.
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir  /* directory */
        )

        cameraImageFilePath = image.absolutePath
        return image
    }

    private fun dispatchGalleryIntent(activity: Activity) {
        val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        activity.startActivityForResult(pickPhoto , REQ_CODE_GALLERY)
    }

    private fun dispatchTakePictureIntent(activity: Activity) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
            // Create the File where the photo should go
            val photoFile = try {
                createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
                // On failure the camera is not started and cameraImageFilePath keeps its previous
                // value.
                return
            }

            // getUriForFile throws IllegalArgumentException if this authority is not a configured
            // provider.
            val photoFileUri = FileProvider.getUriForFile(activity,
                "com.jallelio.myzap.prod.provider",
                photoFile)

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoFileUri)
            activity.startActivityForResult(takePictureIntent, REQ_CODE_CAMERA)
        }
    }

    companion object {
        /**
         * These codes tell the two results apart when they return to the activity.
         */
        const val REQ_CODE_GALLERY = 10
        const val REQ_CODE_CAMERA = 11
    }
}
