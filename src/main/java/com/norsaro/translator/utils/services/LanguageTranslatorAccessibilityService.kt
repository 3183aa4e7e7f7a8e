/*
 * Accessibility service that exposes its running instance through a static field and saves the
 * package name of each event it receives. On request, it flattens the on-screen node trees into a
 * list of visible texts with their screen bounds. instance is set in onCreate and cleared in
 * onDestroy, so callers get null while the service is off and must check before calling
 * collectScreenContent.
 */
package com.norsaro.translator.utils.services

import android.accessibilityservice.AccessibilityService
import android.graphics.Rect
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Reads the texts shown on screen, with their bounds, for the floating widget's overlay. The
 * windows of this app (the bubble and its cards) are skipped.
 */
class LanguageTranslatorAccessibilityService : AccessibilityService() {

    /** A text on screen and its bounds in screen coordinates. */
    data class ContentInfo(val text: String, val bounds: Rect)

    companion object {
        /** The running service, or null while it is not enabled. */
        var instance: LanguageTranslatorAccessibilityService? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        event?.packageName?.let { PackageNameSaveManager.savePackageName(it.toString()) }
    }

    override fun onInterrupt() {}

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    /**
     * The visible texts of every window on screen except this app's own, in tree order.
     */
    fun collectScreenContent(): List<ContentInfo> {
        // When window listing yields nothing, the active window's root is used alone; null roots
        // are dropped either way.
        val roots = windows.mapNotNull { it.root }.ifEmpty { listOfNotNull(rootInActiveWindow) }
        val contentList = ArrayList<ContentInfo>()
        roots.filter { it.packageName?.toString() != packageName }.forEach { collect(it, contentList) }
        return contentList
    }

    /**
     * Depth-first, parent before children, so a node's text comes before the texts nested in it. A
     * blank or hidden node adds nothing, but its children are still walked.
     */
    private fun collect(node: AccessibilityNodeInfo, contentList: MutableList<ContentInfo>) {
        val text = node.text?.toString()?.trim()
        if (!text.isNullOrEmpty() && node.isVisibleToUser) {
            val bounds = Rect()
            node.getBoundsInScreen(bounds)
            contentList.add(ContentInfo(text, bounds))
        }
        for (i in 0 until node.childCount) {
            // getChild can return null, and such a child is skipped.
            node.getChild(i)?.let { collect(it, contentList) }
        }
    }
}
