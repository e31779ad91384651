/*
 * Shows a dropdown popup that offers a bookmarks entry and a history entry, and reports the tapped
 * one to the caller as a Constant value. setPopUpWindow inflates the layout, stores the new
 * PopupWindow in mypopupWindow, gives each entry its own listener and shows the popup 50 pixels
 * below the anchor view. Each listener calls the callback before it dismisses the popup.
 */
package core.gallery.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sollalor.calculator.vault.R;

import core.gallery.model.Constant;

public class PopupOptionSearch {
    /**
     * Set on each setPopUpWindow call and read by the listeners when they dismiss the popup.
     */
    PopupWindow mypopupWindow;

    public void setPopUpWindow(Activity mContext, View view, ItemExportCallback itemExportCallback) {
        // Get the LayoutInflater service
        LayoutInflater inflater = (LayoutInflater) mContext.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.popup_option_seach, null);

        // Initialize a new instance of popup window
        mypopupWindow = new PopupWindow(
                customView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true
        );
        TextView bookMark = (TextView) customView.findViewById(R.id.bookMark);

        // The view id is histori, while the local variable is named history.
        TextView history = (TextView) customView.findViewById(R.id.histori);
        bookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the constant is passed on; the caller decides which screen to open.
                itemExportCallback.callback(Constant.INSTANCE.getBOOKMARK());
                mypopupWindow.dismiss();
            }
        });

        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemExportCallback.callback(Constant.INSTANCE.getHISTORY());
                mypopupWindow.dismiss();
            }
        });

        // Show the popup window below the anchor view
        mypopupWindow.showAsDropDown(view, 0, 50);
    }

    /**
     * Receives either the bookmark or the history constant.
     */
    public interface ItemExportCallback {
        void callback(String value);
    }
}
