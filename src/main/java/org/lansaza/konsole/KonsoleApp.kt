package org.lansaza.konsole

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

/**
 * The Hilt application. Its Dagger component is the committed DaggerKonsoleApp_HiltComponents_SingletonC
 * (no annotation processor runs), so this class does what Hilt's generated base would: it builds the
 * component, injects itself from it and hands it to the activities. WorkManager builds its workers
 * through the injected HiltWorkerFactory.
 */
class KonsoleApp : Application(), GeneratedComponentManagerHolder, Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * The lambda builds the component on first request and the manager keeps it, so later calls
     * reuse the same component.
     */
    private val componentManager = ApplicationComponentManager {
        DaggerKonsoleApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Self-injection must come before super.onCreate and before any read of workerFactory. Reading
     * that lateinit earlier throws UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        (generatedComponent() as KonsoleApp_GeneratedInjector).injectKonsoleApp(this)
        super.onCreate()
    }

    /**
     * Builds a new Configuration on every read and relies on onCreate having already injected
     * workerFactory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
