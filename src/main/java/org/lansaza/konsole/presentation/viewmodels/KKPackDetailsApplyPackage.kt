/*
 * Copies a loaded package model into the pack details state and sets status to IDLE, so every edit
 * field shows the stored package.
 */
package org.lansaza.konsole.presentation.viewmodels

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import com.godaddy.android.colorpicker.HsvColor
import org.lansaza.domain.model.KreatorPackageDomainModel
import org.lansaza.konsole.presentation.screens.pack.KKPackDetailsContract

internal class KKPackDetailsApplyPackage(
    private val model: KreatorPackageDomainModel?,
) : (KKPackDetailsContract.State) -> KKPackDetailsContract.State {
    override fun invoke(state: KKPackDetailsContract.State): KKPackDetailsContract.State {
        // A null model still gives a full state: text fields become empty strings, colors fall
        // back to fixed default hex values, and the app id and keystore fields become null. Color
        // strings go through Color.parseColor, which throws IllegalArgumentException on a
        // malformed value, before becoming HsvColor values for the picker.
        return state.copy(
            status = KKPackDetailsContract.Status.IDLE,
            originalModel = model,
            packName = model?.name ?: "",
            description = model?.description ?: "",
            iconUrl = model?.iconUrl ?: "",
            bannerUrl = model?.coverUrl ?: "",
            colorLight = HsvColor.from(ComposeColor(Color.parseColor(model?.colors?.light ?: "#FF3C6882"))),
            colorDark = HsvColor.from(ComposeColor(Color.parseColor(model?.colors?.dark ?: "#FF65B4C8"))),
            apkAppId = model?.appId,
            keystoreId = model?.keystore?.id,
            keystoreName = model?.keystore?.name
        )
    }
}
