/*
 * Binds a list of ModelOa1asel to plain text rows. Each row shows the model's getTv_oa1asel value
 * rather than the default toString text.
 */
package com.oa1.services.howtodownloadaadharcard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * List adapter for the after-select screen: one row per model, showing its display text.
 */
public class Oa1aselAdapter extends ArrayAdapter<ModelOa1asel> {

    public Oa1aselAdapter(Context context, List<ModelOa1asel> modelOa1aselList) {
        // The layout's root must be a TextView, because getView casts the inflated row to one.
        super(context, R.layout.item_oa1asel, modelOa1aselList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv_oa1asel = (TextView) super.getView(position, convertView, parent);
        // This replaces the toString text that ArrayAdapter's own getView has just set.
        tv_oa1asel.setText(getItem(position).getTv_oa1asel());
        return tv_oa1asel;
    }
}
