/*
 * One top-level string constant, named as a key for listening to home screen effects.
 */
package org.lansaza.konsole.presentation.screens.konsole

const val KKHOME_LISTEN_FOR_EFFECTS = "kkhome-listen-to-effects"
