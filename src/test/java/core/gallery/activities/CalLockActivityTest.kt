package core.gallery.activities

import core.gallery.AppRun
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalLockActivityTest {
    @Test
    fun unlockOpensTheVaultAfterTheQuestion() {
        val vault = AppRun.unlockToVault()
        assertEquals(VaultActivity::class.java, vault.javaClass)
    }
}
