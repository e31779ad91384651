// Stand-in for Firebase, which no registry serves here: the Firebase entry object that the
// analytics extension hangs on. Nothing is sent anywhere.
package com.google.firebase.ktx

object Firebase
