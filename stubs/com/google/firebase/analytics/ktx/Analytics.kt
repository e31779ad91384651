// Stand-in for Firebase Analytics, which no registry serves here: the Firebase.analytics
// extension, returning one shared FirebaseAnalytics handle.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val sharedAnalytics = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics
    get() = sharedAnalytics
