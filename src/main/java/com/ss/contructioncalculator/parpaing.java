/*
 * Estimates the materials for a block wall. It takes a typed length and height and computes the
 * wall area, the block count, the mortar volume, the cement bags and the sand weight, and it can
 * pass a text summary to a send chooser. The first spinner stores the block's mortar factor, its
 * name and a formula selector in shared fields. The second spinner stores the cement bag size.
 * Either spinner, or an edit to either input, reruns one of three formulas, and each formula reads
 * the current field values each time it runs. The reset button clears the inputs, the results and
 * the selection state, then shows a full ad.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

/**
 * Registers itself as the click listener only for the reset button; the spinners and text fields
 * use anonymous listeners built in onCreate.
 */
public class parpaing extends AppCompatActivity implements View.OnClickListener {

    /**
     * Height and length inputs, in meters as the share text labels them; each has a watcher that
     * reruns the current formula on every edit.
     */
    EditText hauteur, longeur;
    /**
     * Result views. type_parpaing, type_sable and type_ciment are labels; the formulas rewrite the
     * first two on each run.
     */
    TextView surface, nbparpaing, ciment, sable, mortier, value, type_parpaing, type_sable, type_ciment;
    Spinner spinner1;
    Spinner spinner2;
    Button Bouton;

    /**
     * Tells the second spinner which formula to rerun. 1 is the standard block, 2 is Bloc US and 3
     * is the mega block. It is 0 until the first spinner picks a block, and again after a reset,
     * so changing the bag size then recalculates nothing.
     */
    double choix_bloc;
    /**
     * Mortar volume per block in cubic meters, set by the first spinner; each formula multiplies
     * the block count by it.
     */
    double indice;
    /**
     * Block name. The text watchers compare it to pick a formula, and it is appended to the count
     * shown on screen. It is null before the first choice and after a reset, so edits then trigger
     * nothing.
     */
    String type;
    /**
     * Formatted cement bag count from the last calculation, kept as a string so the share text can
     * reuse it unchanged.
     */
    String nbsac_ciment = "";
    /**
     * Block count from the last calculation, read by the share text. Reset leaves it as it was
     * until another calculation overwrites it.
     */
    int nbparpaing1;
    /**
     * Bag weight in kilograms, used as the divisor for the cement figure. The default of 25
     * matches the second spinner's position 0.
     */
    int sac_ciment = 25;

    /**
     * Used here only to show the full ad after a reset.
     */
    MyApplication application;

