/*
 * Shows calculator entries as rows, each with an image and a string-resource name, and opens the
 * matching calculator activity when a row is tapped. Rows are inflated from one layout, then bound
 * with Glide for the image and a resource lookup for the text. The list index alone chooses which
 * activity class starts. A click counter shared by every row's listener triggers the application's
 * ad on each second tap.
 */
package com.ss.contructioncalculator.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ss.contructioncalculator.MyApplication;
import com.ss.contructioncalculator.R;
import com.ss.contructioncalculator.carreauplatre;
import com.ss.contructioncalculator.carrelage;
import com.ss.contructioncalculator.cloison_alveolaire;
import com.ss.contructioncalculator.cloison_placostil;
import com.ss.contructioncalculator.dallebeton;
import com.ss.contructioncalculator.doublage_placostil;
import com.ss.contructioncalculator.les_mortiers;
import com.ss.contructioncalculator.model.MainPojo;
import com.ss.contructioncalculator.papier_peint;
import com.ss.contructioncalculator.parpaing;
import com.ss.contructioncalculator.peinture;
import com.ss.contructioncalculator.placomur;
import com.ss.contructioncalculator.plafond_placostil;
import com.ss.contructioncalculator.volume;

import java.util.ArrayList;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MyViewHolder> {

    Context context;
    ArrayList<MainPojo> arrayList;


    public MainAdapter(Context context, ArrayList<MainPojo> arrayList) {
        this.context = context;
        this.arrayList = arrayList;

        // The cast only succeeds if the app's application class is MyApplication; otherwise
        // construction throws ClassCastException.
        application = (MyApplication) context.getApplicationContext();

    }

    /**
     * One counter per adapter instance, shared by the listeners of all rows, so taps on different
     * rows add up together.
     */
    int count=0;

    MyApplication application;

    /**
     * Holds the two views found once when the row is created, so binding does not repeat
     * findViewById on every scroll.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView txt;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img_main);
            txt = itemView.findViewById(R.id.txt_main);
        }
    }

    @NonNull
    @Override
    public MainAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false takes layout params from the RecyclerView without attaching
        // the view; RecyclerView attaches it itself.
        View v = LayoutInflater.from(context).inflate(R.layout.main_adapter,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MainAdapter.MyViewHolder holder, int position) {
        final MainPojo mainPojo = arrayList.get(position);

        Glide.with(context).load(mainPojo.getImage()).into(holder.img);
        // getName yields a string resource id, so getString resolves it; an id that is not a
        // string resource throws Resources.NotFoundException.
        holder.txt.setText(context.getString(mainPojo.getName()));

        // The bind-time position is captured for the listener, and each bind replaces the previous
        // listener. The item at list index 0 always opens doublage_placostil, so reordering the
        // list changes which screen each row opens. Positions above 12 start nothing but still
        // increment the counter.
        final int pos = position;

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                   // Incremented before navigation. The first tap leaves count at 1, and the
                   // second reaches 2, which shows the ad and resets the counter to 0.
                   count++;

                if (pos == 0){
                    context.startActivity(new Intent(context,doublage_placostil.class));
                }
                else if (pos == 1){
                    context.startActivity(new Intent(context,volume.class));
                }
                else if (pos == 2){
                    context.startActivity(new Intent(context,parpaing.class));
                }
                else if (pos == 3){
                    context.startActivity(new Intent(context,les_mortiers.class));
                }
                else if (pos == 4){
                    context.startActivity(new Intent(context,dallebeton.class));
                }
                else if (pos == 5){
                    context.startActivity(new Intent(context,plafond_placostil.class));
                }
                else if (pos == 6){
                    context.startActivity(new Intent(context,cloison_placostil.class));
                }
                else if (pos == 7){
                    context.startActivity(new Intent(context,cloison_alveolaire.class));
                }
                else if (pos == 8){
                    context.startActivity(new Intent(context,carreauplatre.class));
                }
                else if (pos == 9){
                    context.startActivity(new Intent(context,placomur.class));
                }
                else if (pos == 10){
                    context.startActivity(new Intent(context,peinture.class));
                }
                else if (pos == 11){
                    context.startActivity(new Intent(context,carrelage.class));
                }
                else if (pos == 12){
                    context.startActivity(new Intent(context,papier_peint.class));
                }

                // show an ad on every second item click
                if(count==2){

                   application.adShow();
                    count=0;
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so onBindViewHolder is never called.
        return arrayList.size();
    }
}
