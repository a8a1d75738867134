package org.lansaza.konsole

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.lansaza.konsole.presentation.screens.main.MainScreen
import org.lansaza.widgets.theme.KustomTheme

/**
 * The app's one activity, a Hilt entry point: like Hilt's generated base it takes its component
 * from the application's and gives its view models Hilt's factory. It shows [MainScreen].
 */
class KonsoleActivity : ComponentActivity(), GeneratedComponentManagerHolder {

    /**
     * Built on first use, which happens in onCreate, after the activity has been attached to its
     * application.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt view models get Hilt's factory, and all others fall back to the default passed in. A
     * new wrapper is built on each read.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Injection comes before super.onCreate so members are set before restored state can reach
     * them. The cast throws ClassCastException if the component lacks the injector.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as KonsoleActivity_GeneratedInjector).injectKonsoleActivity(this)
        super.onCreate(savedInstanceState)
        setContent { KustomTheme { MainScreen() } }
    }
}
