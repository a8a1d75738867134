package org.lansaza.konsole

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.testing.StandIns
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): starts the API server stand-in, launches KonsoleActivity under
 * Robolectric with KonsoleApp and its real component, and saves the screen it shows as a PNG.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartKonsole {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun start() {
        println("API server stand-in at ${StandIns.baseUrl}")
        // Launched directly, not through launchKonsole, so the app runs with its own component.
        ActivityScenario.launch(KonsoleActivity::class.java).use { scenario ->
            compose.waitForIdle()
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // Sized to the decor view. The NATIVE graphics mode makes draw() produce real
                // pixels.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // The path comes from the konsole.screenshot property, with a default relative to
                // the working directory. It is made absolute for the message below.
                val png = File(System.getProperty("konsole.screenshot", "target/konsole.png")).absoluteFile
                png.parentFile.mkdirs()
                // PNG is lossless, so the quality value of 100 has no effect.
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screen of ${activity.javaClass.simpleName} saved to $png")
            }
        }
    }
}
