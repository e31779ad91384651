/*
 * Runs an in-app browser screen that switches between a grid of saved bookmarks and a WebView page
 * mode. Text from the toolbar field, an intent extra, a bookmark tile or the Bookmarks/History
 * screen goes through searchOrLoad, which loads it either as a URL or as a query for the chosen
 * search engine. When a page finishes, checkUrl builds searchObj, sets the star's state and
 * prepends the page to a JSON history capped at 3000 entries. Bookmarks are stored as JSON,
 * mirrored in listBookMark and VaultObject.listAddBookmark, and rebuilt by setAdapter.
 * VaultObject.searchObj carries a picked page back from BookmarkAndHistoryActivity and is read in
 * onResume.
 */
package core.gallery.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import app.module.utils.elog
import app.module.utils.sollalorLogString
import app.module.utils.sollalorFirebaseEventTracking
import app.module.utils.sollalorFirebaseScreenTracking
import app.module.utils.sollalorLoadAndShowAdInLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollalor.calculator.vault.R
import com.sollalor.calculator.vault.databinding.ActivitySearcgWebBinding

import core.gallery.adaptor.AdapterBrowser
import core.gallery.model.Constant
import core.gallery.model.SearchObj
import core.gallery.model.VaultObject
import core.gallery.utils.encodeTobase64
import core.gallery.utils.getData
import core.gallery.utils.setData
import core.gallery.utils.showKeyBoard
import core.gallery.utils.PopUpItemSearch
import core.gallery.utils.PopupOptionSearch

import java.util.Calendar

