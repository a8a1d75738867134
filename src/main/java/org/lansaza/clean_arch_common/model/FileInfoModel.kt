/*
 * Pairs a local file with its display name and MIME type.
 */
package org.lansaza.clean_arch_common.model

import java.io.File

data class FileInfoModel(
    val name: String,
    val file: File,
    val mimetype: String
)