    @SuppressLint("ResourceType")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.parpaing);

        application = (MyApplication) getApplication();

        initActionBar();

        Bouton = findViewById(R.id.Button01);

        Bouton.setOnClickListener(this);

        hauteur = findViewById(R.id.editText2);
        longeur = findViewById(R.id.editText1);
        surface = findViewById(R.id.textView13);
        nbparpaing = findViewById(R.id.textView9);
        ciment = findViewById(R.id.textView6);
        sable = findViewById(R.id.textView7);
        mortier = findViewById(R.id.textView17);
        value = findViewById(R.id.textView20);
        type_parpaing = findViewById(R.id.textView5);
        type_sable = findViewById(R.id.textView11);
        type_ciment = findViewById(R.id.textView10);

        // Runs only after both inputs are found, since it dereferences them.
        setUpFocus();

        spinner1 = findViewById(R.id.spinner1);

        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.type_parpaing, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(R.layout.spinner_item);
        spinner1.setAdapter(adapter1);

        // Every selection first empties the count, mortar, cement and sand results; the surface
        // text stays. Position 0 does nothing else. Positions 1 to 5 are standard blocks, 6 and 7
        // are mega blocks, and 8 to 10 are Bloc US. Each sets type, indice and choix_bloc, then
        // recalculates only if both inputs hold text.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            private boolean selectionControl = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                nbparpaing.setText("");
                mortier.setText("");
                ciment.setText("");
                sable.setText("");

                // Within one block family only indice changes, so the block count is the same and
                // only mortar, cement and sand scale with the size chosen.
                if (position == 1) {
                    type = "Parpaing";
                    indice = 0.000525;
                    choix_bloc = 1.0;
                    if (longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_parpaing();
                    }
                }
                if (position == 2) {
                    type = "Parpaing";
                    indice = 0.000735;
                    choix_bloc = 1.0;
                    if (longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_parpaing();
                    }

                }
                if (position == 3) {
                    type = "Parpaing";
                    indice = 0.001050;
                    choix_bloc = 1.0;
                    if (longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_parpaing();
                    }

                }
                if (position == 4) {
                    type = "Parpaing";
                    indice = 0.001575;
                    choix_bloc = 1.0;
                    if (longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_parpaing();
                    }

                }
                if (position == 5) {
                    type = "Parpaing";
                    indice = 0.0021;
                    choix_bloc = 1.0;
                    if (longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_parpaing();
                    }

                }
                // Mega blocks use calcul_parpaing_mega, which counts 8 blocks per square meter
                // instead of 10.
                if (position == 6) {
                    type = "Parpaing mega";
                    indice = 0.0016875;
                    choix_bloc = 3;
                    if (longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_parpaing_mega();
                    }

                }
                if (position == 7) {
                    type = "Parpaing mega";
                    indice = 0.00225;
                    choix_bloc = 3;
                    if (longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_parpaing_mega();
                    }

                }
                if (position == 8) {
                    type = "Bloc US";
                    indice = 0.0012;
                    choix_bloc = 2;
                    if (longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_bloc_us();
                    }

                }
                if (position == 9) {
                    type = "Bloc US";
                    indice = 0.0018;
                    choix_bloc = 2;
                    if (longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_bloc_us();
                    }

                }
                if (position == 10) {
                    type = "Bloc US";
                    indice = 0.0024;
                    choix_bloc = 2;
                    if (longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_bloc_us();
                    }

                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
                // Nothing
            }
        });

        spinner2 = findViewById(R.id.spinner2);

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.type_ciment, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(R.layout.spinner_item);
        spinner2.setAdapter(adapter2);

        // Positions 0, 1 and 2 set bag sizes of 25, 35 and 50 kg, then rerun the formula chosen by
        // choix_bloc. With choix_bloc at 0 only the bag size changes.
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            private boolean selectionControl = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android also reports the spinner's initial selection. At that point choix_bloc
                // is still 0, so that call only sets sac_ciment to 25.
                if (position == 0) {
                    sac_ciment = 25;
                    if (choix_bloc == 1 && longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_parpaing();
                    }
                    if (choix_bloc == 2 && longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_bloc_us();
                    }
                    if (choix_bloc == 3 && longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_parpaing_mega();
                    }
                }
                if (position == 1) {
                    sac_ciment = 35;
                    if (choix_bloc == 1 && longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_parpaing();
                    }
                    if (choix_bloc == 2 && longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_bloc_us();
                    }
                    if (choix_bloc == 3 && longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_parpaing_mega();
                    }
                }
                if (position == 2) {
                    sac_ciment = 50;
                    if (choix_bloc == 1 && longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_parpaing();
                    }
                    if (choix_bloc == 2 && longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_bloc_us();
                    }
                    if (choix_bloc == 3 && longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_parpaing_mega();
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
                // Nothing
            }
        });

        // Fires on every keystroke. It picks the formula from type, so nothing runs until a block
        // has been chosen.
        hauteur.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editString = s.toString();

                // If the height is erased, nothing is recalculated and the previous results stay
                // on screen.
                if (editString != null && editString != "" && hauteur.length() > 0) {
                    if (type == "Parpaing" && longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_parpaing();
                    }
                    if (type == "Bloc US" && longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_bloc_us();
                    }
                    if (type == "Parpaing mega" && longeur.length() > 0 && hauteur.length() > 0) {
                        calcul_parpaing_mega();
                    }
                }

            }
        });

        longeur.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editString = s.toString();

                // Same dispatch as the height watcher; both inputs must be non-empty before any
                // formula runs.
                if (editString != null && editString != "" && longeur.length() > 0 && hauteur.length() > 0) {
                    if (type == "Parpaing") {
                        calcul_parpaing();
                    }
                    if (type == "Bloc US") {
                        calcul_bloc_us();
                    }
                    if (type == "Parpaing mega") {
                        calcul_parpaing_mega();
                    }
                }
            }
        });

        banner();

    }

    /**
     * Set up focus for the EditText
     */
    private void setUpFocus() {
        // Each field's next-down focus target is set to its own id.
        longeur.setNextFocusDownId(R.id.editText1);
        hauteur.setNextFocusDownId(R.id.editText2);
    }

    /**
     * Empties the inputs and results, drops the block type and the cement figure kept for
     * sharing, and sends the first spinner back to position 0. A full ad is shown after the reset.
     */
    public void onClick(View v) {
        // The inputs are cleared first, while type is still set. Their watchers then see an empty
        // field and skip recalculation. After that, type and choix_bloc are cleared so neither a
        // watcher nor the bag spinner can recalculate.
        if (v == Bouton) {
            hauteur.setText("");
            longeur.setText("");
            surface.setText("");
            nbparpaing.setText("");
            mortier.setText("");
            ciment.setText("");
            sable.setText("");
            type = null;
            choix_bloc = 0;
            nbsac_ciment = "";
            // If this changes the selection, the first spinner's listener fires for position 0 and
            // only empties the results again.
            spinner1.setSelection(0);
            application.adShow();
        }
    }

    /**
     * Standard-block formula. It parses both inputs, multiplies them for the area, allows 0.1 m²
     * per block, then derives mortar, cement and sand from the block count. Callers check that
     * both inputs hold text, and the check is repeated here.
     */
    public void calcul_parpaing() {
        if (longeur.length() > 0 && hauteur.length() > 0) {

            // FORMAT

            DecimalFormat fmt = new DecimalFormat();
            fmt.setMaximumFractionDigits(2);
            fmt.setMinimumFractionDigits(2);

            // SURFACE DU MUR

            String stringhauteur = hauteur.getText().toString();
            String stringlongeur = longeur.getText().toString();

            // Lets a comma decimal such as "2,5" parse as 2.5.
            stringhauteur = stringhauteur.replace(",", ".");
            stringlongeur = stringlongeur.replace(",", ".");

            double hauteur1, longeur1;
            try {
                hauteur1 = Double.parseDouble(stringhauteur);
                longeur1 = Double.parseDouble(stringlongeur);
            } catch (NumberFormatException e) {
                // Text that does not parse, such as "." or "-", stops the method here, so the
                // views keep the last results.
                return;
            }

            double surface1 = (hauteur1 * longeur1);
            // DecimalFormat uses the device's default locale, so the decimal and grouping
            // separators follow it. Exactly two decimals are always shown.
            surface.setText(getString(R.string.surface_mur) + " " + fmt.format(surface1) + " M2");

            //  NOMBRE DE PARPAING

            nbparpaing1 = (int) (surface1 / 0.1000) + 1;
            nbparpaing.setText(nbparpaing1 + " " + type);

            type_parpaing.setText(getString(R.string.number_of) + " " + type);

            // MORTIER (METTRE AU CUBE)

            double mortier1 = (nbparpaing1 * indice);
            mortier.setText(fmt.format(mortier1) + " M3");

            //CIMENT (EQUIVALENT 350 Kg/M3)

            nbsac_ciment = fmt.format(mortier1 * 350 / sac_ciment);
            ciment.setText(nbsac_ciment + " " + getString(R.string.sac_ciment));

            // SABLE (EQUIVALENT 1.8 Mt/M3)

            double sable1 = (int) (mortier1 * 1800);

            type_sable.setText(getString(R.string.sable1));
            sable.setText((Math.round(sable1)) + " Kgs");
        }
    }

    /**
     * Mega-block formula, the same steps as calcul_parpaing with 0.125 m² per block. Example: 2.5
     * by 2 m gives 5.00 M2 and 5/0.125 = 40, so 41 blocks. At indice 0.0016875 that is 0.0691875
     * m³, shown as 0.07 M3. The cement is 24.215625 kg, which over 25 kg bags is 0.97 bags, and
     * the sand is 124 Kgs.
     */
    public void calcul_parpaing_mega() {
        if (longeur.length() > 0 && hauteur.length() > 0) {

            // FORMAT

            DecimalFormat fmt = new DecimalFormat();
            fmt.setMaximumFractionDigits(2);
            fmt.setMinimumFractionDigits(2);

            // SURFACE DU MUR

            String stringhauteur = hauteur.getText().toString();
            String stringlongeur = longeur.getText().toString();

            stringhauteur = stringhauteur.replace(",", ".");
            stringlongeur = stringlongeur.replace(",", ".");

            double hauteur1, longeur1;
            try {
                hauteur1 = Double.parseDouble(stringhauteur);
                longeur1 = Double.parseDouble(stringlongeur);
            } catch (NumberFormatException e) {
                return;
            }

            double surface1 = (hauteur1 * longeur1);
            surface.setText(getString(R.string.surface_mur) + " " + fmt.format(surface1) + " M2");

            //  NOMBRE DE PARPAING

            nbparpaing1 = (int) (surface1 / 0.1250) + 1;
            nbparpaing.setText(nbparpaing1 + " " + type);

            type_parpaing.setText(getString(R.string.number_of) + " " + type);

            // MORTIER (METTRE AU CUBE)

            double mortier1 = (nbparpaing1 * indice);
            mortier.setText(fmt.format(mortier1) + " M3");

            //CIMENT (EQUIVALENT 350 Kg/M3)

            nbsac_ciment = fmt.format(mortier1 * 350 / sac_ciment);
            ciment.setText(nbsac_ciment + " " + getString(R.string.sac_ciment));

            // SABLE (EQUIVALENT 1.8 Mt/M3)

            double sable1 = (int) (mortier1 * 1800);
            type_sable.setText(getString(R.string.sable1));
            sable.setText((Math.round(sable1)) + " Kgs");
        }
    }

    /**
     * Bloc US formula. It allows 0.08 m² per block (12.5 per square meter), uses 400 kg of cement
     * and 1500 kg of sand per cubic meter of mortar, and shows the sable2 label.
     */
    public void calcul_bloc_us() {
        if (longeur.length() > 0 && hauteur.length() > 0) {

            // FORMAT

            DecimalFormat fmt = new DecimalFormat();
            fmt.setMaximumFractionDigits(2);
            fmt.setMinimumFractionDigits(2);

            // SURFACE DU MUR

            String stringhauteur = hauteur.getText().toString();
            String stringlongeur = longeur.getText().toString();

            stringhauteur = stringhauteur.replace(",", ".");
            stringlongeur = stringlongeur.replace(",", ".");

            double hauteur1, longeur1;
            try {
                hauteur1 = Double.parseDouble(stringhauteur);
                longeur1 = Double.parseDouble(stringlongeur);
            } catch (NumberFormatException e) {
                return;
            }

            double surface1 = (hauteur1 * longeur1);
            surface.setText(getString(R.string.surface_mur) + " " + fmt.format(surface1) + " M2");

            //  NOMBRE DE PARPAING

            nbparpaing1 = (int) (surface1 / 0.0800) + 1;
            nbparpaing.setText(nbparpaing1 + " " + type);

            type_parpaing.setText(getString(R.string.number_of) + " " + type);

            // MORTIER (METTRE AU CUBE)

            double mortier1 = (nbparpaing1 * indice);
            mortier.setText(fmt.format(mortier1) + " M3");

            //CIMENT (EQUIVALENT 400 Kg/M3)

            nbsac_ciment = fmt.format(mortier1 * 400 / sac_ciment);
            ciment.setText(nbsac_ciment + " " + getString(R.string.sac_ciment));

            // SABLE (EQUIVALENT 1.5 Mt/M3)

            double sable1 = (int) (mortier1 * 1500);

            type_sable.setText(getString(R.string.sable2));
            sable.setText((Math.round(sable1)) + " Kgs");
        }
    }

    /**
     * Initialize the Toolbar
     */
    private void initActionBar() {
        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        //noinspection ConstantConditions,ConstantConditions
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        //noinspection ConstantConditions
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu that holds the send item handled below.
        getMenuInflater().inflate(R.menu.send_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like the back button.
                onBackPressed();
                return true;
            case R.id.send:
                // Builds a plain-text summary from whatever the last calculation left in the
                // fields and in `nbsac_ciment`. Nothing is recalculated here.
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/html");
                send.putExtra(Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});
                send.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + "\n" + getResources().getString(R.string.parpaing));
                String longx = getResources().getString(R.string.longeur);
                String hautx = getResources().getString(R.string.hauteur);
                String valueL = longeur.getText().toString();
                String valueH = hauteur.getText().toString();
                String metre = getResources().getString(R.string.metre);
                String surfacex = getResources().getString(R.string.surface);
                String valueS = surface.getText().toString();
                // The share text uses the spinner labels as shown, not the internal type name.
                String valueBloc = spinner1.getSelectedItem().toString();
                String valueNP = String.valueOf(nbparpaing1);
                String valueMTR = mortier.getText().toString();
                String mortierx = getResources().getString(R.string.mortier);
                String valueCiment = spinner2.getSelectedItem().toString();
                send.putExtra(Intent.EXTRA_TEXT,
                        longx + " : " + valueL + " " + metre + "\n" +
                                hautx + " : " + valueH + " " + metre + "\n\n" +
                                surfacex + " " + valueS + "\n\n" + " - " +
                                valueNP + " " + valueBloc + "\n" + " - " +
                                mortierx + " : " + valueMTR + "\n\n" + "- " +
                                nbsac_ciment + " " + getResources().getString(R.string.sac_ciment) + " " + valueCiment + "\n" + "- " +
                                sable.getText().toString() + " " + getResources().getString(R.string.sable));
                startActivity(Intent.createChooser(send, "Send Email"));
                return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }


    // Show Banner
    public void banner() {
        //noinspection ConstantConditions
        AdView mAdView = findViewById(R.id.adView);
        // Builds a default ad request and loads it into the layout's banner view. It is called at
        // the end of onCreate, after setContentView.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default back behavior, which finishes this activity.
        super.onBackPressed();
    }

}
