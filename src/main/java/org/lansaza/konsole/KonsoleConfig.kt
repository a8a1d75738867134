package org.lansaza.konsole

import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

object KonsoleConfig {
    // The pack icon and the profile picture: square, 512x512.
    val cropOptionsIcon = cropTo(512, 512)

    // The pack banner and the profile cover: a store feature graphic, 1024x500.
    val cropOptionsFeatureGraphics = cropTo(1024, 500)

    /**
     * fixAspectRatio keeps the crop box at width:height, so RESIZE_EXACT scales it without
     * distortion. For example, 1024x500 is about 2.05:1.
     */
    private fun cropTo(width: Int, height: Int) = CropImageOptions(
        fixAspectRatio = true,
        aspectRatioX = width,
        aspectRatioY = height,
        outputRequestWidth = width,
        outputRequestHeight = height,
        outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_EXACT,
    )
}
