/*
 * Turns a wall height and length into a surface and a set of rounded-up quantity estimates, one
 * per result TextView. The user picks one of four plate types in spinner1, and that choice is
 * stored in selection_plaque. The spinner listener, both text watchers and the checkbox listener
 * all use that value to call one of four calcule methods. Each calcule method parses both fields,
 * multiplies them into an area and rewrites every result view from fixed ratios. The reset button
 * clears the inputs and results, and the menu shares the shown results through an email chooser.
 */
package com.ss.contructioncalculator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

/**
 * A single activity holds the views, listeners and calculations. The calcule methods keep no state
 * of their own: everything they need is read from the views and from selection_plaque on each
 * call.
 */
public class cloison_placostil extends AppCompatActivity implements View.OnClickListener{
    Spinner spinner1;
    CheckBox check;
    Button Buton;
    TextView nbplaque;
    TextView nbrail;
    TextView nbmontant;
    TextView surface;
    TextView nbvis;
    TextView bandejoint;
    TextView enduit;
    TextView enduit2;
    /**
     * Holds 0 for no plate type, or 1 to 4 for the spinner position last chosen. Every listener
     * reads it to pick which calcule method runs, so it must change only together with the spinner
     * selection.
     */
    int selection_plaque=0;
    EditText hauteur;
    EditText longeur;
    TextView rouleauiso;
    /**
     * Cached once in onCreate so that onClick can call adShow on reset without casting again.
     */
    MyApplication application;


