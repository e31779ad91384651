// Stand-in for Firebase Analytics, which no registry serves here: the analytics handle the
// activities keep. The project calls no member of it; nothing is sent anywhere.
package com.google.firebase.analytics

class FirebaseAnalytics internal constructor()
