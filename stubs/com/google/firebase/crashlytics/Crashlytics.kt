// Stand-in for firebase-crashlytics' Kotlin extension (Google Maven only, not on Maven Central):
// `Firebase.crashlytics`, the FirebaseCrashlytics stand-in's instance.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
