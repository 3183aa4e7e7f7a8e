package com.norsaro.translator.screens

/**
 * Must differ from ACCESSIBILITY_PERMISSION_REQUEST_CODE so results can be told apart.
 */
const val OVERLAY_PERMISSION_REQUEST_CODE = 101

const val ACCESSIBILITY_PERMISSION_REQUEST_CODE = 102
