// Stand-in for Firebase's Kotlin entry point (firebase-common-ktx is not on Maven Central): the
// object that the services' `Firebase.x` extensions hang on.
package com.google.firebase.ktx

object Firebase
