/*
 * Keeps a replaceable Glide request transform that sets the pack background drawable as the
 * placeholder; because it is a var, callers can swap it.
 */
package org.lansaza.konsole.presentation.screens.pack

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import org.lansaza.widgets.R

var KustomKonsolePackBannerPlaceholder: (RequestBuilder<Drawable?>.() -> RequestBuilder<Drawable?>) =
    { placeholder(R.drawable.pack_background) }
