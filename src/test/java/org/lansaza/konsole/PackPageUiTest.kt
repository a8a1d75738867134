/*
 * Seeds two packs: "Plain" with nothing in it, and "Neon" with a KLWP preset, an uploaded keystore
 * and an app id. It opens "Plain" to see that it has no APK, goes back, and opens "Neon". There it
 * checks the asset counts, the APK state and version, and that the download queues the URL from
 * getApkDownloadUrl. Last it follows the Pack details link and the Assets link in turn. The
 * seeding order matters, because the app id and keystore are set with updatePackageInfo only after
 * the preset is uploaded.
 */
package org.lansaza.konsole

import android.app.DownloadManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.lansaza.testing.TestGraph
import org.lansaza.testing.awaitText
import org.lansaza.testing.launchKonsole
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pack page, opened from home: details, APK state and download, and the links to details and assets. */
@RunWith(RobolectricTestRunner::class)
class PackPageUiTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val graph = TestGraph(ApplicationProvider.getApplicationContext())

    @After fun close() = graph.db.close()

    @Test fun aPackShowsItsDetailsAndApkAndLinksToItsDetailsAndAssets() {
        graph.signIn("pack-page-ui@example.com")
        // "Plain" has no APK; "Neon" has a KLWP preset and was saved with an app id and a keystore, so the stand-in built one.
        val neon = runBlocking {
            graph.createPack.execute("Plain").first()
            val id = graph.createPack.execute("Neon").first()!!.id!!
            // The single preset gives the "1 KLWP presets" and "0 wallpapers" counts checked
            // later.
            graph.createAsset.execute(File.createTempFile("preset", null).apply { writeText("zip") }, "Clock.klwp", id).first()
            val keystore = graph.uploadKeystore.execute(File.createTempFile("keystore", null).apply { writeText("ks") }, "key", "pw", "pw").first()
            graph.updatePackageInfo.execute(id, "Neon", "Glowing", "#000000", "#FFFFFF", "com.example.neon", keystore.id!!).first()
            id
        }
        launchKonsole().use { app ->

            compose.awaitText("Plain").performClick()
            compose.awaitText("No APK built yet")
            // Back to home, so the next pack can be opened from the list.
            app.onActivity { it.onBackPressedDispatcher.onBackPressed() }

            compose.awaitText("Neon").performClick()
            compose.awaitText("1 KLWP presets")
            compose.awaitText("0 wallpapers")
            compose.awaitText("APK ready")
            compose.awaitText("1.0.1")
            // Scrolls first, because Download can sit below the visible part of the page.
            compose.awaitText("Download").performScrollTo().performClick()
            compose.awaitText("APK download started")
            app.onActivity { activity ->
                val request = shadowOf(shadowOf(activity.getSystemService(DownloadManager::class.java)).getRequest(0))
                // The queued URI must equal the URL that getApkDownloadUrl returns for Neon's id.
                assertEquals(runBlocking { graph.getApkDownloadUrl.execute(neon).first().url }, request.uri.toString())
                // The saved file is named after the app id "com.example.neon" followed by
                // "-1.apk".
                assertEquals("com.example.neon-1.apk", request.destination.lastPathSegment)
            }

            compose.awaitText("Pack details").performClick()
            // "PACK GRAPHICS" shows the details screen opened.
            compose.awaitText("PACK GRAPHICS")
            app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.awaitText("Assets").performClick()
            // "Clock" is the preset uploaded as "Clock.klwp", listed on the assets screen.
            compose.awaitText("Clock")
        }
    }
}
