package com.norsaro.translator.screens

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsaro.translator.R

/**
 * The permission sheet WidgetScreen shows when neither the accessibility service nor the overlay
 * permission is granted. Accept opens the accessibility settings for the activity's result (the
 * overlay permission follows from there) with the OverlayScreen guide on top.
 */
class BottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() = BottomSheetFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btnAccept).setOnClickListener {
            val activity = requireActivity()
            dismiss()
            @Suppress("DEPRECATION")
            activity.startActivityForResult(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), ACCESSIBILITY_PERMISSION_REQUEST_CODE)
            activity.startActivity(Intent(activity, OverlayScreen::class.java).putExtra("ACCESSIBILITY_SERVICE", "ACCESSIBILITY_SERVICE"))
        }
        view.findViewById<View>(R.id.btnCancel).setOnClickListener { dismiss() }
    }
}
