/*
 * Listener with separate handlers for a yes and a no answer.
 */
package com.sollalor.file.transfer.utils

interface ConfirmationDialogCallback {
    fun onYesClicked()
    fun onNoClicked()
}
