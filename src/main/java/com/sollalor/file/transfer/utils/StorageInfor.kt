/*
 * Holds total, available and used storage sizes, each as a raw count and as display text.
 */
package com.sollalor.file.transfer.utils

data class StorageInfor(
    val totalSize: Long,
    val availableSize: Long,
    val usedSize: Long,
    val totalSizeName: String,
    val availableSizeName: String,
    val usedSizeName: String
)
