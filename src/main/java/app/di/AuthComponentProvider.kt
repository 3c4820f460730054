package app.di

/**
 * Implemented by the application (MironorApp). The auth screens (BackgroundRemovalActivity,
 * ProfileLogoUploadBaseActivity) cast the application to it before taking their dependencies
 * from MironorApp.appComponent; they call no member of it.
 */
interface AuthComponentProvider
