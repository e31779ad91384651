/*
 * Shows the host activity's files of one type as a selectable grid, with a select-all checkbox and
 * an empty-state view. The binding is inflated in onCreate, so onCreateView can call initView
 * right away. initView filters and sorts in the background, then refills the shared files list on
 * the main thread, rebuilds the adapter and switches between the empty and content views. A swipe
 * refresh asks the activity to reload its files and then runs initView again. Selection lives in
 * each FileEntity's isSelected flag, and every change is reported to the activity through
 * checkFileSelected.
 */
package com.sollalor.file.transfer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.sollalor.file.selector.databinding.FragmentGridBinding
import com.sollalor.file.transfer.activity.FileSelectActivity
import com.sollalor.file.transfer.adaptor.GridAdaptor
import com.sollalor.file.transfer.`object`.FileEntity
import com.sollalor.file.transfer.`object`.FileType
import com.sollalor.file.transfer.utils.calculateNoOfColumns
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Subclasses supply only fileType, and the host must be a FileSelectActivity.
 */
abstract class GridFragment : Fragment() {

    lateinit var contentView: FragmentGridBinding

    lateinit var gridAdaptor: GridAdaptor
    lateinit var fileSelectActivity: FileSelectActivity

    /**
     * Placed after the count in the header, so with the default value three files read "3 files
     * ".
     */
    var fileSzie: String = ""

    /**
     * The same list instance is given to GridAdaptor and cleared and refilled in place, so the
     * adapter and the activity see the same entities.
     */
    val files = mutableListOf<FileEntity>()

    abstract val fileType: FileType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        contentView = FragmentGridBinding.inflate(layoutInflater)
        // Throws ClassCastException if the fragment is attached to any other activity.
        fileSelectActivity = activity as FileSelectActivity


        contentView.swipeRefresh.setOnRefreshListener {
            fileSelectActivity.cleanAndReloadFile {
                initView()
            }

            contentView.swipeRefresh.isRefreshing = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initView()
        return contentView.root
    }


    fun initView() {
        // The list is filtered and sorted off the main thread. The adapter's list, the adapter and
        // views are then touched only inside the MainScope block.
        GlobalScope.launch {
            // Only files of this fragment's type, newest first
            val found = fileSelectActivity.fileEntities
                .filter {
                    // Matches the entity's type string against the enum constant's name.
                    it.fileType == fileType.name
                }.sortedByDescending { it.modificationDate }
            MainScope().launch {
                files.clear()
                files.addAll(found)
                initListFodler()
                checkEmpty()
            }
        }
    }

    fun initListFodler() {
        contentView.tvInfo.text = "${files.size} files  $fileSzie"

        // A new adapter is built on each load. The second callback handles one item's checkbox.
        gridAdaptor = GridAdaptor(fileSelectActivity, files, { position ->
            val folder = files[position]
        }, { position, isChecked ->
            try {
                files[position].isSelected = isChecked

                fileSelectActivity.checkFileSelected(files)

                checkCheckBox()
                contentView.apply {
                    cbSelectAll.apply {
                        // The old listener is detached first, so this assignment does not
                        // reselect or clear the whole list.
                        setOnCheckedChangeListener(null)
                        // For example, 3 of 3 selected leaves select-all checked, while 2 of 3
                        // unchecks it.
                        this.isChecked =
                            files.filter { it.isSelected }.size == files.size
                        setOnCheckedChangeListener { buttonView, isChecked ->
                            files.forEach {
                                it.isSelected = isChecked
                            }

                            checkCheckBox()
                            fileSelectActivity.checkFileSelected(files)
                            // RecyclerView throws if it is notified while computing a layout, so
                            // the refresh is skipped in that case.
                            if (!rcvFile.isComputingLayout) {
                                gridAdaptor.notifyDataSetChanged()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        contentView.rcvFile.apply {
            layoutManager = GridLayoutManager(
                fileSelectActivity,
                calculateNoOfColumns(fileSelectActivity)
            )
            adapter = gridAdaptor
        }
        // Reports the starting selection, since entities can keep isSelected from an earlier load.
        fileSelectActivity.checkFileSelected(files)

    }

    /**
     * The select-all box is visible only while at least one file is selected.
     */
    private fun checkCheckBox() {
        if (files.filter { it.isSelected }.isNotEmpty()) {
            contentView.cbSelectAll.visibility = View.VISIBLE
        } else {
            contentView.cbSelectAll.visibility = View.GONE
        }
    }


    fun checkEmpty() {
        if (files.size > 0) {
            contentView.llEmpty.visibility = View.GONE
            contentView.llContent.visibility = View.VISIBLE
        } else {
            contentView.llEmpty.visibility = View.VISIBLE
            contentView.llContent.visibility = View.GONE
        }
    }
}
