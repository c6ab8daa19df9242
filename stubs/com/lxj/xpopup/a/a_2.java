// Stand-in for XPopup's popup builder, under the name that the calculator imports: a list popup in a dialog.
package com.lxj.xpopup.a;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class a_2 {
    public interface OnSelectListener {
        void onSelect(int position, String text);
    }

    private final Context context;
    private int maxHeight = View.MEASURED_SIZE_MASK;
    private AlertDialog popup;

    public a_2(Context context) {
        this.context = context;
    }

    /** Caps the list's height, in pixels. */
    public a_2 l(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    /** Makes a list popup under title; an item click closes it and hands the item to listener. */
    public a_2 a(String title, String[] items, OnSelectListener listener) {
        ListView list = new ListView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
            }
        };
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        popup = new AlertDialog.Builder(context).setTitle(title).setView(list).create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            listener.onSelect(position, items[position]);
        });
        return this;
    }

    /** Shows the popup. */
    public void F() {
        popup.show();
    }
}
