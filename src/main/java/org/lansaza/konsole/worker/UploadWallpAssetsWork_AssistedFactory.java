/*
 * Declares the factory interface that turns a context and worker parameters into
 * UploadWallpAssetsWork instances.
 */
package org.lansaza.konsole.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadWallpAssetsWork_AssistedFactory extends WorkerAssistedFactory<UploadWallpAssetsWork> {
}
