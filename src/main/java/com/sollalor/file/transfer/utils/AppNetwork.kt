/*
 * Top-level helpers that read device facts and act on app storage: the first site-local IPv4
 * address on an active, non-loopback interface, a display name built from the build manufacturer
 * and model, space figures for the volume holding the app's internal files, and a free TCP port.
 * One helper replaces the profile image by moving a given file into the app's external files
 * directory. The functions share no state and need no call order.
 */
package com.sollalor.file.transfer.utils

import android.content.Context
import android.os.Build
import android.os.StatFs
import com.sollalor.file.transfer.`object`.sizeName
import org.apache.commons.io.FileUtils
import java.io.File
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.ServerSocket
import java.nio.file.Files
import java.util.Locale

fun getLocalIpAddress(): String? {
    val nets = NetworkInterface.getNetworkInterfaces()
    val candidates = nets.toList().filter { it.isUp && !it.isLoopback }

    // Only site-local IPv4 addresses qualify, so IPv6 and public addresses are skipped; the result
    // is null when no interface has one.
    return candidates
        .flatMap { it.inetAddresses.toList() }
        .firstOrNull { it.isSiteLocalAddress && it is Inet4Address }
        ?.hostAddress
}


fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL

    // The prefix check is case-sensitive: manufacturer "Google" with model "Pixel 7" gives "Pixel
    // 7", while "samsung" with "SM-A515F" gives "Samsung SM-A515F".
    return if (model.startsWith(manufacturer)) {
        model.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    } else {
        "${manufacturer.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }} $model"
    }
}

fun Context.getStorageInfo(): StorageInfor {
    val path = filesDir.path
    val stat = StatFs(path)
    val blockSize: Long
    val totalBlocks: Long
    val availableBlocks: Long

    blockSize = stat.blockSizeLong
    totalBlocks = stat.blockCountLong
    availableBlocks = stat.availableBlocksLong

    // Example: 4096-byte blocks, 1000 total and 250 available give 4,096,000 total, 1,024,000
    // available and 3,072,000 used bytes.
    val totalSpace = totalBlocks * blockSize
    val availableSpace = availableBlocks * blockSize
    val usedSpace = (totalBlocks - availableBlocks) * blockSize

    return StorageInfor(
        totalSpace,
        availableSpace,
        usedSpace,
        sizeName(totalSpace),
        sizeName(availableSpace),
        sizeName(usedSpace)
    )
}

fun Context.changeImageProfile(file: File) {
    val profileFolder = getExternalFilesDir("")
    // The fixed name means each call replaces the same image.
    val fileName = profileFolder!!.absolutePath + "/im_profile.png"


    // Tạo thư mục nếu chưa tồn tại
    val parentDir = File(fileName).parentFile
    parentDir?.mkdirs()


    // Xoá file cũ nếu có
    val targetFile = File(fileName)
    // Deleting first is needed because FileUtils.moveFile throws when the destination already
    // exists.
    Files.deleteIfExists(targetFile.toPath())


    // Di chuyển file
    FileUtils.moveFile(file, targetFile)

}

fun findFreePort(): Int {
    // Port 0 lets the OS pick a free port; the socket closes on return, so the port is free but
    // not reserved.
    ServerSocket(0).use { socket ->
        return socket.localPort
    }
}
