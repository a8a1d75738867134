package org.lansaza.widgets.theme

import androidx.compose.ui.graphics.Color

val White = Color(0xFFFFFFFF)
val WhiteAlpha30 = White.copy(alpha = 0.3f)
val colorWhiteAlpha60 = White.copy(alpha = 0.6f)
val whiteFaFb = Color(0xFFFAFAFB)
/**
 * The 0x4D alpha is 77 of 255, about 0.30, as the name says.
 */
val Black111Alpha30 = Color(0x4D111111)
val Color2A = Color(0xFF2A2A2A)
val Grey686B75 = Color(0xFF686B75)
val KBackgroundApp = Color(0xFF161616)
val KCard = Color(0xFF222326)
val colorF87D = Color(0xFFF87D4F)
val kError = Color(0xFFE5484D)
val lightAccentGreen = Color(0xFF6FCF97)

// The other spellings of Black111Alpha30 and Color2A; the JVM names keep their getters apart.
@get:JvmName("black111Alpha30")
val black111Alpha30 = Black111Alpha30
@get:JvmName("color2A")
val color2A = Color2A
