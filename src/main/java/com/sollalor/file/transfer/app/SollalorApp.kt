/*
 * Application subclass whose startup runs only the framework's default onCreate.
 */
package com.sollalor.file.transfer.app

import android.app.Application

class SollalorApp : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
