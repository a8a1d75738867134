package org.lansaza.clean_arch_common.extension

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import java.io.FileOutputStream
import java.nio.file.Files
import org.lansaza.clean_arch_common.model.FileInfoModel

/**
 * Returns null when the query or the input stream is null, or the query has no row; exceptions
 * propagate to the caller.
 */
fun Uri.toFile(activity: Activity): FileInfoModel? =
    activity.contentResolver.query(this, null, null, null, null)?.use { cursor ->
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (!cursor.moveToFirst()) return@use null
        val name = cursor.getString(nameIndex)
        cursor.close()
        activity.contentResolver.openInputStream(this)?.use { inputStream ->
            val outputFile = Files.createTempFile(null, null).toFile()
            inputStream.use { input ->
                FileOutputStream(outputFile).use { fos -> input.copyTo(fos) }
            }

            // The mimetype is always left empty here; only getFileFromUri fills it from the
            // resolver.
            if (outputFile.exists()) FileInfoModel(name, outputFile, "") else null
        }
    }
