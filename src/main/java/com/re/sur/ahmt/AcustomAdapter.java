/*
 * Turns a string array into list rows from the custom_row layout, with each item's text in the
 * alpha TextView and one shared drawable in every beta ImageView.
 */
package com.re.sur.ahmt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class AcustomAdapter extends ArrayAdapter<String>{
    public AcustomAdapter(Context context,String[] menu_item)
    {
        super(context,R.layout.custom_row,menu_item);
    }
    public View getView(int position,View convertView, ViewGroup parent)
    {
        LayoutInflater layoutInflater= LayoutInflater.from(this.getContext());
        // A new row is inflated on every call; attachToRoot is false because the list view adds
        // the row itself.
        View custom_view= layoutInflater.inflate(R.layout.custom_row, parent, false);
        String myItem=getItem(position);
        TextView myTextView=custom_view.findViewById(R.id.alpha);
        ImageView myImageView=custom_view.findViewById(R.id.beta);
        myTextView.setText(myItem);
        myImageView.setImageResource(R.drawable.id);
        return custom_view;
    }
}
