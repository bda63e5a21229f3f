/*
 * Builds a list of thirteen MainPojo entries, each pairing a drawable id with a string id, and
 * keeps it in the shared static field mainPojos as well as returning it.
 */
package com.ss.contructioncalculator;

import com.ss.contructioncalculator.model.MainPojo;

import java.util.ArrayList;

public class Constant {
    public static ArrayList<MainPojo> mainPojos;

    public static ArrayList<MainPojo> mainPojoArrayList(){
        // Each call allocates a new list and overwrites the static field, so a caller holding an
        // earlier result keeps the old list, and the order of the add calls below sets the order
        // of the entries.
        mainPojos=new ArrayList<>();

        mainPojos.add(new MainPojo(R.drawable.doublage,R.string.doublage));
        mainPojos.add(new MainPojo(R.drawable.volume,R.string.volume));
        mainPojos.add(new MainPojo(R.drawable.parpaing,R.string.parpaing));
        mainPojos.add(new MainPojo(R.drawable.mortier,R.string.btn_mortier));
        mainPojos.add(new MainPojo(R.drawable.beton,R.string.dallebeton));
        mainPojos.add(new MainPojo(R.drawable.plafond,R.string.plafond_placostil));
        mainPojos.add(new MainPojo(R.drawable.cloison_placo,R.string.cloison2));
        mainPojos.add(new MainPojo(R.drawable.cloison_alveolaire,R.string.closon_alveolaire));
        mainPojos.add(new MainPojo(R.drawable.carreau_platre,R.string.mur2));
        mainPojos.add(new MainPojo(R.drawable.placomur,R.string.placomur));
        mainPojos.add(new MainPojo(R.drawable.peinture,R.string.peinture));
        mainPojos.add(new MainPojo(R.drawable.carrelage,R.string.carrelage));
        mainPojos.add(new MainPojo(R.drawable.papier_peint,R.string.title_wallpaper));

        return mainPojos;
    }
}
