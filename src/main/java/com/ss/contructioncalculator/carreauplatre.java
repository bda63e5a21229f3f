/*
 * Computes, from a height and a length typed by the user, a surface truncated to two decimals and
 * three rounded-up quantities: tiles, bags and bande. There are two variants, chosen by radio
 * buttons, that differ only in the bag factor. Results are recomputed on each edit of either field
 * while a variant is checked, and also when a variant is clicked. The Bouton button resets
 * everything and shows an ad. The send menu item puts the current inputs and results into a share
 * intent, and a banner ad is loaded at the end of onCreate.
 */
package com.ss.contructioncalculator;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.math.BigDecimal;

public class carreauplatre extends AppCompatActivity implements View.OnClickListener {

    /**
     * Both fields must be non-empty before any calculation runs; longeur is used as the width in
     * the product.
     */
    EditText hauteur, longeur;
    RadioButton radioBouton1, radioBouton2;
    Button Bouton;
    /**
     * Output views, filled by the calcule methods and cleared by Bouton.
     */
    TextView surface, carreau, mortier, bande;
    MyApplication application;


    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.carreauplatre);
        application = (MyApplication) getApplication();
        // Must run after setContentView because it looks up the toolbar in the inflated layout.
        initActionBar();

        hauteur = (EditText) findViewById(R.id.edithauteur);
        longeur = (EditText) findViewById(R.id.editlongeur);
        surface = (TextView) findViewById(R.id.textView7);
        carreau = (TextView) findViewById(R.id.textView11);
        mortier = (TextView) findViewById(R.id.textView12);
        bande = (TextView) findViewById(R.id.textView13);
        radioBouton1 = (RadioButton) findViewById(R.id.radio1);
        radioBouton1.setOnClickListener(this);
        radioBouton2 = (RadioButton) findViewById(R.id.radio2);
        radioBouton2.setOnClickListener(this);
        Bouton = (Button) findViewById(R.id.button1);
        setUpFocus();
        Bouton.setOnClickListener(this);


        // Edits recompute only when both fields have text and a variant is checked; with no
        // variant checked, typing changes nothing. If both were checked, calcule_ep70 runs first
        // and calcule_ep50's results, written last, stay on screen.
        hauteur.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                String s = arg0.toString();
                if (s != null && s != "") {
                    if (hauteur.length() > 0 && longeur.length() > 0) {
                        if (radioBouton1.isChecked()) {
                            calcule_ep70();
                        }
                        if (radioBouton2.isChecked()) {
                            calcule_ep50();
                        }
                    }
                }
            }

        });

        // Mirrors the hauteur watcher, so editing either field refreshes the results.
        longeur.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
                longeur.setNextFocusDownId(R.id.editlongeur);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                String s = arg0.toString();
                if (s != null && s != "") {
                    if (longeur.length() > 0 && hauteur.length() > 0) {
                        if (radioBouton1.isChecked()) {
                            calcule_ep70();
                        }
                        if (radioBouton2.isChecked()) {
                            calcule_ep50();
                        }
                    }
                }
            }

        });

        banner();
    }


    private void setUpFocus() {
        longeur.setNextFocusDownId(R.id.editlongeur);
        hauteur.setNextFocusDownId(R.id.edithauteur);

    }

    /**
     * A click on a variant with a field still empty shows an alert and unchecks that radio, so no
     * variant stays selected without results.
     */
    public void onClick(View view) {

        if (view == radioBouton1) {
            if (longeur.length() > 0 && hauteur.length() > 0) {
                calcule_ep70();
            }  else if (longeur.getText().toString().equals("") || hauteur.getText().toString().equals(""))  {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setTitle(R.string.alert);
                builder.setMessage(R.string.alert2);

                builder.setPositiveButton("Ok", null);

                builder.show();

                radioBouton1.setChecked(false);

            }
        } else if (view == radioBouton2) {
            if (longeur.length() > 0 && hauteur.length() > 0) {
                calcule_ep50();
            }  else if (longeur.getText().toString().equals("") || hauteur.getText().toString().equals("")) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setTitle(R.string.alert);
                builder.setMessage(R.string.alert2);

                builder.setPositiveButton("Ok", null);
                builder.show();

                radioBouton2.setChecked(false);

            }

        }
        // This is a separate if rather than an else branch. The radios are unchecked before the
        // fields are cleared, so the text watchers fired by setText("") cannot recompute.
        if (view == Bouton) {
            radioBouton1.setChecked(false);
            radioBouton2.setChecked(false);
            hauteur.setText("");
            longeur.setText("");
            // The surface shows "0 M2" after a reset, while the other outputs are left empty.
            surface.setText("0 " + "M2");
            carreau.setText("");
            mortier.setText("");
            bande.setText("");
            application.adShow();
        }
    }


    /**
     * Worked example for 2.5 by 2.4: the surface is 6.00 M2, tiles are (int)(1.03*6*3)+1 = 19,
     * bags are (int)(6*0.9/25)+1 = 1, and bande is (int)(6*0.5)+1 = 4. Text that new BigDecimal
     * cannot parse, such as a lone ".", computes nothing.
     */
    public void calcule_ep50() {
        BigDecimal hauteur1, largeur1;
        try {
            // Empty text or text that is not a number throws NumberFormatException, and the early
            // return leaves the previous results on screen.
            hauteur1 = new BigDecimal(hauteur.getText().toString());
            largeur1 = new BigDecimal(longeur.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        String carreau1 = getString(R.string.carreau_platre);
        String sac = getString(R.string.sac_ciment);
        String bande1 = getString(R.string.bande2);
        // BigDecimal multiplication is exact, so the truncation below sees the true product.
        BigDecimal surfac = hauteur1.multiply(largeur1);
        // surface truncated to two decimals
        int surf = (int) surfac.movePointRight(2).doubleValue();
        // For example, 2.567 by 1.3 gives 3.3371, which becomes 333.71, then 333, then 3.33.
        double surf2 = (double) surf / 100;
        surface.setText(String.valueOf(surf2) + " M2");

        // Each array holds one value, so each loop sets its text once; Math.round turns the
        // whole-number double into a long, so the text shows no ".0".
        double[] calcul_carreau = {(int) (1.03 * surf2 * 3) + 1};
        for (double carreau_result : calcul_carreau) {
            carreau.setText(Math.round(carreau_result) + " " + carreau1);
        }
        // Truncating and then adding 1 gives at least one bag even for 0 M2. Two bags are first
        // reached at 27.78 M2, because 27.78*0.9/25 is about 1.0001.
        double nb_sac = (int) (surf2 * 0.9 / 25) + 1;
        double[] calcul_sac = {nb_sac};

        for (double mortier_result : calcul_sac) {
            mortier.setText(Math.round(mortier_result) + " " + sac);
        }

        // One bande unit per two square metres, rounded up by the same truncate-plus-one rule: 6
        // M2 gives 4 and 0 M2 gives 1.
        double nb_bande = (int) (surf2 * 0.5) + 1;
        double[] calcul_bande = {nb_bande};

        for (double bande_result : calcul_bande) {
            bande.setText(Math.round(bande_result) + " " + bande1);
        }

    }


    /**
     * The tile and bande formulas are the same as in calcule_ep50. Bags use 1.4 instead of 0.9, so
     * 20 M2 gives (int)1.12+1 = 2.
     */
    public void calcule_ep70() {
        BigDecimal hauteur1, largeur1;
        try {
            // Same parsing and early return as in calcule_ep50.
            hauteur1 = new BigDecimal(hauteur.getText().toString());
            largeur1 = new BigDecimal(longeur.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        String carreau1 = getString(R.string.carreau_platre);
        String sac = getString(R.string.sac_ciment);
        String bande1 = getString(R.string.bande2);
        BigDecimal surfac = hauteur1.multiply(largeur1);
        // surface truncated to two decimals
        int surf = (int) surfac.movePointRight(2).doubleValue();
        double surf2 = (double) surf / 100;
        surface.setText(String.valueOf(surf2) + " M2");
        double[] calcul_carreau = {(int) (1.03 * surf2 * 3) + 1};
        for (double carreau_result : calcul_carreau) {
            carreau.setText(Math.round(carreau_result) + " " + carreau1);
        }
        // With the 1.4 factor, two bags are first reached at 17.86 M2, because 17.86*1.4 is about
        // 25.004; 17.85 M2 still gives 1.
        double nb_sac = (int) (surf2 * 1.4 / 25) + 1;
        double[] calcul_sac = {nb_sac};

        for (double mortier_result : calcul_sac) {
            mortier.setText(Math.round(mortier_result) + " " + sac);
        }

        double nb_bande = (int) (surf2 * 0.5) + 1;
        double[] calcul_bande = {nb_bande};

        for (double bande_result : calcul_bande) {
            bande.setText(Math.round(bande_result) + " " + bande1);
        }

    }

    private void initActionBar(){
        // setStatusBarColor exists only from Lollipop, so older versions keep the default status
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null){
            // The up arrow shown here is handled by the android.R.id.home case in
            // onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.send_menu, menu);
        // Returning true makes the inflated send menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent email;
        switch (item.getItemId()){
            case R.id.send:

                // A share intent typed text/html; wrapping it in a chooser lets the user pick the
                // app that handles it.
                email = new Intent(Intent.ACTION_SEND);
                email.setType("text/html");
                email.putExtra(Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});
                email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name)+"\n"+getResources().getString(R.string.mur2));

                String texteLongeur = getResources().getString(R.string.longeur);
                String texteLargeur = getResources().getString(R.string.largeur);
                String epaisseur=null;

                if ( radioBouton1.isChecked()){epaisseur=radioBouton1.getText().toString();}
                if ( radioBouton2.isChecked()){epaisseur=radioBouton2.getText().toString();}
                String longeurChiffre = longeur.getText().toString();
                String hauteurChiffre = hauteur.getText().toString();
                String metre = getResources().getString(R.string.metre);
                String texteSurface = getResources().getString(R.string.surface);

                // The body is built from the current text of the output views, so it carries the
                // last computed results, or the reset values if nothing has been computed since.
                email.putExtra(Intent.EXTRA_TEXT, texteLongeur + " : " + longeurChiffre + " " + metre + "\n"
                        + texteLargeur + " : " + hauteurChiffre +" "+metre+ "\n\n"
                        + texteSurface+" "+surface.getText().toString()+"\n\n"
                        + "- "+carreau.getText().toString()+" "+getResources().getString(R.string.carreau) + "\n"
                        + "- "+mortier.getText().toString()+" "+getResources().getString(R.string.map)+ "\n"
                        + "- "+bande.getText().toString()+" "+getResources().getString(R.string.liege)
                );

                startActivity(Intent.createChooser(email, "Send Email"));
                return true;
            case android.R.id.home:
                // The up arrow behaves the same as the system back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    public void banner(){
        // Requires an adView in the carreauplatre layout; a missing view would make loadAd throw a
        // NullPointerException.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
