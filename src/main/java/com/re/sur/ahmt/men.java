/*
 * Lists song titles and opens the screen for the title the user taps. Titles go to the ListView
 * through AcustomAdapter. The click handler uses the tapped position as an index into a parallel
 * array of class names, finds that class in this package at runtime, and starts it as an activity.
 * The two arrays have to stay in the same order for each title to open its own screen.
 */
package com.re.sur.ahmt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class men extends AppCompatActivity {

    ListView list;

    /**
     * Shown titles in display order; entry i matches Activity_classes[i], and index 0, "Play All",
     * opens PlayAll.
     */
    String[] menu_item = {"Play All","I need Thee every hour","I need Thee every hour 2","I rather have Jesus",
            "I sing the mighty power of God","It is well with my soul","It is well with my soul 2",
            "I was sinking deep in sin",
            "Jesus what a friend","Jesus Thou Joy of Loving hearts","Jesus keep me nearer the cross",
            "Jesus the very thought of thee","Joyful Joyful","Just as I am","Just as I am 2","Morning has broken",
            "My hope is built on nothing else","My Jesus I Love Thee","Nearer my Lord to thee","Now thank we all our God 2","O God our help",
            "O how I Love Jesus","Onward Christian Soldiers","O sacred Head now wounded","O for a thousand tongues to sing","O worship the King",
            "Praise my soul the King of heaven 2","Praise the Lord Almighty","Rejoice the Lord is King","Rock of Ages",
            "Saviour like a shepherd lead us","Sweet hour of prayer","Take my life","The old rugged cross","The Savior is waiting",
            "The Lord is my shepherd","This is my Fathers World","Tis so sweet to trust Jesus","To God be the glory 2",
            "Trust and Obey","Turn your eyes upon me","Victory in Jesus","We come O Christ","What a friend we have in Jesus",
            "When morning guides the skies"};//list array of item

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_men);
        // The adapter gets this activity as context and the title array.
        AcustomAdapter adapter = new AcustomAdapter(this, menu_item);
        ListView list=findViewById(R.id.list);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Parallel to menu_item; both hold 45 entries, so a new title needs its class name at
            // the same index, or taps open the wrong screen or go past the end of this array.
            String[] Activity_classes = {"PlayAll","Ineed","Ineed2","Irather","Ising","ItsWell","ItsWell2","Iwas","JesusFriend","JesusJoy","JesusKeep","JesusThougt","Joyful",
                    "Just","Just2","Morning","MyHope","MyJesus","Nearer","NowThank2","OGod","Ohow","OnWard","Osacred","OThousand","OworshipKing","PraiseMySoul2","PraiseTheLord",
                    "Rejoice","Rock","Savior","Sweet","Take","TheOldRugged","TheSavior","TheShepherd","ThisFatherWorld","TisSweet","ToGod2","Trust","Turn","Victory",
                    "WeCome","WhatAFriend","WhenMorning"};//item select for song view

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes this array directly, for example 44, the last row, gives
                // "WhenMorning".
                String activityName = Activity_classes[position];

                try{

                    // The package prefix is added, so each entry must be the simple name of a
                    // class in com.re.sur.ahmt.
                    Class activityClass = Class.forName("com.re.sur.ahmt."+ activityName);
                    Intent intent = new Intent(men.this, activityClass);
                    startActivity(intent);//Intent for select item activities
                }catch (ClassNotFoundException ex){
                    ex.printStackTrace();
                }

            }
        });

    }

}
