/*
 * Shows a home screen whose share button first registers a callback that closes this screen when
 * FileSelectActivity reports a selection, then starts that picker through askFilePermistion.
 */
package com.sollalor.file.transfer.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.sollalor.file.selector.R
import com.sollalor.file.selector.databinding.ActivityHomeBinding
import com.sollalor.file.transfer.utils.askFilePermistion

class HomeActivity : AppCompatActivity() {
    lateinit var contentView: ActivityHomeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the binding is inflated so that the inflated views pick it up.
        setTheme(R.style.Theme_Comtaymayfiletransfer)
        contentView = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(contentView.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initView()
    }
    private fun initView() {
        // onFileSelected is one shared slot on FileSelectActivity, so each tap replaces any
        // earlier callback, and its finish() ends this HomeActivity.
        contentView.btnShareNow.setOnClickListener {
            // Close the picker once files have been chosen
            FileSelectActivity.onFileSelected = { _, _ ->
                finish()
            }
            askFilePermistion(this) {
                startActivity(Intent(this, FileSelectActivity::class.java))
            }

        }
    }
}
