/*
 * Moves content between files, bitmaps and content uris through temporary files. File.toBitmap
 * decodes from a path, and Bitmap.toFile encodes as PNG into a new temp file. getFileFromUri reads
 * the display name from a resolver query, copies the stream into a temp file and adds the
 * resolver's MIME type. Temp files get default names and are not deleted here.
 */
package org.lansaza.clean_arch_common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import org.lansaza.clean_arch_common.model.FileInfoModel
import timber.log.Timber

/**
 * Null for undecodable files, as decodeFile gives.
 */
fun File.toBitmap(): Bitmap? = BitmapFactory.decodeFile(this.path)

fun Bitmap.toFile(): File {
    val outputFile = Files.createTempFile(null, null).toFile()
    val bos = ByteArrayOutputStream()
    // The whole PNG is held in memory before being written to disk.
    this.compress(Bitmap.CompressFormat.PNG, 100, bos)
    FileOutputStream(outputFile).use { fos ->
        fos.write(bos.toByteArray())
        fos.flush()
    }
    return outputFile
}

// Copies the content behind the uri into a temp file; any failure is logged and yields null
fun getFileFromUri(context: Context, uri: Uri): FileInfoModel? {
    return try {
        with(uri) {
            context.contentResolver.query(this, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // With no row, getString throws and the catch below returns null.
                cursor.moveToFirst()
                val name = cursor.getString(nameIndex)
                cursor.close()

                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    val outputFile = Files.createTempFile(null, null).toFile()
                    inputStream.use { input ->
                        FileOutputStream(outputFile).use { fos -> input.copyTo(fos) }
                    }
                    // Empty string when the resolver reports no type.
                    val mime = context.contentResolver.getType(uri) ?: ""
                    // Returns from getFileFromUri itself, because use is inline.
                    return FileInfoModel(name, outputFile, mime)
                }
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
        return null
    }
}
