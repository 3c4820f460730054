package mironor.scanner.docs.mironor_ai.di

import app.component.AppComponent
import app.config.PrefsStore
import chat.data.ChatRepository
import demo.DemoViewModel
import javax.inject.Provider

/**
 * The AI demo screen's own component over the app's [appComponent] (DemoActivity builds it with
 * kind 0): [d] provides the screen's DemoViewModel, over the chat repository (the AppComponent's
 * `uploadApiFactory`, SingleSourceFactory kind 3) and the preferences.
 */
class DemoComponent(
    @JvmField val appComponent: AppComponent,
    @JvmField val kind: Int,
) {
    @JvmField
    val d: Provider<DemoViewModel> = Provider {
        DemoViewModel(
            appComponent.uploadApiFactory.get() as ChatRepository,
            appComponent.prefsStoreProvider.get() as PrefsStore,
        )
    }
}