class BrowserActivity : Activity() {
    lateinit var binding: ActivitySearcgWebBinding
    lateinit var adapterBrowser: AdapterBrowser
    /**
     * Holds the saved bookmarks without the trailing url-less "more" item, so the star lookups
     * compare only real bookmarks.
     */
    var listBookMark = ArrayList<SearchObj>()
    /**
     * Assigned only in checkUrl, which is also the only place that shows the star, so the star
     * handler can read it only after a page has finished loading.
     */
    lateinit var searchObj: SearchObj
    /**
     * Prefix that the encoded query is appended to; it stays empty if the stored engine matches
     * none of the three known values.
     */
    var LinkSearch = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sollalorFirebaseEventTracking(this, true, "browser_open")
        binding = ActivitySearcgWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sollalorLoadAndShowAdInLayout(this, "browser_top_small", binding.llTopSmall)
        sollalorLoadAndShowAdInLayout(this, "browser_bottom_small", binding.llBottomSmall)
        // An empty stored choice means no engine was ever picked, so Google is used and saved as
        // the default.
        if (getData(Constant.LINKSEARCH) == "") {
            LinkSearch = "https://www.google.com/search?q="
            setData(Constant.LINKSEARCH, Constant.Google);
        } else if (getData(Constant.LINKSEARCH) == Constant.Google) {
            LinkSearch = "https://www.google.com/search?q="
        } else if (getData(Constant.LINKSEARCH) == Constant.Bing) {
            LinkSearch = "https://www.bing.com/search?q="
        } else if (getData(Constant.LINKSEARCH) == Constant.Brave) {
            LinkSearch = "https://search.brave.com/search?q="
        }
        // initview must run first, because it creates adapterBrowser and the WebView clients;
        // setAdapter, which needs the adapter, runs later in onResume.
        initview()
        onclick()
        // The "url" extra goes through searchOrLoad, so plain words passed here are searched
        // rather than loaded.
        intent?.extras?.getString("url")?.let {
            searchOrLoad(it)
        }
    }

    private fun onclick() {
        binding.toolbar.back.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "browser_click_back")
            onBackPressed()
        }
        // Only the keyboard's search action is handled; returning true consumes it, and any other
        // action is left to the default handling.
        binding.toolbar.edt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key: String = binding.toolbar.edt.text.toString()
                sollalorFirebaseEventTracking(this, true, "browser_search")
                searchOrLoad(key)
                true
            } else {
                false
            }
        }
        // Tapping the field hides the option button.
        binding.toolbar.edt.setOnClickListener {
            binding.toolbar.option.visibility = View.GONE
            showKeyBoard(binding.toolbar.edt)
        }
        binding.toolbar.imgStar.setOnClickListener {
            // Finds the index of the current page's URL in listBookMark; -1 means the page is not
            // bookmarked.
            var check = -1
            var index = 0;
            for (e in listBookMark) {
                if (e.url == searchObj.url) {
                    check = index
                    break
                }
                index++
            }

            Log.e("xxxxxxx1", "" + check)
            if (check != -1) {
                sollalorFirebaseEventTracking(this, true, "browser_remove_bookmark")
                // The shared list is searched separately, and its last entry with this URL is
                // removed if one exists.
                val indexBookMarkHome = VaultObject.listAddBookmark.indexOfLast {
                    it.url == searchObj.url
                }
                if (indexBookMarkHome != -1) {
                    VaultObject.listAddBookmark.removeAt(indexBookMarkHome)
                }
                listBookMark.removeAt(check)
                // The full list is saved as JSON, and setAdapter then rebuilds the grid and
                // listBookMark from that saved copy.
                setData(Constant.BOOKMARK, Gson().toJsonTree(listBookMark).toString())
                setAdapter()
                binding.toolbar.imgStar.setImageResource(R.drawable.ic_star_gray)
            } else {
                // A new bookmark goes to the front of both lists, and both hold the same searchObj
                // instance.
                listBookMark.add(0, searchObj)
                VaultObject.listAddBookmark.add(0, searchObj)
                sollalorFirebaseEventTracking(this, true, "browser_add_bookmark")
                sollalorLogString(this, "vault_add_bookmark", searchObj.toJSON())
                setData(Constant.BOOKMARK, Gson().toJsonTree(listBookMark).toString())
                setAdapter()
                binding.toolbar.imgStar.setImageResource(R.drawable.ic_star_yellow)
                Log.e("xxxxxxx0", "0")
            }
        }
        binding.toolbar.option.setOnClickListener {

            PopupOptionSearch().setPopUpWindow(this, binding.toolbar.option ) {
                if (it == Constant.BOOKMARK) {
                    sollalorFirebaseEventTracking(this, true, "browser_click_bookmark")
                    // An empty icon marks the hand-over as empty; onResume loads a page only when
                    // the icon is non-empty.
                    VaultObject.searchObj= SearchObj("", null, null, null)
                    startActivity(Intent(this, BookmarkAndHistoryActivity::class.java).putExtra("tag",Constant.BOOKMARK))
                } else if (it == Constant.HISTORY) {
                    sollalorFirebaseEventTracking(this, true, "browser_click_history")
                    VaultObject.searchObj= SearchObj("", null, null, null)
                    startActivity(Intent(this, BookmarkAndHistoryActivity::class.java).putExtra("tag",Constant.HISTORY))
                }
            }

        }
        binding.toolbar.imgIconSeerch.setOnClickListener {
                PopUpItemSearch().setPopUpWindow(this, binding.toolbar.imgIconSeerch ){

                    // A new engine affects only later searches and is saved for later launches;
                    // the page already shown is not reloaded.
                    if (it==Constant.Google){
                        LinkSearch="https://www.google.com/search?q="
                        setData(Constant.LINKSEARCH, Constant.Google);
                    }else if (it==Constant.Bing){
                        LinkSearch="https://www.bing.com/search?q="
                        setData(Constant.LINKSEARCH, Constant.Bing);
                    }else if (it==Constant.Brave){
                        LinkSearch="https://search.brave.com/search?q="
                        setData(Constant.LINKSEARCH, Constant.Brave);
                    }
                }

        }
        binding.bottomNav.previos.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "browser_click_previous")
            goBack(it)
        }
        binding.bottomNav.next.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "browser_click_next")
            goForward(it)
        }
        binding.bottomNav.bookMark.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "browser_click_bookmark")
            VaultObject.searchObj= SearchObj("", null, null, null)
            startActivity(Intent(this, BookmarkAndHistoryActivity::class.java).putExtra("tag",Constant.BOOKMARK))
        }
        binding.bottomNav.histori.setOnClickListener {
            sollalorFirebaseEventTracking(this, true, "browser_click_history")
            VaultObject.searchObj= SearchObj("", null, null, null)
            startActivity(Intent(this, BookmarkAndHistoryActivity::class.java).putExtra("tag",Constant.HISTORY))
        }
    }

    fun searchOrLoad(text: String) {
        if (Patterns.WEB_URL.matcher(text.lowercase()).matches()) {
            // The scheme test looks anywhere in the text, not only at its start.
            if (!text.lowercase().contains("http://") && !text.lowercase().contains("https://")) {
                binding.myWebview.loadUrl("http://" + text)
            } else {
                binding.myWebview.loadUrl(text)
            }
        } else {
            binding.myWebview.loadUrl(LinkSearch + Uri.encode(text))
        }
        // Switches to page mode; the star stays hidden until checkUrl runs for the finished page.
        binding.rcv.visibility = View.GONE
        binding.myWebview.visibility = View.VISIBLE
        binding.lnBottom.visibility = View.VISIBLE
        binding.toolbar.imgStar.visibility = View.GONE
        binding.toolbar.option.visibility = View.GONE
        binding.toolbar.imgStar.setImageResource(R.drawable.ic_star_gray)
        hideKeyboard()

    }

    private fun hideKeyboard() {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Does nothing when the WebView has no earlier page; goForward works the same way.
     */
    fun goBack(view: View?) {
        if (binding.myWebview.canGoBack()) binding.myWebview.goBack()
    }

    fun goForward(view: View?) {
        if (binding.myWebview.canGoForward()) binding.myWebview.goForward()
    }


    private fun initview() {
        binding.rcv.visibility = View.VISIBLE
        binding.myWebview.visibility = View.GONE
        binding.toolbar.imgStar.visibility = View.GONE
        binding.lnBottom.visibility = View.GONE
        binding.toolbar.imgStar.setImageResource(R.drawable.ic_star_gray)
        // A tile with a url loads it; the trailing url-less tile added by setAdapter opens the
        // bookmark list instead.
        adapterBrowser = AdapterBrowser(this) {
            if (it.url != null) {
                sollalorFirebaseEventTracking(this, true, "browser_click_item_bookmark")
                searchOrLoad(it.url.toString())
                sollalorLogString(this, "vault_click_item_bookmark", it.toJSON())
            } else {
                sollalorFirebaseEventTracking(this, true, "browser_click_more")
                VaultObject.searchObj= SearchObj("", null, null, null)
                startActivity(Intent(this, BookmarkAndHistoryActivity::class.java).putExtra("tag",Constant.BOOKMARK))
            }
        }
        binding.rcv.adapter = adapterBrowser
        binding.toolbar.edt.setText("")
        binding.myWebview.settings.javaScriptEnabled = true
        // Downloads started by the page ask for confirmation first. The file name is guessed from
        // the URL, Content-Disposition and MIME type.
        binding.myWebview.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val fileName: String = URLUtil.guessFileName(url, contentDisposition, mimetype)
            val alertDialog = AlertDialog.Builder(
                this@BrowserActivity
            )
            alertDialog.setTitle("Download")
            alertDialog.setMessage("Do you want to save $fileName")
            alertDialog.setPositiveButton("Yes") { dialog, which ->
                val request = DownloadManager.Request(Uri.parse(url))
                // The WebView's cookies and user agent are copied onto the request so the server
                // receives the same session as the page did.
                val cookies = CookieManager.getInstance().getCookie(url)
                request.addRequestHeader("Cookie", cookies)
                request.addRequestHeader("User-Agent", userAgent)
                request.allowScanningByMediaScanner()
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                val dm = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                // The file goes to the public Downloads directory, and a notification stays
                // visible after it completes.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                dm.enqueue(request)
            }
            alertDialog.setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
            val alert: AlertDialog = alertDialog.create()
            alert.show()
        }

        binding.myWebview.webChromeClient = object :
            WebChromeClient() {
            // onPageStarted shows the bar again for each load, and a value of 100 hides it.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressbar.progress = newProgress
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    binding.progressbar.visibility = View.GONE
                }

            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
                view?.url?.let { elog("onReceivedIcon", it) }
                // onPageFinished gives searchObj the default icon; an icon that comes for that same
                // page replaces it.
                if (::searchObj.isInitialized && searchObj.url == view?.url) icon?.let { searchObj.icon = encodeTobase64(it) }
            }

        }
        binding.myWebview.webViewClient = object : WebViewClient() {
            // Every resource load rewrites the field with the page's current URL, not with the
            // resource's URL.
            override fun onLoadResource(view: WebView?, url: String?) {
                view?.let {
                    binding.toolbar.edt.setText(view.url)
                }
                super.onLoadResource(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                url?.let { elog("onPageStarted", it) }
                binding.progressbar.visibility = View.VISIBLE
                binding.toolbar.imgStar.visibility = View.GONE
                binding.toolbar.imgStar.setImageResource(R.drawable.ic_star_gray)
                // Only a URL that is exactly the string "https" clears the field; any other value
                // is shown as it is.
                if ("https" != url) {
                    binding.toolbar.edt.setText(url)
                } else {
                    binding.toolbar.edt.text.clear()
                }
                super.onPageStarted(view, url, favicon)

            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                url?.let { elog("onPageFinished", it) }
                super.onPageFinished(view, url)
                // Every page, with or without a favicon, goes to history and shows the star.
                view?.let { checkUrl(it) }

            }
        }
    }

    /**
     * Runs after every finished page. It records the page with a default icon, its title, its URL
     * and the current time, and colours the star yellow when the URL is already bookmarked.
     */
    private fun checkUrl(view: WebView) {
        var imag = getBitmap(R.drawable.ic_hisrori_search_item)
        searchObj =
            SearchObj(encodeTobase64(imag!!), view.title, view.url, Calendar.getInstance().time)
        binding.toolbar.imgStar.visibility = View.VISIBLE
        val check = listBookMark.find {
            it.url == view.url
        }
        if (check != null) {
            binding.toolbar.imgStar.setImageResource(R.drawable.ic_star_yellow)
        } else {
            binding.toolbar.imgStar.setImageResource(R.drawable.ic_star_gray)
        }
        // Missing or malformed history JSON yields an empty list instead of failing, so the new
        // entry starts a fresh history.
        var listHistore: ArrayList<SearchObj> = try {
            val typeToken = object : TypeToken<ArrayList<SearchObj>>() {}.type
            Gson().fromJson(getData(Constant.HISTORY), typeToken)
                ?: ArrayList()
        } catch (e: Exception) {
            ArrayList<SearchObj>()
        }
        listHistore.add(0, searchObj)
        // keep the history at most 3000 entries long
        if (listHistore.size > 3000) {
            // One removal per call is enough when the stored list is at the cap; for example, 3000
            // stored entries plus the new one make 3001, and index 3000, the oldest, is dropped.
            listHistore.removeAt(3000)
        }
        setData(Constant.HISTORY, Gson().toJsonTree(listHistore).toString())
    }


    private fun setAdapter() {
        // Unparseable bookmark JSON gives an empty list.
        var listSearch: ArrayList<SearchObj> = try {
            val typeToken = object : TypeToken<ArrayList<SearchObj>>() {}.type
            Gson().fromJson(getData(Constant.BOOKMARK), typeToken) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList<SearchObj>()
        }
        // Defaults are seeded only while nothing has been stored; removing every bookmark saves
        // "[]", so the four defaults do not come back.
        if (getData(Constant.BOOKMARK) == "") {
            var icon = encodeTobase64(getBitmap(R.drawable.ic_fb)!!)
            listSearch.add(0, SearchObj(icon, "Facebook", "https://www.facebook.com/", null))
            icon = encodeTobase64(getBitmap(R.drawable.ic_ig)!!)
            listSearch.add(1, SearchObj(icon, "Instagram", "https://www.instagram.com/", null))
            icon = encodeTobase64(getBitmap(R.drawable.ic_twitter)!!)
            listSearch.add(2, SearchObj(icon, "Twitter", "https://twitter.com/", null))
            icon = encodeTobase64(getBitmap(R.drawable.ic_whatsapp)!!)
            listSearch.add(3, SearchObj(icon, "Whatsapp", "https://www.whatsapp.com/", null))
            setData(Constant.BOOKMARK, Gson().toJson(listSearch))
        }
        // listBookMark is refilled before the "more" item is appended, so it keeps only real
        // bookmarks.
        listBookMark.clear()
        listBookMark.addAll(listSearch)
        // trailing item without url acts as the "more" entry
        listSearch.add(SearchObj("", null, null, null))
        adapterBrowser.setData(listSearch)
    }

    /**
     * In page mode, Back returns to the bookmark grid rather than stepping through WebView
     * history; only from the grid does it leave the activity.
     */
    override fun onBackPressed() {
        if (binding.myWebview.visibility == View.VISIBLE) {
            binding.rcv.visibility = View.VISIBLE
            binding.toolbar.option.visibility = View.VISIBLE
            binding.myWebview.visibility = View.GONE
            binding.lnBottom.visibility = View.GONE
            binding.toolbar.imgStar.visibility = View.GONE
            binding.toolbar.imgStar.setImageResource(R.drawable.ic_star_gray)
            // Clearing the field means a later search starts from empty text.
            binding.toolbar.edt.setText("")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Decodes a drawable resource; every caller here applies !! to the result.
     */
    fun getBitmap(drableR: Int): Bitmap? {
        return BitmapFactory.decodeResource(resources, drableR)
    }

    /**
     * The WebView is paused and resumed with the activity.
     */
    override fun onPause() {
        super.onPause()
        binding.myWebview.onPause()
    }

    override fun onResume() {
        super.onResume()
        sollalorFirebaseScreenTracking(this, "browser_view", "BrowserActivity")
        binding.myWebview.onResume()
        // Rebuilding on each resume picks up bookmark changes made on the Bookmarks/History
        // screen.
        setAdapter()
        // A page picked on the Bookmarks or History screen is loaded once, then the hand-over is
        // emptied so later returns keep the page shown.
        if (VaultObject.searchObj.icon!="") {
            searchOrLoad(VaultObject.searchObj.url.toString())
            VaultObject.searchObj = SearchObj("", null, null, null)
        }
    }


}
