package mironor.scanner.docs.referral.di.components

import app.component.AppComponent
import mironor.scanner.docs.pdf.MironorApp

/**
 * Implemented by the application (MironorApp): the referral and wallet screens cast it to this and
 * take their component from it. Their component is the app component (its view-model factory and
 * its analytics tracker).
 */
interface ReferralComponentProvider {
    fun referralComponent(): AppComponent = MironorApp.appComponent
}
