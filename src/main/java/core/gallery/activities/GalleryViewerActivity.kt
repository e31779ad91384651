/*
 * Builds a GalleryPagerAdapter over VaultActivity.vaultFilesView and sets it on the pager. It then
 * moves to the start page given by the intent and keeps tvDirName matched to the selected page.
 */
package core.gallery.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.sollalor.calculator.vault.databinding.ActivityViewerBinding
import com.sollalor.pdf.scanner.utils.OPEN_POSITION
import core.gallery.adaptor.GalleryPagerAdapter

/**
 * Pages through the files of the open vault (ViewerFragment pages), starting at OPEN_POSITION; the
 * bar shows the name of the file on screen.
 */
class GalleryViewerActivity : AppCompatActivity() {
    var fileName = ""
    private lateinit var binding: ActivityViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = GalleryPagerAdapter(this, supportFragmentManager, VaultActivity.vaultFilesView)
        binding.viewPager.adapter = adapter
        // Registered before currentItem is set, so any selection dispatched by that jump also
        // updates the title.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tvDirName.text = adapter.getPageTitle(position)
            }
        })
        // Falls back to the first page when the intent carries no OPEN_POSITION.
        val position = intent.getIntExtra(OPEN_POSITION, 0)
        binding.viewPager.currentItem = position
        // Set directly because the listener does not fire when the start page equals the pager's
        // current page, as with position 0.
        binding.tvDirName.text = adapter.getPageTitle(position)
        binding.icBack.setOnClickListener { onBackPressed() }
    }
}
