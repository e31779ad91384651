/*
 * Shows the host activity's file entries of one type as a vertical list with per-item and
 * select-all selection. onCreate inflates the binding and hooks pull-to-refresh to the activity's
 * reload. onCreateView then calls initView, which filters and sorts on a background coroutine and
 * hands the result to the main thread to refill files, rebuild the adapter and switch the empty
 * view. The adapter, the select-all checkbox and the activity's checkFileSelected all read the
 * isSelected flags of the same files entries. The host must be a FileSelectActivity, because
 * onCreate casts to it.
 */
package com.sollalor.file.transfer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollalor.file.selector.databinding.FragmentGridBinding
import com.sollalor.file.transfer.activity.FileSelectActivity
import com.sollalor.file.transfer.adaptor.ListAdaptor
import com.sollalor.file.transfer.`object`.FileEntity
import com.sollalor.file.transfer.`object`.FileType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class ListFragment() :Fragment(){
    lateinit var contentView:FragmentGridBinding
    lateinit var fileSelectActivity: FileSelectActivity
    lateinit var listAdaptor: ListAdaptor
    abstract val fileType: FileType

    /**
     * initView refills this list in place, so the adapter built over it keeps seeing the same list
     * object.
     */
    val files:MutableList<FileEntity>  = mutableListOf()
    var fileSzie = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView = FragmentGridBinding.inflate(layoutInflater)
        fileSelectActivity = activity as FileSelectActivity
        contentView.swipeRefresh.setOnRefreshListener {
            fileSelectActivity.cleanAndReloadFile {
                initView()
            }
            // The spinner is cleared as soon as the reload is requested, not when its callback
            // runs.
            contentView.swipeRefresh.isRefreshing = false
        }

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initView()
        return contentView.root
    }

    internal fun initView(){
        GlobalScope.launch {
            // Keeps entries whose fileType string equals the enum constant's name, newest
            // modification date first.
            val found = fileSelectActivity.fileEntities.toMutableList().filter { it.fileType==fileType.name}.sortedByDescending { it.modificationDate }
            // The adapter's list and the views change on the main thread
            MainScope().launch {
                files.clear()
                files.addAll(found)
                initListFodler()
                checkEmpty()
            }
        }
    }
    internal fun initListFodler(){
        contentView.tvInfo.text = "${files.size} files  $fileSzie"

        listAdaptor = ListAdaptor(fileSelectActivity,files,{
        },{pos,ischeck->
            try {
                files[pos].isSelected = ischeck
                fileSelectActivity.checkFileSelected(files)
                checkCheckBox()
                // The old listener is detached first, so this assignment does not reselect or
                // clear the whole list.
                contentView.cbSelectAll.setOnCheckedChangeListener(null)
                // Checked only when every file is selected: 3 of 3 checks it, 2 of 3 clears it.
                contentView.cbSelectAll.isChecked = files.filter { it.isSelected }.size == files.size
                // In this class the select-all listener is attached only here, after an item
                // toggle.
                contentView.cbSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
                    files.forEach {
                        it.isSelected = isChecked
                    }
                    checkCheckBox()
                    fileSelectActivity.checkFileSelected(files)
                    listAdaptor.notifyDataSetChanged()
                }
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        })
        contentView.rcvFile.apply {
            layoutManager = LinearLayoutManager(fileSelectActivity)
            adapter = listAdaptor

        }
        // Reports the current selection to the activity once the new adapter is in place.
        fileSelectActivity.checkFileSelected(files)


    }



    /**
     * Shows select-all only while at least one file is selected.
     */
    private fun checkCheckBox(){
        if (files.filter { it.isSelected }.isNotEmpty())
            contentView.cbSelectAll.visibility = View.VISIBLE
        else
            contentView.cbSelectAll.visibility = View.GONE


    }

    internal fun checkEmpty(){
        if(files.size>0){
            contentView.llEmpty.visibility = View.GONE
            contentView.llContent.visibility = View.VISIBLE
        }else{
            contentView.llEmpty.visibility = View.VISIBLE
            contentView.llContent.visibility = View.GONE
        }
    }


}
