package org.lansaza.testing

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.OpenableColumns
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayOutputStream
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Files as a picker hands them to the app: content://[AUTHORITY]/name Uris whose query gives the
 * display name (this provider) and whose stream gives the bytes (the resolver's shadow).
 */
class PickedFiles : ContentProvider() {
    companion object {
        /**
         * Must match the authority given to setupContentProvider below.
         */
        const val AUTHORITY = "org.lansaza.testing.picked"

        /** Serves [bytes] as the picked file [name] and returns its Uri. */
        fun pick(name: String, bytes: ByteArray): Uri = Uri.parse("content://$AUTHORITY/$name").also { uri ->
            Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY)
            // The bytes come from the resolver's shadow, as this provider has no openFile.
            shadowOf(ApplicationProvider.getApplicationContext<Context>().contentResolver)
                .registerInputStreamSupplier(uri) { bytes.inputStream() }
        }

        /** A [width]×[height] PNG made by Android's Bitmap. */
        fun png(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }

    /**
     * Only .png names get a MIME type; any other file gives null.
     */
    override fun getType(uri: Uri) = if (uri.toString().endsWith(".png")) "image/png" else null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