    /**
     * setContentView must run before any findViewById call, and all views must be bound before the
     * listeners are attached, because the listeners read the fields directly.
     */
    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cloison_placostil);
        // The cast requires the app's Application object to be a MyApplication. Otherwise it
        // throws ClassCastException at startup.
        application = ((MyApplication) getApplication());

        // The toolbar must exist in the layout that was just set, since initActionBar looks it up
        // by id.
        initActionBar();


        // The activity is the click listener, so onClick must compare the clicked view against
        // Buton to know which view fired.
        Buton = (Button)findViewById(R.id.Button01);
        Buton.setOnClickListener(this);



        // hauteur and longeur are the only inputs. Both must be non-empty before any calculation
        // runs.
        hauteur = (EditText)findViewById(R.id.edithauteur);
        longeur = (EditText)findViewById(R.id.editlongeur);
        surface = (TextView)findViewById(R.id.textView24);
        nbplaque = (TextView)findViewById(R.id.textView11);
        nbrail = (TextView)findViewById(R.id.textView12);
        nbmontant = (TextView)findViewById(R.id.textView13);
        nbvis = (TextView)findViewById(R.id.textView14);
        bandejoint = (TextView)findViewById(R.id.textView15);
        enduit = (TextView)findViewById(R.id.textView16);
        enduit2 = (TextView)findViewById(R.id.textView17);
        rouleauiso = (TextView)findViewById(R.id.textView22);
        check = (CheckBox)findViewById(R.id.checkBox);

        // This depends on hauteur and longeur already being bound, so it has to stay after the
        // findViewById calls above.
        setUpFocus();

        // The entries come from the type_de_plaque array resource. Position 0 is treated as "no
        // type", and positions 1 to 4 each select a calculation.
        spinner1 = (Spinner) findViewById(R.id.spinner1);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.type_de_plaque, android.R.layout.simple_spinner_item);
        // Only the drop-down rows use the custom spinner_item layout. The closed spinner keeps the
        // platform's simple_spinner_item.
        adapter.setDropDownViewResource( R.layout.spinner_item
        );
        spinner1.setAdapter(adapter);
        // Spinner calls onItemSelected for the initial item when it is laid out, which runs the
        // position-0 path and leaves selection_plaque at 0.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean selectionControl = true;


            // Choosing a type recalculates right away only when both fields already hold text.
            // Otherwise it just records the choice for the text watchers to use later.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                // Position 0 matches no branch, so selection_plaque stays 0 and the watchers stop
                // recalculating. Positions map to calcule120_bis, calcule60, calcule120 and
                // calcule300 in that order, which is not the order of the method names.
                selection_plaque=0;
                if(pos==1){
                    selection_plaque=1;

                    if(longeur.length() > 0  && hauteur.length()>0 ){
                        calcule120_bis();
                    }

                }
                if(pos==2){
                    selection_plaque=2;

                    if(longeur.length() > 0  && hauteur.length()>0 ){
                        calcule60();
                    }

                }
                if(pos==3){
                    selection_plaque=3;

                    if(longeur.length() > 0  && hauteur.length()>0 ){
                        calcule120();
                    }

                }
                if(pos==4){
                    selection_plaque=4;
                    if(longeur.length() > 0  && hauteur.length()>0 ){
                        calcule300();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });



        // Recalculation runs on every keystroke in hauteur. A partial entry that fails to parse,
        // such as a lone comma, makes the calcule method return early and leaves the previous
        // results shown.
        hauteur.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // s is the field's current text after the change, not just the inserted
                // characters.
                String s1 =  s.toString();

                if (s1!=null && s1!="")
                {
                    // selection_plaque decides which calculation runs. The spinner listener keeps
                    // it set, and the neutral entry or a reset zeroes it.
                    if(longeur.length() > 0  && hauteur.length()>0 ){

                        if(selection_plaque==1){
                            calcule120_bis();
                        }
                        if(selection_plaque==2){
                            calcule60();
                        }
                        if(selection_plaque==3){
                            calcule120();
                        }
                        if(selection_plaque==4){
                            calcule300();
                        }

                    }
                }
            }
        });

        // This mirrors the hauteur watcher, so editing either dimension gives the same result.
        longeur.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                String s1 =  s.toString();

                if (s1!=null && s1!="")
                {
                    if(longeur.length() > 0  && hauteur.length()>0 ){

                        if(selection_plaque==1){
                            calcule120_bis();
                        }
                        if(selection_plaque==2){
                            calcule60();
                        }
                        if(selection_plaque==3){
                            calcule120();
                        }
                        if(selection_plaque==4){
                            calcule300();
                        }
                    }
                }
            }
        }
        );


        // Only the nbmontant figure depends on the checkbox. Still, the whole calculation reruns,
        // so every result view is rewritten when it is toggled.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if(longeur.length() > 0  && hauteur.length()>0 ){
                    if(selection_plaque==1){
                        calcule120_bis();
                    }
                    if(selection_plaque==2){
                        calcule60();
                    }
                    if(selection_plaque==3){
                        calcule120();
                    }
                    if(selection_plaque==4){
                        calcule300();
                    }
                }
            }
        });




        // The banner request is sent once per onCreate and is not reloaded by the calculations or
        // by reset.
        banner();

    }



    /**
     * Each field's next-focus-down target is set to its own id.
     */
    private void setUpFocus(){

        longeur.setNextFocusDownId(R.id.editlongeur);
        hauteur.setNextFocusDownId(R.id.edithauteur);

    }








    /**
     * Any view other than Buton that might share this listener is ignored.
     */
    @Override
    public void onClick(View v) {

        if(v== Buton){
            // Spinner delivers the selection change to onItemSelected with position 0, which also
            // sets selection_plaque to 0.
            spinner1.setSelection(0);
            // The surface shows "0 M2" after reset, while every other result is left blank.
            surface.setText("0"+" M2");
            // Clearing hauteur fires both text watchers, but the length checks fail on empty
            // fields, so no calculation overwrites the blanks set below.
            hauteur.setText("");
            longeur.setText("");
            nbplaque.setText("");
            nbrail.setText("");
            nbmontant.setText("");
            nbvis.setText("");
            enduit.setText("");
            enduit2.setText("");
            bandejoint.setText("");
            rouleauiso.setText("");
            // This is set last so that no listener fired during the resets above can dispatch a
            // calculation afterwards.
            selection_plaque=0;


            // An ad is shown on every reset press.
            application.adShow();
        }


    }




    /**
     * Results for spinner position 2. It is the only variant that uses a plate divisor of 1.5, 32
     * screws per thousand units of area, and filler ratios of 1.42 and 1.02.
     */
    public void calcule60() {

        // This repeats the callers' check, so the method is harmless when called directly with an
        // empty field.
        if (longeur.length() > 0 && hauteur.length() > 0) {

            // Exactly two decimals are shown, using the default locale's separator. For example,
            // an area of 12 is shown as "12.00", or as "12,00" in locales that use a comma.
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            df.setMinimumFractionDigits(2);
            Double val1;
            Double val2;
            Double val3;

            try {
                // A comma is replaced with a dot before parsing, so "2,5" is read as 2.5. An input
                // with two separators, such as "1,2.3", throws and is caught below.
                val1 = Double.parseDouble(hauteur.getText().toString().replace(",", "."));
                val2 = Double.parseDouble(longeur.getText().toString().replace(",", "."));
            } catch (NumberFormatException e) {
                // An early return leaves every result view as it was, so the results on screen can
                // belong to the previous valid input.
                return;
            }
            // val3 is the wall area, and every quantity below is derived from it alone. For
            // example, height 3 and length 4 give 12.
            val3 = val1 * val2;

            TextView mTextView = (TextView) findViewById(R.id.textView3);
            mTextView.setText(getString(R.string.surface_mur));
            // The leading space and the " M2" suffix are part of the displayed text, and
            // onOptionsItemSelected copies this text verbatim.
            surface.setText(" " + df.format(val3) + " M2");

            // The array has a single element, so each of these loops runs exactly once and writes
            // one value.
            double[] nbplaque = new double[1];
            // The (int) cast truncates the quotient, and then one is added, so an exact whole
            // quotient still gains one. With an area of 12: 12 × 2.1 / 1.5 = 16.8, truncated to
            // 16, plus 1 gives 17.
            nbplaque[0] = (int) (val3 * 2.1 / 1.5) + 1;

            String text_placo = getString(R.string.Placo);
            for (int i = 0; i < nbplaque.length; i++) {
                // Math.round on an already whole double returns a long, so the text shows "17"
                // with no decimal part.
                this.nbplaque.setText(Math.round(nbplaque[i]) + " " + text_placo);
            }


            double[] nbrail = new double[1];
            // The same formula is used in all four variants. With an area of 12: 12 × 0.9 / 3 =
            // 3.6, which becomes 3 + 1 = 4.
            nbrail[0] = (int) (val3 * 0.9 / 3.00) + 1;
            String text_rail = getString(R.string.railmetal);
            for (int i = 0; i < nbrail.length; i++) {
                this.nbrail.setText(Math.round(nbrail[i]) + " " + text_rail);
            }


            // The checkbox state is read on every call rather than cached, so toggling it and
            // recalculating always reflects its current value.
            if (check.isChecked()) {
                String text_montant = getString(R.string.montantmetal);

                double[] nbmontant = new double[1];
                // In this branch, 1 is added before truncating and the result is then doubled.
                // With an area of 12: 8.4 + 1 = 9.4, which becomes 9, and 9 × 2 = 18.
                nbmontant[0] = ((int) (val3 * 2.1 / 3.00 + 1))*2;
                for (int i = 0; i < nbmontant.length; i++) {
                    this.nbmontant.setText(Math.round(nbmontant[i]) + " " + text_montant);
                }
            } else {
                String text_montant = getString(R.string.montantmetal);

                double[] nbmontant = new double[1];
                // Unchecked, the formula gives 12 × 2.1 / 3 = 8.4, which becomes 8 + 1 = 9, half
                // of the checked figure for this area.
                nbmontant[0] = (int) (val3 * 2.1 / 3.00) + 1;

                for (int i = 0; i < nbmontant.length; i++) {
                    this.nbmontant.setText(Math.round(nbmontant[i]) + " " + text_montant);
                }

            }

            double[] nbvis = new double[1];
            // The result is at least 1 for any positive area. With an area of 12: 12 × 32 / 1000 =
            // 0.384, which becomes 0 + 1 = 1.
            nbvis[0] = (int) (val3 * 32 / 1000) + 1;
            String text_vis = getString(R.string.Box);
            for (int i = 0; i < nbvis.length; i++) {
                this.nbvis.setText(Math.round(nbvis[i]) + " " + text_vis);
            }


            double[] bandejoint = new double[1];
            // With an area of 12: 33.6 / 150 = 0.224, which becomes 1.
            bandejoint[0] = (int) (val3 * 2.8 / 150) + 1;
            String text_bande = getString(R.string.Rlx);
            for (int i = 0; i < bandejoint.length; i++) {
                this.bandejoint.setText(Math.round(bandejoint[i]) + " " + text_bande);
            }


            double[] nbenduit = new double[1];
            // The two filler figures, enduit and enduit2, are computed independently from the same
            // area with different ratios. With an area of 12: 17.04 / 25 becomes 1.
            nbenduit[0] = (int) (val3 * 1.42 / 25) + 1;
            String text_enduit = getString(R.string.sceau);
            for (int i = 0; i < nbenduit.length; i++) {
                this.enduit.setText(Math.round(nbenduit[i]) + " " + text_enduit);
            }


            double[] nbenduit2 = new double[1];
            // With an area of 12: 12 × 1.02 / 25 = 0.49, which becomes 1.
            nbenduit2[0] = (int) (val3 * 1.02 / 25) + 1;
            String text_enduit2 = getString(R.string.sac_ciment);
            for (int i = 0; i < nbenduit2.length; i++) {
                this.enduit2.setText(Math.round(nbenduit2[i]) + " " + text_enduit2);
            }

            double[] nbrouleau = new double[1];
            // One unit is counted per 9 of area, rounded up in the same truncate-plus-one way.
            // With an area of 12: 1.33 becomes 2.
            nbrouleau[0] = (int) (val3 / 9) + 1;
            for (int i = 0; i < nbrouleau.length; i++) {
                // This reuses text_bande from the joint-tape step, so the rouleauiso figure
                // carries the same unit label.
                this.rouleauiso.setText(Math.round(nbrouleau[i]) + " " + text_bande);
            }


        }
    }


    /**
     * Results for spinner position 3. It differs from calcule60 in the plate divisor of 3.00, 22
     * screws per thousand, and filler ratios of 0.94 and 0.66.
     */
    public void calcule120() {

        if (longeur.length() > 0 && hauteur.length() > 0) {

            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            df.setMinimumFractionDigits(2);
            Double val1;
            Double val2;
            Double val3;

            try {
                val1 = Double.parseDouble(hauteur.getText().toString().replace(",", "."));
                val2 = Double.parseDouble(longeur.getText().toString().replace(",", "."));
            } catch (NumberFormatException e) {
                return;
            }
            val3 = val1 * val2;

            TextView mTextView = (TextView) findViewById(R.id.textView3);
            mTextView.setText(getString(R.string.surface_mur));
            surface.setText(" " + df.format(val3) + " M2");

            double[] nbplaque = new double[1];
            // With an area of 12: 12 × 2.1 / 3 = 8.4, which becomes 8 + 1 = 9.
            nbplaque[0] = (int) (val3 * 2.1 / 3.00) + 1;

            String text_placo = getString(R.string.Placo);
            for (int i = 0; i < nbplaque.length; i++) {
                this.nbplaque.setText(Math.round(nbplaque[i]) + " " + text_placo);
            }


            double[] nbrail = new double[1];
            nbrail[0] = (int) (val3 * 0.9 / 3.00) + 1;
            String text_rail = getString(R.string.railmetal);
            for (int i = 0; i < nbrail.length; i++) {
                this.nbrail.setText(Math.round(nbrail[i]) + " " + text_rail);
            }


            if (check.isChecked()) {
                String text_montant = getString(R.string.montantmetal);

                double[] nbmontant = new double[1];
                nbmontant[0] = ((int) (val3 * 2.1 / 3.00 + 1))*2;
                for (int i = 0; i < nbmontant.length; i++) {
                    this.nbmontant.setText(Math.round(nbmontant[i]) + " " + text_montant);
                }
            } else {
                String text_montant = getString(R.string.montantmetal);

                double[] nbmontant = new double[1];
                nbmontant[0] = ((int) (val3 * 2.1 / 3.00) + 1);

                for (int i = 0; i < nbmontant.length; i++) {
                    this.nbmontant.setText(Math.round(nbmontant[i]) + " " + text_montant);
                }

            }

            double[] nbvis = new double[1];
            // With an area of 12: 12 × 22 / 1000 = 0.264, which becomes 1.
            nbvis[0] = (int) (val3 * 22 / 1000) + 1;
            String text_vis = getString(R.string.Box);
            for (int i = 0; i < nbvis.length; i++) {
                this.nbvis.setText(Math.round(nbvis[i]) + " " + text_vis);
            }


            double[] bandejoint = new double[1];
            bandejoint[0] = (int) (val3 * 2.8 / 150) + 1;
            String text_bande = getString(R.string.Rlx);
            for (int i = 0; i < bandejoint.length; i++) {
                this.bandejoint.setText(Math.round(bandejoint[i]) + " " + text_bande);
            }


            double[] nbenduit = new double[1];
            // The 0.94 and 0.66 filler ratios are shared with calcule120_bis and calcule300.
            nbenduit[0] = (int) (val3 * 0.94 / 25) + 1;
            String text_enduit = getString(R.string.sceau);
            for (int i = 0; i < nbenduit.length; i++) {
                this.enduit.setText(Math.round(nbenduit[i]) + " " + text_enduit);
            }


            double[] nbenduit2 = new double[1];
            nbenduit2[0] = (int) (val3 * 0.66 / 25) + 1;
            String text_enduit2 = getString(R.string.sac_ciment);
            for (int i = 0; i < nbenduit2.length; i++) {
                this.enduit2.setText(Math.round(nbenduit2[i]) + " " + text_enduit2);
            }

            double[] nbrouleau = new double[1];
            nbrouleau[0] = (int) (val3 / 9) + 1;
            for (int i = 0; i < nbrouleau.length; i++) {
                this.rouleauiso.setText(Math.round(nbrouleau[i]) + " " + text_bande);
            }


        }
    }


    /**
     * Results for spinner position 1. It matches calcule120 except for the plate divisor of 2.88
     * and how the plate count is displayed.
     */
    public void calcule120_bis() {

        if (longeur.length() > 0 && hauteur.length() > 0) {

            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            df.setMinimumFractionDigits(2);
            Double val1;
            Double val2;
            Double val3;

            try {
                val1 = Double.parseDouble(hauteur.getText().toString().replace(",", "."));
                val2 = Double.parseDouble(longeur.getText().toString().replace(",", "."));
            } catch (NumberFormatException e) {
                return;
            }
            val3 = val1 * val2;

            TextView mTextView = (TextView) findViewById(R.id.textView3);
            mTextView.setText(getString(R.string.surface_mur));
            surface.setText(" " + df.format(val3) + " M2");

            double[] nbplaque = new double[1];
            // With an area of 12: 25.2 / 2.88 = 8.75, which becomes 8 + 1 = 9.
            nbplaque[0] = (int) (val3 * 2.1 / 2.88) + 1;

            String text_placo = getString(R.string.Placo);
            for (int i = 0; i < nbplaque.length; i++) {
                // Math.ceil returns a double, so this plate count is shown with a decimal part, as
                // in "9.0", unlike the rounded counts elsewhere.
                this.nbplaque.setText(Math.ceil(nbplaque[i]) + " " + text_placo);
            }


            double[] nbrail = new double[1];
            nbrail[0] = (int) (val3 * 0.9 / 3.00) + 1;
            String text_rail = getString(R.string.railmetal);
            for (int i = 0; i < nbrail.length; i++) {
                this.nbrail.setText(Math.round(nbrail[i]) + " " + text_rail);
            }


            if (check.isChecked()) {
                String text_montant = getString(R.string.montantmetal);

                double[] nbmontant = new double[1];
                nbmontant[0] = ((int) (val3 * 2.1 / 3.00 + 1))*2;
                for (int i = 0; i < nbmontant.length; i++) {
                    this.nbmontant.setText(Math.round(nbmontant[i]) + " " + text_montant);
                }
            } else {
                String text_montant = getString(R.string.montantmetal);

                double[] nbmontant = new double[1];
                nbmontant[0] = ((int) (val3 * 2.1 / 3.00) + 1);

                for (int i = 0; i < nbmontant.length; i++) {
                    this.nbmontant.setText(Math.round(nbmontant[i]) + " " + text_montant);
                }

            }

            double[] nbvis = new double[1];
            nbvis[0] = (int) (val3 * 22 / 1000) + 1;
            String text_vis = getString(R.string.Box);
            for (int i = 0; i < nbvis.length; i++) {
                this.nbvis.setText(Math.round(nbvis[i]) + " " + text_vis);
            }


            double[] bandejoint = new double[1];
            bandejoint[0] = (int) (val3 * 2.8 / 150) + 1;
            String text_bande = getString(R.string.Rlx);
            for (int i = 0; i < bandejoint.length; i++) {
                this.bandejoint.setText(Math.round(bandejoint[i]) + " " + text_bande);
            }


            double[] nbenduit = new double[1];
            nbenduit[0] = (int) (val3 * 0.94 / 25) + 1;
            String text_enduit = getString(R.string.sceau);
            for (int i = 0; i < nbenduit.length; i++) {
                this.enduit.setText(Math.round(nbenduit[i]) + " " + text_enduit);
            }


            double[] nbenduit2 = new double[1];
            nbenduit2[0] = (int) (val3 * 0.66 / 25) + 1;
            String text_enduit2 = getString(R.string.sac_ciment);
            for (int i = 0; i < nbenduit2.length; i++) {
                this.enduit2.setText(Math.round(nbenduit2[i]) + " " + text_enduit2);
            }

            double[] nbrouleau = new double[1];
            nbrouleau[0] = (int) (val3 / 9) + 1;
            for (int i = 0; i < nbrouleau.length; i++) {
                this.rouleauiso.setText(Math.round(nbrouleau[i]) + " " + text_bande);
            }


        }
    }


    /**
     * Results for spinner position 4. Only the plate divisor of 3.6 differs from calcule120_bis.
     */
    public void calcule300() {

        if (longeur.length() > 0 && hauteur.length() > 0) {

            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            df.setMinimumFractionDigits(2);
            Double val1;
            Double val2;
            Double val3;

            try {
                val1 = Double.parseDouble(hauteur.getText().toString().replace(",", "."));
                val2 = Double.parseDouble(longeur.getText().toString().replace(",", "."));
            } catch (NumberFormatException e) {
                return;
            }
            val3 = val1 * val2;

            TextView mTextView = (TextView) findViewById(R.id.textView3);
            mTextView.setText(getString(R.string.surface_mur));
            surface.setText(" " + df.format(val3) + " M2");

            double[] nbplaque = new double[1];
            // With an area of 10: 21 / 3.6 ≈ 5.83, which becomes 5 + 1 = 6.
            nbplaque[0] = (int) (val3 * 2.1 / 3.6) + 1;

            String text_placo = getString(R.string.Placo);
            for (int i = 0; i < nbplaque.length; i++) {
                // As in calcule120_bis, this displays a double, so the count appears as "6.0".
                this.nbplaque.setText(Math.ceil(nbplaque[i]) + " " + text_placo);
            }


            double[] nbrail = new double[1];
            nbrail[0] = (int) (val3 * 0.9 / 3.00) + 1;
            String text_rail = getString(R.string.railmetal);
            for (int i = 0; i < nbrail.length; i++) {
                this.nbrail.setText(Math.round(nbrail[i]) + " " + text_rail);
            }


            if (check.isChecked()) {
                String text_montant = getString(R.string.montantmetal);

                double[] nbmontant = new double[1];
                nbmontant[0] = ((int) (val3 * 2.1 / 3.00 + 1))*2;
                for (int i = 0; i < nbmontant.length; i++) {
                    this.nbmontant.setText(Math.round(nbmontant[i]) + " " + text_montant);
                }
            } else {
                String text_montant = getString(R.string.montantmetal);

                double[] nbmontant = new double[1];
                nbmontant[0] = ((int) (val3 * 2.1 / 3.00) + 1);

                for (int i = 0; i < nbmontant.length; i++) {
                    this.nbmontant.setText(Math.round(nbmontant[i]) + " " + text_montant);
                }

            }

            double[] nbvis = new double[1];
            nbvis[0] = (int) (val3 * 22 / 1000) + 1;
            String text_vis = getString(R.string.Box);
            for (int i = 0; i < nbvis.length; i++) {
                this.nbvis.setText(Math.round(nbvis[i]) + " " + text_vis);
            }


            double[] bandejoint = new double[1];
            bandejoint[0] = (int) (val3 * 2.8 / 150) + 1;
            String text_bande = getString(R.string.Rlx);
            for (int i = 0; i < bandejoint.length; i++) {
                this.bandejoint.setText(Math.round(bandejoint[i]) + " " + text_bande);
            }


            double[] nbenduit = new double[1];
            nbenduit[0] = (int) (val3 * 0.94 / 25) + 1;
            String text_enduit = getString(R.string.sceau);
            for (int i = 0; i < nbenduit.length; i++) {
                this.enduit.setText(Math.round(nbenduit[i]) + " " + text_enduit);
            }


            double[] nbenduit2 = new double[1];
            nbenduit2[0] = (int) (val3 * 0.66 / 25) + 1;
            String text_enduit2 = getString(R.string.sac_ciment);
            for (int i = 0; i < nbenduit2.length; i++) {
                this.enduit2.setText(Math.round(nbenduit2[i]) + " " + text_enduit2);
            }

            double[] nbrouleau = new double[1];
            nbrouleau[0] = (int) (val3 / 9) + 1;
            for (int i = 0; i < nbrouleau.length; i++) {
                this.rouleauiso.setText(Math.round(nbrouleau[i]) + " " + text_bande);
            }


        }
    }

    // CustomActionBar
    private void initActionBar(){

        // setStatusBarColor exists only from API 21, so older devices keep the theme's default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        }

        // Making the layout's toolbar the support action bar is what lets the menu callbacks below
        // receive the home button and the send item.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {

            // Shows the up arrow, which onOptionsItemSelected routes to onBackPressed. The title
            // is hidden.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }


    /**
     * Returning true makes the send_menu items visible in the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.send_menu, menu);
        return true;
    }

    /**
     * The home item closes the screen, send builds a shareable summary, and any other item is left
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;
            // The summary reads the result TextViews as they currently are. After a reset or
            // before any calculation, most lines hold blank values.
            case R.id.send:
                Intent emailIntent;
                emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/html");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name)
                        + "\n"
                        + getResources().getString(R.string.cloison2));
                // These locals shadow the longeur and hauteur fields, which is why the entered
                // values are read below through this.
                String longueur = getResources().getString(R.string.longeur);
                String hauteur = getResources().getString(R.string.hauteur);
                // This takes the spinner's current label, which is position 0's text when no type
                // has been chosen.
                String type = spinner1.getSelectedItem().toString();
                String l = this.longeur.getText().toString();
                String h = this.hauteur.getText().toString();
                String mètre = getResources().getString(R.string.metre);

                // Each result text already ends with its unit label, and a descriptive label is
                // appended after it. Both enduit lines are joined by the R.string.ou text,
                // presenting them as alternatives.
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, longueur + " : " + l + " "+mètre+"\n"
                        + hauteur + " : " + h + " "+mètre+"\n"
                        + "\n"
                        + getResources().getString(R.string.surface) + " " + surface.getText().toString()+ "\n\n" + "- "
                        + nbplaque.getText().toString() + " " + type+ "\n" + "- "
                        + nbrail.getText().toString() + " " + getResources().getString(R.string.railmetal)+ "\n" + "- "
                        + nbmontant.getText().toString() + " " + getResources().getString(R.string.montantmetal)+ "\n" + "- "
                        + nbvis.getText().toString() + " " + getResources().getString(R.string.vis)+ "\n" + "- "
                        + bandejoint.getText().toString() + " " + getResources().getString(R.string.bande)+ "\n" + "- "
                        + rouleauiso.getText().toString() + " " + getResources().getString(R.string.isolation)+ "\n" + "\n" + "- "
                        + enduit.getText().toString() + " " + getResources().getString(R.string.enduit)+ "\n" + getResources().getString(R.string.ou) + "\n" + "- "
                        + enduit2.getText().toString() + " " + getResources().getString(R.string.enduit2));
                // The chooser lets the user pick the sending app, and the text/html type limits
                // the list to apps that accept that type.
                startActivity(Intent.createChooser(emailIntent, "Send Email"));
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }





    // Ad Mob ***************************************
    public void banner() {

        // The AdView must be present in the cloison_placostil layout, because findViewById
        // returning null would fail at loadAd.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }


    /**
     * This only delegates to the default behaviour, so back and the toolbar's up arrow both finish
     * the screen the same way.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }



}
