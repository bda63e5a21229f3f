/*
 * Computes material quantities for a partition wall from a height and a length typed in metres,
 * for the wall type picked in a spinner, and shows each quantity in its own TextView. The spinner
 * listener stores the chosen position in selection_plaque, and both text watchers read that field,
 * so all three listeners run calcule60 or calcule120 only once both dimensions are non-empty.
 * Those two methods share the same steps and differ only in some divisors and coefficients. The
 * reset button clears inputs and results, and the send menu item copies the displayed results into
 * an email text.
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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class cloison_alveolaire extends AppCompatActivity implements View.OnClickListener  {

    EditText hauteur ;
    EditText longeur;
    TextView surface;
    TextView nbplaque;
    TextView nbsemelle;
    TextView clavette;
    TextView nbrail;
    TextView nbvis;
    TextView bandejoint;
    TextView enduit;
    TextView enduit2;
    Spinner spinner1;
    /**
     * Spinner position shared by the spinner listener and both text watchers: 1 selects calcule60,
     * 2 selects calcule120, and 0 (the starting value) selects neither, so nothing is computed
     * until a type is chosen.
     */
    int selection_plaque = 0;

    Button Bouton = null;
    RadioButton radioBouton1 = null;
    RadioButton radioBouton2 = null;
    MyApplication application;
    /**
     * Order matters here: the layout must be set before any findViewById call, and every view must
     * be looked up before its listener is attached, because the listeners and the calculation
     * methods read the fields directly. The cast on getApplication throws ClassCastException
     * unless the running application object is a MyApplication.
     */
    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cloison_alveolaire);

        application = ((MyApplication)getApplication());

        initActionBar();
        hauteur = (EditText) findViewById(R.id.edithauteur);
        longeur = (EditText) findViewById(R.id.editlongeur);


        surface    = (TextView) findViewById(R.id.textView23);

        nbplaque = (TextView) findViewById(R.id.textView11);
        nbsemelle     = (TextView) findViewById(R.id.textView12);
        clavette    = (TextView) findViewById(R.id.textView13);
        nbrail   = (TextView) findViewById(R.id.textView14);
        nbvis  = (TextView) findViewById(R.id.textView15);
        bandejoint  = (TextView) findViewById(R.id.textView16);
        enduit     = (TextView) findViewById(R.id.textView17);
        enduit2   = (TextView) findViewById(R.id.textView22);


      Bouton = (Button)findViewById(R.id.button2);
        Bouton.setOnClickListener(this);

        setUpFocus();


        // Entries come from the type_de_cloison array resource, so their order fixes which
        // positions map to calcule60 and calcule120.
        spinner1 = (Spinner) findViewById(R.id.spinner1);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.type_de_cloison, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        spinner1.setAdapter(adapter);

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            private boolean selectionControl =true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

                // The type is kept even when a field is still empty, so typing the dimensions
                // afterwards computes it. Both fields must be non-empty before either calculation
                // runs, because each calculation parses both fields.
                selection_plaque = position;
                if(longeur.length()>0 && hauteur.length()>0){

                    // Position 0 matches neither branch, so it leaves the displayed results as
                    // they are, and later typing computes nothing.
                    if (position == 1)  {
                        calcule60();
                    }


                    if (position == 2)  {
                        calcule120();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });




        // onTextChanged runs after each edit, so hauteur.length() already reflects the new text
        // when it is checked.
        hauteur.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String get = s.toString();
                if (get == null || get == "") {
                    return;
                }

                // When one field is emptied, this check skips the calculation, so the results of
                // the last complete input stay on screen. Clearing both fields in onClick also
                // fires this watcher, but the same check stops any calculation there.
                if(longeur.length()>0 && hauteur.length()>0){
                    if(selection_plaque == 1){
                        calcule60();
                    }
                    if(selection_plaque == 2){
                        calcule120();
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Mirrors the hauteur watcher, so editing either dimension recomputes with the current
        // wall type.
        longeur.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String get = s.toString();
                if (get == null || get == "") {
                    return;
                }

                if(longeur.length()>0 && hauteur.length()>0){
                    if(selection_plaque == 1){
                        calcule60();
                    }
                    if(selection_plaque == 2){
                        calcule120();
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        banner();
    }

    private void setUpFocus() {

        longeur.setNextFocusDownId(R.id.editlongeur);
        hauteur.setNextFocusDownId(R.id.edithauteur);

    }

    /**
     * Only the reset button is registered with this listener, and the comparison makes sure no
     * other view triggers the reset.
     */
    @Override
    public void onClick(View v) {

        if (v == Bouton) {


            // The surface is reset to a zero label rather than emptied, while every quantity is
            // emptied; selection_plaque is left unchanged, so typing new dimensions recomputes for
            // the same wall type.
            surface.setText("0 M2");
            hauteur.setText("");
            longeur.setText("");


            nbplaque.setText("");
            nbsemelle.setText("");
            clavette.setText("");
            nbrail.setText("");
            nbvis.setText("");
            bandejoint.setText("");
            enduit.setText("");
            enduit2.setText("");

            // adShow is called on the shared application object after every reset.
            application.adShow();

        }
    }

   /**
    * Each quantity is a material factor applied to the surface, truncated with an int cast and
    * then increased by one. For example, a height of 3 and a length of 4 give 12 m², then plates
    * 1.05 × 12 / 1.5 = 8.4, giving 9, and clavettes 12 / 2 = 6, giving 7, because exact whole
    * values still get the extra unit.
    */
   public  void calcule60(){

       // Two fixed decimals in the default locale, so a surface of 12 displays as 12.00 or 12,00
       // depending on the device locale.
       DecimalFormat df = new DecimalFormat();
       df.setMaximumFractionDigits(2);
       df.setMinimumFractionDigits(2);

        double val_hauteur, val_longeur;
        try {
            // Commas become dots so that input such as 2,5 parses as 2.5. Text that still does not
            // parse, such as a lone dot or minus sign, returns before anything is written, so the
            // earlier results stay shown.
            val_hauteur  = Double.parseDouble(hauteur.getText().toString().replace(",", "."));
            val_longeur =Double.parseDouble(longeur.getText().toString().replace(",", "."));
        } catch (NumberFormatException e) {
            return;
        }

        double val_surface = val_longeur * val_hauteur;
        surface.setText(" " + df.format(val_surface)+" M2");

        double[] nombre_plaque = {0 };


        double facteur_plaque = 1.05 * val_surface;
        facteur_plaque = facteur_plaque/1.5;
        // The int cast truncates toward zero before the +1, so a factor of 8.4 gives 9. Each
        // single-element array makes its loop run exactly once, and Math.round only converts the
        // already whole value back to an integer for display.
        nombre_plaque[0] =(int) facteur_plaque+1;
         String nbre = getString(R.string.cloison);
         for (int i = 0; i < nombre_plaque.length; i++) {
           nbplaque.setText(Integer.toString((int) Math.round(nombre_plaque[i]))+" "+nbre );
         }


        double[] nombre_semellel = {0};
        // With the 12 m² example: 0.42 × 12 = 5.04, divided by 1.85 is about 2.72, giving 3.
        double facteur_semelle = 0.42 * val_surface;
        facteur_semelle = facteur_semelle/1.85;
        nombre_semellel[0] =(int) facteur_semelle+1 ;
        String semellel = getString(R.string.semelle2);
        for (int i = 0; i < nombre_semellel.length; i++) {
            nbsemelle.setText(Integer.toString((int) Math.round(nombre_semellel[i]))+" "+semellel );
        }

        double[] nombre_clavette = {0};
        double facteur_clavette = val_surface / 2;
        nombre_clavette[0] = (int) facteur_clavette+1;
        String clav = getString(R.string.clavette2);
        for (int i = 0; i < nombre_clavette.length; i++) {
            clavette.setText(Integer.toString((int) Math.round(nombre_clavette[i]))+" "+clav );
        }

        double[] nombre_rai = {0};
        // With 12 m²: 0.70 × 12 = 8.4, divided by 1.85 is about 4.54, giving 5.
        double facteur_rail1 = 0.70 * val_surface;
        facteur_rail1 = facteur_rail1/1.85;
        nombre_rai[0] = (int) facteur_rail1+1;
        String rai = getString(R.string.rail2);
        for (int i = 0; i < nombre_rai.length; i++) {
            nbrail.setText(Integer.toString((int) Math.round(nombre_rai[i]))+" "+rai);
        }

        double[] nombre_vi = {0};
        // With 12 m², 15 × 12 / 1000 = 0.18 gives 1, so any positive surface under about 66.7 m²
        // gives one unit.
        double facteur_vi = (15*val_surface)/1000;
        nombre_vi[0] = (int) facteur_vi+1;
        String vi = getString(R.string.Box);
        for (int i = 0; i < nombre_vi.length; i++) {
            nbvis.setText(Integer.toString((int) Math.round(nombre_vi[i]))+" "+vi);
        }

        double[] nombre_joi = {0};
        // With 12 m², 4.2 × 12 / 150 = 0.336 gives 1.
        double facteur_joi = (4.2*val_surface)/150;
        nombre_joi[0] = (int) facteur_joi+1;
        String joi = getString(R.string.Rlx);
        for (int i = 0; i < nombre_joi.length; i++) {
            bandejoint.setText(Integer.toString((int) Math.round(nombre_joi[i]))+" "+joi);
        }

        double[] nombre_enduit = {0};
        // The two coating results go to separate views; the email text joins them with the ou
        // string between them. With 12 m², 1.42 × 12 / 25 gives 1, and 0.66 × 12 / 25 gives 1.
        double facteur_enduit = (1.42*val_surface)/25;
        nombre_enduit[0] = (int) facteur_enduit+1;
        String enduit0 = getString(R.string.sceau);
        for (int i = 0; i < nombre_enduit.length; i++) {
            enduit.setText(Integer.toString((int) Math.round(nombre_enduit[i]))+" "+enduit0);
        }

        double[] nombre_enduit2 = {0};
        double facteur_enduit2 = (val_surface*0.66)/25;
        nombre_enduit2[0] = (int) facteur_enduit2+1;
        String enduit1 = getString(R.string.sac_ciment);
        for (int i = 0; i < nombre_enduit2.length; i++) {
            enduit2.setText(Integer.toString((int) Math.round(nombre_enduit2[i]))+" "+enduit1);
        }

    }

    /**
     * Same steps as calcule60, but with a plate divisor of 3 instead of 1.5 and smaller
     * coefficients for clavettes, joint tape and both coatings. With 12 m², plates are 1.05 × 12 /
     * 3 = 4.2, giving 5, and clavettes are 0.5 × 12 / 2 = 3, giving 4.
     */
    public  void calcule120(){

        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);

        double val_hauteur, val_longeur;
        try {
            val_hauteur  = Double.parseDouble(hauteur.getText().toString().replace(",", "."));
            val_longeur =Double.parseDouble(longeur.getText().toString().replace(",", "."));
        } catch (NumberFormatException e) {
            return;
        }

        double val_surface = val_longeur * val_hauteur;
        surface.setText(" " + df.format(val_surface)+" M2");

        double[] nombre_plaque = {0 };


        // Halving the divisor relative to calcule60 roughly halves the plate count for the same
        // surface.
        double facteur_plaque = 1.05 * val_surface;
        facteur_plaque = facteur_plaque/3 ;
        nombre_plaque[0] = (int) facteur_plaque +1 ;
        String nbre = getString(R.string.cloison);
        for (int i = 0; i < nombre_plaque.length; i++) {
            nbplaque.setText(Integer.toString((int) Math.round(nombre_plaque[i]))+" "+nbre );
        }


        double[] nombre_semellel = {0};
        double facteur_semelle = 0.42 * val_surface;
        facteur_semelle = facteur_semelle/1.85;
        nombre_semellel[0] = (int) facteur_semelle+1;
        String semellel = getString(R.string.semelle2);
        for (int i = 0; i < nombre_semellel.length; i++) {
            nbsemelle.setText(Integer.toString((int) Math.round(nombre_semellel[i]))+" "+semellel );
        }

        double[] nombre_clavette = {0};
        // Half the calcule60 clavette factor: 0.25 × surface instead of 0.5 × surface.
        double facteur_clavette = (0.5*val_surface)/2;
        nombre_clavette[0] = (int) facteur_clavette+1;
        String clav = getString(R.string.clavette2);
        for (int i = 0; i < nombre_clavette.length; i++) {
            clavette.setText(Integer.toString((int) Math.round(nombre_clavette[i]))+" "+clav );
        }

        double[] nombre_rai = {0};
        double facteur_rail1 = 0.70 * val_surface;
        facteur_rail1 = facteur_rail1/1.85;
        nombre_rai[0] = (int) facteur_rail1 +1 ;
        String rai = getString(R.string.rail2);
        for (int i = 0; i < nombre_rai.length; i++) {
            nbrail.setText(Integer.toString((int) Math.round(nombre_rai[i]))+" "+rai);
        }

        double[] nombre_vi = {0};
        double facteur_vi = (15*val_surface)/1000;
        nombre_vi[0] = (int) facteur_vi+1;
        String vi = getString(R.string.Box);
        for (int i = 0; i < nombre_vi.length; i++) {
            nbvis.setText(Integer.toString((int) Math.round(nombre_vi[i]))+" "+vi );
        }

        double[] nombre_joi = {0};
        // Two thirds of the calcule60 tape factor, so 12 m² gives 2.8 × 12 / 150 = 0.224, which
        // becomes 1.
        double facteur_joi = (2.8*val_surface)/150;
        nombre_joi[0] = (int) facteur_joi+1;
        String joi = getString(R.string.Rlx);
        for (int i = 0; i < nombre_joi.length; i++) {
            bandejoint.setText( Integer.toString((int) Math.round(nombre_joi[i]))+" "+joi);
        }

        double[] nombre_enduit = {0};
        // Both coating factors are lower than in calcule60, namely 0.94 against 1.42 and 0.33
        // against 0.66 per square metre.
        double facteur_enduit = (0.94*val_surface)/25;
        nombre_enduit[0] = (int) facteur_enduit+1;
        String enduit0 = getString(R.string.sceau);
        for (int i = 0; i < nombre_enduit.length; i++) {
            enduit.setText(Integer.toString((int) Math.round(nombre_enduit[i]))+" "+enduit0);
        }

        double[] nombre_enduit2 = {0};
        double facteur_enduit2 = (val_surface*0.33)/25;
        nombre_enduit2[0] = (int) facteur_enduit2+1;
        String enduit1 = getString(R.string.sac_ciment);
        for (int i = 0; i < nombre_enduit2.length; i++) {
            enduit2.setText(Integer.toString((int) Math.round(nombre_enduit2[i]))+" "+enduit1);
        }

    }


    // Mon ActionBar et le bouton retour
    private void initActionBar() {

        // setStatusBarColor exists only from Lollipop on, hence the version check; older devices
        // keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            // The up arrow shown here arrives in onOptionsItemSelected as android.R.id.home, which
            // goes back.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.send_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The send item builds a plain text summary from the displayed values, so before any
        // calculation the quantity parts of the text are empty.
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.send:
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/html");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        getResources().getString(R.string.app_name) + "\n" + getResources().getString(R.string.cloison1));
                // These local variables hide the fields of the same names, which is why the fields are
                // read through this.longeur and this.hauteur below.
                String longeur = getResources().getString(R.string.longeur);
                String hauteur = getResources().getString(R.string.hauteur);
                String longeur0 = this.longeur.getText().toString();
                String hauteur0 = this.hauteur.getText().toString();
                String metre = getResources().getString(R.string.metre);
                String surface0 = getResources().getString(R.string.surface);
                String vsurface = surface.getText().toString();
                String cloison = getResources().getString(R.string.cloison1);
                // getSelectedItem gives the spinner's current label, which can be the position 0
                // entry when no wall type has been computed.
                String type_cloison = spinner1.getSelectedItem().toString();

                String nbplaq0 = nbplaque.getText().toString();
                String nbsemel = nbsemelle.getText().toString();
                String semel = getResources().getString(R.string.semelle);
                String nbclav = clavette.getText().toString();
                String clav = getResources().getString(R.string.clavette);
                String nbrai = nbrail.getText().toString();
                String ra = getResources().getString(R.string.rail);
                String nbvi2 = nbvis.getText().toString();
                String vi = getResources().getString(R.string.vis);
                String nbjoin = bandejoint.getText().toString();
                String joint = getResources().getString(R.string.bande);
                String nbenduit = enduit.getText().toString();
                String enduit0 = getResources().getString(R.string.enduit);
                String ou = getResources().getString(R.string.ou);
                String nbenduit2 = enduit2.getText().toString();
                String enduit1 = getResources().getString(R.string.enduit2);
                // The plate line carries no label because nbplaque's text already ends with its
                // unit string, while the surface value already ends with M2.
                emailIntent.putExtra(Intent.EXTRA_TEXT,
                        "- " + longeur + " : " + longeur0 + " "+ metre + "\n" +"- " + hauteur + " : " + hauteur0 +" "+ metre+"\n"
                                +"\n- " + surface0 + " " + vsurface
                                +"\n\n- " + cloison + " : " + type_cloison
                                + "\n\n- " + nbplaq0 + "\n"
                                + "- " + semel + " : " + nbsemel + "\n"
                                + "- " + clav + " : " + nbclav +"\n"
                                + "- " + ra + " : " + nbrai + "\n"
                                + "- " + vi + " : " + nbvi2 + "\n"
                                + "- " + joint + " : " + nbjoin + "\n"
                                + "- " + enduit0 + " : " + nbenduit +"\n"
                                + "   "+ ou +"\n"
                                + "- " + enduit1 + " : " + nbenduit2);

                // The chooser lets the user pick the app that handles the ACTION_SEND intent.
                startActivity(Intent.createChooser(emailIntent, "Send Email"));



                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Loads an ad into the AdView from the layout using a default request; it is called once, at
     * the end of onCreate.
     */
    public void banner() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
