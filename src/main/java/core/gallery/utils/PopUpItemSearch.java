/*
 * Shows a dropdown popup with three radio buttons for choosing a search engine, pre-checks the one
 * saved in shared preferences, and reports a tap through a callback. setPopUpWindow inflates the
 * layout, stores the new PopupWindow in mypopupWindow, restores the saved choice, attaches the
 * click listeners and finally shows the popup 50 pixels below the anchor view. Each listener calls
 * ItemExportCallback first and then dismisses the popup. This class never writes the choice back
 * to preferences.
 */
package core.gallery.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.sollalor.calculator.vault.R;

import core.gallery.model.Constant;

public class PopUpItemSearch {
    /**
     * The click listeners read this field when they run, so they dismiss whichever popup the
     * latest setPopUpWindow call stored here.
     */
    PopupWindow mypopupWindow;

    public void setPopUpWindow(Activity mContext, View view, ItemExportCallback itemExportCallback) {
        // Get the LayoutInflater service
        LayoutInflater inflater = (LayoutInflater) mContext.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.popup_seach, null);

        // Initialize a new instance of popup window
        mypopupWindow = new PopupWindow(
                customView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true
        );

        RadioButton Google = (RadioButton) customView.findViewById(R.id.Google);
        RadioButton Bing = (RadioButton) customView.findViewById(R.id.Bing);
        RadioButton brave = (RadioButton) customView.findViewById(R.id.brave);

        // The saved value is matched against the literal strings Google, Bing and Brave; any other
        // string leaves every button unchecked.
        String linkSearch = SharedPreUtilKt.getData(mContext, Constant.INSTANCE.getLINKSEARCH());
        switch (linkSearch) {
            case "Google":
                Google.setChecked(true);
                break;
            case "Bing":
                Bing.setChecked(true);
                break;
            case "Brave":
                brave.setChecked(true);
                break;
        }
        Google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the value held in Constant for this engine, not the label
                // matched in the switch above.
                itemExportCallback.callback(Constant.INSTANCE.getGoogle());
                mypopupWindow.dismiss();
            }
        });

        Bing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemExportCallback.callback(Constant.INSTANCE.getBing());
                mypopupWindow.dismiss();
            }
        });
        brave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemExportCallback.callback(Constant.INSTANCE.getBrave());
                mypopupWindow.dismiss();
            }
        });

        // Show the popup window below the anchor view
        mypopupWindow.showAsDropDown(view, 0, 50);
    }

    /**
     * Receives the selected engine's constant; it is called before the popup is dismissed.
     */
    public interface ItemExportCallback {
        void callback(String value);
    }
}
