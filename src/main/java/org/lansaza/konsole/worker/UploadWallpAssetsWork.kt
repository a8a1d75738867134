/*
 * Runs as a WorkManager job that reads a list of image URI strings and a package id from its input
 * data. For each image it loads the file, builds a thumbnail a third of the size, and passes both
 * to CreateWallpaperAsset. startWork returns a future at once, and the future completes only when
 * the completer is set. Each image is handled in its own IO coroutine, and the coroutines share a
 * concurrent map of results by index.
 */
package org.lansaza.konsole.worker

import android.content.Context
import android.media.ThumbnailUtils
import android.net.Uri
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.lansaza.clean_arch_common.utils.getFileFromUri
import org.lansaza.clean_arch_common.utils.toBitmap
import org.lansaza.clean_arch_common.utils.toFile
import org.lansaza.domain.packages.CreateWallpaperAsset
import timber.log.Timber

/**
 * The context and worker parameters are passed in when the worker is created, while the use case
 * comes from the injection graph.
 */
class UploadWallpAssetsWork @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val createWallpaperAsset : CreateWallpaperAsset
) : ListenableWorker(appContext, workerParams) {


    companion object {
        /**
         * IMAGES_KEY holds a string array of URIs, and PACKAGE_ID holds the id of the package the
         * assets are attached to.
         */
        const val IMAGES_KEY = "worker_images"
        const val PACKAGE_ID = "package_id"
    }

    /**
     * The future completes on the first completer call, so a later failure or success cannot
     * change a result already set.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            doWork(completer)
        }
    }

    private fun doWork(completer: CallbackToFutureAdapter.Completer<Result>) {
        // Keyed by position, so the same image picked twice counts twice; written from parallel
        // coroutines.
        val successMap: MutableMap<Int, Boolean> = ConcurrentHashMap()
        // A missing array counts as empty, so the work fails without starting any coroutine.
        val images = inputData.getStringArray(IMAGES_KEY) ?: emptyArray()
        if (images.isEmpty()) {
            completer.set(Result.failure())
            return
        }
        val packageId = inputData.getString(PACKAGE_ID)
        if (packageId == null) {
            completer.set(Result.failure())
            return
        }
        try {
            images.forEachIndexed { index, image ->
                // A failure thrown inside the coroutine never reaches the catch below.
                CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e ->
                    Timber.e(e)
                    completer.set(Result.failure())
                }) {
                    Timber.d("Uploading $image")
                    val imageUri = Uri.parse(image)
                    // Each null here ends only this image's coroutine, after marking the whole
                    // work as failed.
                    val fileMetadata = getFileFromUri(applicationContext, imageUri)  ?: kotlin.run {
                        completer.set(Result.failure())
                        return@launch
                    }
                    val  mainImageFile = fileMetadata.file ?: kotlin.run {
                        completer.set(Result.failure())
                        return@launch
                    }
                    val bp = mainImageFile.toBitmap() ?: kotlin.run  {
                        completer.set(Result.failure())
                        return@launch
                    }
                    // For example, a 3000×1500 bitmap gives a 1000×500 thumbnail, which keeps the
                    // same aspect ratio.
                    var thumbAsset = ThumbnailUtils.extractThumbnail(
                        bp,
                        bp.width / 3,
                        bp.height / 3
                    )
                    val thumbImageFile = thumbAsset.toFile()

                    // The call returns a flow, so nothing uploads until collect runs; catch
                    // handles errors thrown upstream.
                    createWallpaperAsset.execute(
                        file = fileMetadata.file,
                        fileName = fileMetadata.name,
                        mimeType = fileMetadata.mimetype,
                        thumb = thumbImageFile,
                        thumbName = "thumb.png",
                        thumbMimeType = "image/png",
                        packageId = packageId ?: "",
                    ).catch {
                        completer.set(Result.failure())
                        successMap[index] = false
                    }.collect {
                        successMap[index] = true
                        // Succeed only once every image has reported and none of them failed
                        if (successMap.size >= images.size) {
                            // With three images, the map reaches size three only when the third
                            // upload emits.
                            if (successMap.isEmpty() || successMap.entries.count { !it.value } == 0)
                                completer.set(Result.success())
                        }
                    }


                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            completer.set(Result.failure())
        }

    }

}
