// Stand-in for Firebase's Kotlin entry point in firebase-common (Google Maven only, not on Maven
// Central): the object that the services' `Firebase.x` extensions hang on (the newer package of
// com.google.firebase.ktx.Firebase).
package com.google.firebase

object Firebase
