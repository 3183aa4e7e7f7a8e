package com.norsaro.translator.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import services.WebServicesServer
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app: `mvn -B -q test -Dtest=StartApp`. Its name fits none of surefire's test
 * patterns, so the normal test run leaves it out.
 *
 * With the replacement web services running (and the splash's network check pinging their host),
 * it starts the manifest's MAIN/LAUNCHER activity under Robolectric, lets the splash finish, and
 * prints the activity it lands on and the texts that screen holds; the screenshot goes to
 * target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // Port 0 lets the OS pick any free port. The call also sets the system properties the app
        // reads for its service URLs.
        val server = WebServicesServer.startAndSetProperties(0)
        System.setProperty("translator.ping.hosts", "127.0.0.1")
        try {
            println("Web services: ${WebServicesServer.baseUrl(server)}")
            println("Launcher activity (manifest MAIN/LAUNCHER): ${Launcher.launchIntent().component!!.className}")
            val screen = Launcher.launch().get()
            // Adds one more second of looper time so the landing screen's own startup work settles
            // before its texts are read.
            Launcher.advance(1000)
            println("Landed on: ${screen.javaClass.name}")
            println("Texts on screen:")
            texts(screen.window.decorView).forEach { println("  $it") }
            // Surefire sets basedir to the module directory; without it the path is relative to
            // the working directory.
            val file = File(System.getProperty("basedir", "."), "target/screenshot.png")
            screenshot(screen, file)
            println("Screenshot: ${file.absolutePath}")
        } finally {
            server.stop(0)
            System.clearProperty("translator.ping.hosts")
        }
    }

    /** The texts of the shown text views (buttons included), in layout order. */
    private fun texts(view: View): List<String> = when {
        // A hidden view is skipped together with everything under it, so a gone parent drops all
        // the texts of its children.
        !view.isShown -> emptyList()
        // Buttons extend TextView, which is how they are included. Texts that are blank or only
        // whitespace are dropped after trimming.
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        // The decor view has its laid-out size by now; a width or height of zero would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
