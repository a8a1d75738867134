/*
 * Holds the app's text styles as a data class whose defaults mostly derive from one base style.
 * The base style sets the White color, KustomFontFamily and PlatformTextStyle(false), which turns
 * off extra font padding. Most other styles copy the base and set only a size and weight. Because
 * the defaults are evaluated at construction, passing a different baseTextStyle to the constructor
 * restyles every default built from it.
 */
package org.lansaza.widgets.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * The copy() method passes along the current value of every property, so copying with a new
 * baseTextStyle leaves the derived styles as they were. Pairs such as text14Bold and button14Bold,
 * or text16Normal and text16Regular, hold equal values but are separate properties. The two input
 * field styles replace the base color, with WhiteAlpha30 for the italic hint and Color.White for
 * entered text.
 */
data class KustomTypography(
    val baseTextStyle: TextStyle = TextStyle(
        color = White,
        fontFamily = KustomFontFamily,
        platformStyle = PlatformTextStyle(false)
    ),

    val text10Medium: TextStyle = baseTextStyle.copy(fontSize = 10.sp, fontWeight = FontWeight.Medium),
    // Built from a plain TextStyle, not from baseTextStyle
    val text12Regular: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal),

    val text12Medium: TextStyle = baseTextStyle.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium),
    val text14Bold: TextStyle = baseTextStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold),
    val text14Regular: TextStyle = baseTextStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal),
    val text16Normal: TextStyle = baseTextStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Normal),
    val text18Regular: TextStyle = baseTextStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.Normal),
    val text18Medium: TextStyle = baseTextStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.Medium),

    val text18SemiBold: TextStyle = baseTextStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.SemiBold),

    val text14Medium: TextStyle = baseTextStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium),

    val text30Bold: TextStyle = baseTextStyle.copy(fontSize = 30.sp, fontWeight = FontWeight.Bold),

    val text38SemiBold: TextStyle = baseTextStyle.copy(fontSize = 38.sp, fontWeight = FontWeight.SemiBold),

    val text22SemiBold: TextStyle = baseTextStyle.copy(fontSize = 22.sp, fontWeight = FontWeight.SemiBold),

    val text16Regular: TextStyle = baseTextStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Normal),

    val button14Bold: TextStyle = baseTextStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold),
    val button14Medium: TextStyle = baseTextStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium),

    val inputFieldHintStyle: TextStyle = baseTextStyle.copy(
        color = WhiteAlpha30,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic
    ),

    val inputFieldStyle: TextStyle = baseTextStyle.copy(
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textDecoration = TextDecoration.None
    ),
)
