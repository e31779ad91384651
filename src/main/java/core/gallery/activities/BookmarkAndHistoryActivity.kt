/*
 * Shows either the saved bookmarks or the browsing history in one list screen with ads above and
 * below, chosen by the "tag" extra. onCreate reads the matching JSON string through getData,
 * decodes it with Gson into listArchive and hands it to AdapterArchive. The search field filters
 * that list onto the adapter without changing listArchive itself. Picking a row stores it in
 * VaultObject.searchObj and closes the screen, while deleting a row updates listArchive and then
 * saveData rewrites the stored JSON. The tag field is set in onCreate, which runs before onResume
 * reads it for screen tracking.
 */
package core.gallery.activities

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import app.module.utils.sollalorFirebaseScreenTracking
import app.module.utils.sollalorLoadAndShowAdInLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalor.calculator.vault.databinding.ActivityArchiveBinding
import core.gallery.adaptor.AdapterArchive
import core.gallery.model.Constant
import core.gallery.model.SearchObj
import core.gallery.model.VaultObject
import core.gallery.utils.hideSoftKeyBoard
import core.gallery.utils.PopupHistori
import core.gallery.utils.getData
import core.gallery.utils.setData

class BookmarkAndHistoryActivity : AppCompatActivity() {
    /**
     * Full decoded list for the current tag; search results are built from it and never replace
     * it.
     */
    var listArchive = ArrayList<SearchObj>()
    lateinit var binding : ActivityArchiveBinding
    lateinit var adapter: AdapterArchive
    /**
     * Holds Constant.BOOKMARK or Constant.HISTORY once onCreate runs; any other value leaves the
     * list empty and skips screen tracking.
     */
    var tag : String = ""
    override fun onResume() {
        super.onResume()
        when(tag){
            Constant.BOOKMARK -> {
                sollalorFirebaseScreenTracking(
                    this, "bookmark_view", "BookmarkAndHistoryActivity"
                )
            }
            Constant.HISTORY -> {
                sollalorFirebaseScreenTracking(
                    this, "history_view", "BookmarkAndHistoryActivity"
                )
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArchiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sollalorLoadAndShowAdInLayout(this,"browser_history_top_small",binding.llTopSmall)
        sollalorLoadAndShowAdInLayout(this,"browser_history_bottom_small",binding.llBottomSmall)

        // With no "tag" extra the null is turned into the text "null", so neither branch below
        // runs and the screen shows an empty list.
        tag = intent?.extras?.getString("tag").toString()

        if (tag == Constant.BOOKMARK){
            binding.txtTitle.text = "Bookmarks"
            // Bookmarks get only the search button, and history only the options menu.
            binding.option.visibility = View.GONE

            var strArchive =  getData(Constant.BOOKMARK)
            listArchive = try {
                val token = object : TypeToken<ArrayList<SearchObj?>?>() {}.type
                // A malformed stored string makes Gson throw, which lands in the catch and gives
                // an empty list rather than a crash.
                Gson().fromJson<ArrayList<SearchObj>>(strArchive,token)!!
            }catch (e : Exception){
                ArrayList<SearchObj>()
            }
            // Only bookmarks with a creation time are shown; saveData also matches on that time
            // when deleting.
            listArchive = listArchive.filter { it.creatAt != null }.toMutableList() as ArrayList<SearchObj>


        }else if(tag == Constant.HISTORY){
            binding.txtTitle.text = "History"
            binding.search.visibility = View.GONE

            var strArchive =  getData(Constant.HISTORY)
            listArchive = try {
                val token = object : TypeToken<ArrayList<SearchObj?>?>() {}.type
                Gson().fromJson<ArrayList<SearchObj>>(strArchive,token)!!
            }catch (e : Exception){
                ArrayList<SearchObj>()
            }

        }

        // The first callback handles a picked row and the second a deleted one.
        adapter = AdapterArchive(tag,{
            VaultObject.searchObj = it
            finish()
        },{

            // Removal relies on SearchObj equality with the object the adapter passes back. The
            // adapter then shows the whole list again, dropping any active search filter, before
            // storage is rewritten.
            listArchive.remove(it)
            adapter.setData(listArchive)
            saveData(it)
        })

        binding.rcv.adapter = adapter
        adapter.setData(listArchive)



        binding.back.setOnClickListener {
            finish()
        }

        binding.backSearch.setOnClickListener {
            binding.lnSearch.visibility = View.GONE
            binding.lnToolbar.visibility = View.VISIBLE
            adapter.setData(listArchive)
            // Leaving search restores the full list and hides the keyboard that the search button
            // opened.
            hideSoftKeyBoard(binding.edt)

        }

        binding.search.setOnClickListener {
            binding.lnSearch.visibility = View.VISIBLE
            binding.lnToolbar.visibility = View.GONE
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(binding.edt, 0)
            // Clearing the field fires onTextChanged with empty text. Since indexOf of an empty
            // string is 0, every entry matches and the full list shows.
            binding.edt.setText("")
            binding.edt.requestFocus()
        }

        binding.option.setOnClickListener {
            PopupHistori().setPopUpWindow(this,binding.option){
                if(it == Constant.SEARCH) {
                    binding.lnSearch.visibility = View.VISIBLE
                    // Unlike the search button, this keeps any earlier query in the field and
                    // doesn't request focus.
                    binding.lnToolbar.visibility = View.GONE
                }else if(it == Constant.CLEAR){
                    // The shown list, the searched list and stored history are cleared. An empty
                    // stored string reads back as an empty list through the fallback above.
                    listArchive.clear()
                    adapter.setData(ArrayList<SearchObj>())
                    setData(Constant.HISTORY,"")
                }
            }
        }

        binding.edt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
               // Case-sensitive substring match on the title: for query "ab", a title "tab"
               // matches and "Ab" doesn't.
               var searchList = (listArchive.filter { it.tile!!.indexOf("${binding.edt.text}") != -1 } as ArrayList<SearchObj>)
                adapter.setData(searchList)
            }

            override fun afterTextChanged(s: Editable) {

            }

        })



    }

    /**
     * This reloads the stored list rather than writing listArchive back, so bookmarks filtered out
     * on load are kept. The stored entry is matched by address and time, since the reloaded objects
     * are never equal to the shown ones.
     */
    private fun saveData(searchObj: SearchObj) {

        if (tag == Constant.BOOKMARK){

            val strArchive =  getData(Constant.BOOKMARK)
            var listBookMark = try {
                val token = object : TypeToken<ArrayList<SearchObj?>?>() {}.type
                Gson().fromJson<ArrayList<SearchObj>>(strArchive, token)!!
            }catch (e : Exception){
                ArrayList<SearchObj>()
            }
            listBookMark.removeAll { e -> e.url == searchObj.url && e.creatAt == searchObj.creatAt }
            setData(Constant.BOOKMARK, Gson().toJsonTree(listBookMark).toString())

        }else if(tag == Constant.HISTORY){

            val strArchive =  getData(Constant.HISTORY)
            var listHistory = try {
                val token = object : TypeToken<ArrayList<SearchObj?>?>() {}.type
                Gson().fromJson<ArrayList<SearchObj>>(strArchive, token)!!
            }catch (e : Exception){
                ArrayList<SearchObj>()
            }

            listHistory.removeAll { e -> e.url == searchObj.url && e.creatAt == searchObj.creatAt }
            // The list is written back as a JSON array string, the same form onCreate decodes.
            setData(Constant.HISTORY, Gson().toJsonTree(listHistory).toString())
        }
    }
}
