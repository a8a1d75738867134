/*
 * Pairs a vote type with its count, which defaults to zero.
 */
package org.lansaza.api.model

data class KreatorPackageVotes(val type: String? = null,
                               val count: Int? = 0)
