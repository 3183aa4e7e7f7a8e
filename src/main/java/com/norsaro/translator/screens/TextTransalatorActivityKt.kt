package com.norsaro.translator.screens

/**
 * This is a process-wide mutable flag that starts false. It is not synchronized across threads.
 */
var AD_STATUS_OK = false
