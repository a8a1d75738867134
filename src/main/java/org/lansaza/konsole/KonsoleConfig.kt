package org.lansaza.konsole

import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

object KonsoleConfig {
    // The pack icon and the profile picture: square, 512x512.
    val cropOptionsIcon = CropImageOptions(
        fixAspectRatio = true,
        aspectRatioX = 1,
        aspectRatioY = 1,
        outputRequestWidth = 512,
        outputRequestHeight = 512,
        outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_EXACT,
    )

    // The pack banner and the profile cover: a store feature graphic, 1024x500.
    val cropOptionsFeatureGraphics = CropImageOptions(
        fixAspectRatio = true,
        aspectRatioX = 1024,
        aspectRatioY = 500,
        outputRequestWidth = 1024,
        outputRequestHeight = 500,
        outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_EXACT,
    )
}
