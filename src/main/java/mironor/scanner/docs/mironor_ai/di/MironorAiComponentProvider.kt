package mironor.scanner.docs.mironor_ai.di

/**
 * Implemented by the application (MironorApp): the AI demo screen (DemoActivity) casts it to this
 * before it takes its dependencies from the AppComponent.
 */
interface MironorAiComponentProvider
