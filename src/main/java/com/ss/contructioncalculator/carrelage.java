/*
 * Computes tiling quantities for a room from its length and width, the tile length and width, the
 * surface one carton covers, and a laying pattern chosen in a spinner. Each input field has a text
 * watcher that reruns the calculation on every keystroke once all four dimension fields hold text.
 * calcul() stores the room surface, with the pattern's extra margin, in the field surface_piece
 * and shows it with the tile count. calcul2() reads that stored surface to show cartons and glue
 * bags, so calcul() has to run first. The button clears everything, and a menu entry sends the
 * inputs and shown results through a send intent.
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
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

/**
 * The activity is its own click listener; onClick only acts when the view is the reset button.
 */
public class carrelage extends AppCompatActivity implements View.OnClickListener {
    // déclaration des objets globaux
    EditText largeur_piece, longueur_piece;
    /**
     * surf_carton is divided into surface_piece, so it must use the same unit as the room surface
     * that is shown with " M2".
     */
    EditText largeur_carreaux, longueur_carreaux, surf_carton;
    TextView surface, colle, nombre_carreau;
    TextView nombre_carton;
    Button Bouton;
    /**
     * Set by casting getApplication() in onCreate; only used to call adShow() after a reset.
     */
    MyApplication application;

    //déclaration et initialisation des variables
    double surface_piece;
    /**
     * Extra-margin factor multiplied into the room surface. It starts at the straight-laying value
     * and is only changed by spinner positions 1 to 3; position 0 leaves the last factor in place.
     */
    double indice_surface = 1.05;

    // déclaration du spinner
    Spinner spinner1;


    @Override
    @SuppressLint("ResourceType")
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before every findViewById below, or they all return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_carrelage);

        // The cast throws ClassCastException unless the manifest's application class is
        // MyApplication.
        application = (MyApplication) this.getApplication();
//barre d'action
        initActionBar();

        //Edit Text pour les dimmension de la piece
        largeur_piece = findViewById(R.id.editlargeur);
        longueur_piece = findViewById(R.id.editlongeur);
//texte a editer pour les dimmension des carreaux
        largeur_carreaux = findViewById(R.id.editlargeur_carreau);
        longueur_carreaux = findViewById(R.id.editlongueur_carreau);

        surf_carton = findViewById(R.id.surface_carton);

        setUpFocus();
//texte pour pour afficher les resultats
        surface = findViewById(R.id.textView6);
        nombre_carreau = findViewById(R.id.textView7);
        nombre_carton = findViewById(R.id.textView9);
        colle = findViewById(R.id.textView10);

        Bouton = findViewById(R.id.button1);
        // Ecouteur sur le bouton
        Bouton.setOnClickListener(this);

        //SPINNER
        spinner1 = (Spinner) findViewById(R.id.spinner1);
        // Items come from R.array.type_poses. Their order must match the position branches in the
        // listener: 0 clears, 1, 2 and 3 set the factors 1.05, 1.1 and 1.15.
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.type_poses, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(R.layout.spinner_item);
        spinner1.setAdapter(adapter2);

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean selectionControl = true;

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // On affuche l'image en fonction du spinner
                ImageView image = findViewById(R.id.image);

                // Position 0 removes the picture (resource 0 sets no drawable) and wipes the
                // inputs and results through zero().
                if (position == 0) {
                    image.setImageResource(0);
                    zero();
                }
                // The factor is set before the recalculation so the shown figures follow the new
                // pattern at once. calcul2() runs after calcul() because it reads the
                // surface_piece just stored.
                if (position == 1) {
                    image.setImageResource(R.drawable.pose_droite);
                    indice_surface = 1.05;
                    //4. CONDITION QUI DECLENNCHE LE CALCUL
                    if ((largeur_piece.length() > 0) && (longueur_piece.length() > 0) && (longueur_carreaux.length() > 0) && (largeur_carreaux.length() > 0)) {
                        calcul();
                        if ((surf_carton.length() > 0)) {
                            calcul2();
                        }
                    }
                }
                // 10% margin: a 4 m by 3 m room gives 4 * 3 * 1.1 = 13.20.
                if (position == 2) {
                    image.setImageResource(R.drawable.pose_alterne);
                    indice_surface = 1.1;
                    //4. CONDITION QUI DECLENNCHE LE CALCUL
                    if ((largeur_piece.length() > 0) && (longueur_piece.length() > 0) && (longueur_carreaux.length() > 0) && (largeur_carreaux.length() > 0)) {
                        calcul();
                        if ((surf_carton.length() > 0)) {
                            calcul2();
                        }
                    }
                }
                // 15% margin: the same 4 m by 3 m room gives 13.80.
                if (position == 3) {
                    image.setImageResource(R.drawable.pose_oblique);
                    indice_surface = 1.15;
                    //4. CONDITION QUI DECLENNCHE LE CALCUL
                    if ((largeur_piece.length() > 0) && (longueur_piece.length() > 0) && (longueur_carreaux.length() > 0) && (largeur_carreaux.length() > 0)) {
                        calcul();
                        if ((surf_carton.length() > 0)) {
                            calcul2();
                        }
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }


        });

//**************************************TEXTWATCHER CALCUL RAPIDE  EN TEMPS REEL**************************************

        // TEXTWATCHER LONGUEUR DE LA PIECE
        longueur_piece.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that does not parse, such as a lone "." or "-", makes calcul() return
                // early, so the previous results stay on screen until the input becomes a number.
                String str = s.toString();
                if (str == null || str == "") {

                } else {

//4. CONDITION QUI DECLENNCHE LE CALCUL
                    if ((largeur_piece.length() > 0) && (longueur_piece.length() > 0) && (longueur_carreaux.length() > 0) && (largeur_carreaux.length() > 0)) {
//5. APPLIQUER LE  CALCUL
                        largeur_piece.setNextFocusDownId(R.id.editlargeur);
                        calcul();
                        if ((surf_carton.length() > 0)) {
                            calcul2();

                        }
                    }
                }
            }
        });

        //TEXTWATCHER LARGEUR DE LA PIECE
        largeur_piece.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Same flow as the length watcher: recompute only when all four dimensions are
                // present, then the carton figures if a carton surface is given.
                String str = s.toString();
                if (str == null || str == "") {

                } else {
//4. CONDITION QUI DECLENNCHE LE CALCUL
                    if ((largeur_piece.length() > 0) && (longueur_piece.length() > 0) && (longueur_carreaux.length() > 0) && (largeur_carreaux.length() > 0)) {
//5. APPLIQUER LE  CALCUL
                        longueur_carreaux.setNextFocusDownId(R.id.editlongueur_carreau);
                        calcul();
                        if ((surf_carton.length()) > 0) {
                            calcul2();

                        }

                    }
                }
            }
        });

        //TEXTWATCHER LONGUEUR ET LARGEUR CARREAU
        TextWatcher carreaux = new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Shared by both tile fields, because a change to either tile side changes the
                // tile count and everything that follows from it.
                String str = s.toString();
                if (str == null || str == "") {

                } else {
//4. CONDITION QUI DECLENNCHE LE CALCUL
                    if ((largeur_piece.length() > 0) && (longueur_piece.length() > 0) && (longueur_carreaux.length() > 0) && (largeur_carreaux.length() > 0)) {
//5. APPLIQUER LE  CALCUL
                        largeur_carreaux.setNextFocusDownId(R.id.editlargeur_carreau);
                        calcul();
                        if ((surf_carton.length() > 0)) {
                            calcul2();
                        }
                    }
                }
            }
        };
        // The same watcher instance is registered on both tile fields, so the two fields behave
        // the same.
        longueur_carreaux.addTextChangedListener(carreaux);
        largeur_carreaux.addTextChangedListener(carreaux);

        //TEXTWATCHER CONTENANCE DU CARTON
        surf_carton.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Only calcul2() runs here, because the room surface does not depend on the carton
                // size. It uses the surface_piece stored by the last successful calcul(), which is
                // 0 before any calculation.
                String str = s.toString();
                if (str == null || str == "") {
                } else {
//4. CONDITION QUI DECLENNCHE LE CALCUL
                    if ((largeur_piece.length() > 0) && (longueur_piece.length() > 0) && (longueur_carreaux.length() > 0) && (largeur_carreaux.length() > 0) && (surf_carton.length() > 0)) {
//5. APPLIQUER LE  CALCUL

                        calcul2();
                    }
                }
            }
        });
        banner();

    }


    private void setUpFocus() {
        longueur_piece.setNextFocusDownId(R.id.editlongeur);
        largeur_piece.setNextFocusDownId(R.id.editlargeur);
        longueur_carreaux.setNextFocusDownId(R.id.editlongueur_carreau);
        largeur_carreaux.setNextFocusDownId(R.id.editlargeur_carreau);
        surf_carton.setNextFocusDownId(R.id.surface_carton);
    }




// //---------------------CALCUL------------------//////

    public void calcul() {
// 3.1 CONDITION QUI DECLENCHE LE CALCUL
        if ((largeur_piece.length() > 0) && (longueur_piece.length() > 0) && (longueur_carreaux.length() > 0) && (largeur_carreaux.length() > 0)) {

// CHANGEMENT DU FORMAT DES VALEURS
            DecimalFormat dft = new DecimalFormat();
            // Fixed two decimals, so 140 shows as 140.00 with the device locale's decimal
            // separator.
            dft.setMaximumFractionDigits(2);
            dft.setMinimumFractionDigits(2);
// RECUPERATION DES VARIABLES
            Double longueur1, largeur1, longueur2, largeur2;
            // Commas are replaced by dots so that decimal-comma input such as "2,5" parses as 2.5.
            // Any parse failure returns before anything is written, leaving surface_piece and the
            // shown texts unchanged.
            try {
                longueur1 = Double.parseDouble(longueur_piece.getText().toString().replace(",", "."));
                largeur1 = Double.parseDouble(largeur_piece.getText().toString().replace(",", "."));
                longueur2 = Double.parseDouble(longueur_carreaux.getText().toString().replace(",", "."));
                largeur2 = Double.parseDouble(largeur_carreaux.getText().toString().replace(",", "."));
            } catch (NumberFormatException e) {
                return;
            }

            // The room surface is length * width * factor. The tile area is divided by 10000,
            // which turns tile sides entered in centimetres into square metres. Example: a 4 m by
            // 3 m room with factor 1.05 gives 12.60; 30 cm by 30 cm tiles give 0.09, so the count
            // is 140.00. The count is shown with decimals and is not rounded up. A tile side of 0
            // gives an infinite quotient in the text instead of an exception.
            String texte_surface = getString(R.string.surface_a_prevoir);
            String texte_soit = getString(R.string.soit);

            // FORMULE1
            surface_piece = largeur1 * longueur1 * indice_surface;

// Affectation de la mesure
            surface.setText(texte_surface + " " + dft.format(surface_piece) + " M2");
// FORMULE2
            nombre_carreau.setText(texte_soit + " " + dft.format(surface_piece / (largeur2 * longueur2 / 10000)) + " " + getString(R.string.carrelage) + "(s)");
        }

    }

    /**
     * Repeats the five-field check itself so it can be called from any watcher. It parses only the
     * carton surface and takes the room surface from the field.
     */
    public void calcul2() {
// 3.1 CONDITION QUI DECLENCHE LE CALCUL
        if ((largeur_piece.length() > 0) && (longueur_piece.length() > 0) && (longueur_carreaux.length() > 0) && (largeur_carreaux.length() > 0) && (surf_carton.length() > 0)) {


// CHANGEMENT DU FORMAT DES VALEURS
            DecimalFormat dft = new DecimalFormat();
            dft.setMaximumFractionDigits(2);
            dft.setMinimumFractionDigits(2);
// RECUPERATION DES VARIABLES
            Double carton;
            // An unparsable carton surface returns early and keeps the previous carton and glue
            // texts.
            try {
                carton = Double.parseDouble(surf_carton.getText().toString().replace(",", "."));
            } catch (NumberFormatException e) {
                return;
            }

            String texte_soit = getString(R.string.soit);
            String texte_and = getString(R.string.and);
// Affectation de la mesure

            String texte_carton = getString(R.string.carton_carrelage);
            // Uses surface_piece from the last calcul(), so calcul() must run first. Any part of a
            // carton needs a whole one: 12.60 / 1.44 = 8.75 gives 9, and 8.4 gives 9 too. The
            // 1e-9 keeps an exact quotient such as 12.60 / 1.26, computed as 10.000000000000002,
            // at 10.
            nombre_carton.setText(texte_soit + " " + Math.round(Math.ceil(surface_piece / carton - 1e-9)) + " " + texte_carton);
            String texte_colle = getString(R.string.sac_colle);
            // One bag per 5 m², with 0.3 added before rounding, so a fractional part of 0.2 or
            // more rounds up. Example: 12.60 / 5 = 2.52, plus 0.3 is 2.82, giving 3; 10.50 / 5 =
            // 2.1, plus 0.3 is 2.4, giving 2.
            colle.setText(texte_and + " " + Math.round((surface_piece / 5) + 0.3) + " " + texte_colle);
        }

    }

// EFFACEMENT DES TEXTES

    public void zero() {
        // The result views go back to their placeholder labels. Clearing the fields fires the
        // watchers, but the length checks stop any calculation on empty fields. indice_surface is
        // not reset here.
        String texte_surface = getString(R.string.surface);
        String texte_nb_carreau = getString(R.string.nb_carreau);
        String texte_soit = getString(R.string.soit);
        String texte_and = getString(R.string.and);

        // The input fields are cleared before the labels are written so that no watcher can
        // recompute over the restored placeholders.
        longueur_piece.setText("");
        largeur_piece.setText("");
        largeur_carreaux.setText("");
        longueur_carreaux.setText("");
        surf_carton.setText("");
        surface.setText(texte_surface);
        nombre_carreau.setText(texte_nb_carreau);
        nombre_carton.setText(texte_soit);
        colle.setText(texte_and);
        // Puts the spinner back on its first, clearing entry after a reset from the button.
        spinner1.setSelection(0);


    }

    //barre d'action
    private void initActionBar() {
        // setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() can return null, so the toolbar settings are only applied when it
        // exists. The up arrow it enables arrives as android.R.id.home in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    //Menu envoyer
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated send menu visible.
        getMenuInflater().inflate(R.menu.send_menu, menu);
        return true;
    }

    //méthode pour envoyer un E-mail
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves like the back button.
                onBackPressed();
                return true;
            case R.id.send:
                // The body is built from whatever the fields and result views show at that moment.
                // Sending before any calculation shares the placeholder labels set by zero().
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/html");
                i.putExtra(Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});
                String sub = getResources().getString(R.string.app_name) +
                        "\n" + getResources().getString(R.string.carrelage2);
                i.putExtra(Intent.EXTRA_SUBJECT, sub);
                String longeur = getResources().getString(R.string.longeur);
                String largeur = getResources().getString(R.string.largeur);
                String dim_piece = longueur_piece.getText().toString();
                String dim_piece2 = largeur_piece.getText().toString();
                String metre = getResources().getString(R.string.metre);
                String dim_carreau2 = getResources().getString(R.string.dim_carreau2);
                String dim_carreau = getResources().getString(R.string.dim_carreau);
                String dim_carreau3 = longueur_carreaux.getText().toString();
                String dim_carreau4 = largeur_carreaux.getText().toString();
                String poses = getResources().getString(R.string.type_pose2);
                // The spinner's current label is written into the message to describe the chosen
                // laying pattern.
                String poses2 = spinner1.getSelectedItem().toString();
                String resultat1 = surface.getText().toString();
                String resultat2 = nombre_carreau.getText().toString();
                String resultat3 = getResources().getString(R.string.surface_carton);
                String resultat4 = surf_carton.getText().toString();
                String resultat5 = nombre_carton.getText().toString();
                String resultat6 = colle.getText().toString();

                // The body lists the room sides with the metre unit, then the tile sides with the
                // tile unit string, then the pattern and each result on its own dash-prefixed
                // line.
                StringBuilder sb = new StringBuilder();

                sb.append("- ");
                sb.append(longeur);
                sb.append(" : ");
                sb.append(dim_piece);
                sb.append(" ");
                sb.append(metre);
                sb.append("\n- ");
                sb.append(largeur);
                sb.append(" : ");
                sb.append(dim_piece2);
                sb.append(" ");
                sb.append(metre);
                sb.append("\n");
                sb.append("\n");
                sb.append("- ");
                sb.append(dim_carreau);
                sb.append(" :\n - ");
                sb.append(longeur);
                sb.append(" ");
                sb.append(dim_carreau3);
                sb.append(" ");
                sb.append(dim_carreau2);
                sb.append("\n - ");
                sb.append(largeur);
                sb.append(" : ");
                sb.append(dim_carreau4);
                sb.append(" ");
                sb.append(dim_carreau2);
                sb.append("\n");
                sb.append("\n");
                sb.append("- ");
                sb.append(poses);
                sb.append("\n - ");
                sb.append(poses2);
                sb.append("\n- ");
                sb.append(resultat1);
                sb.append("\n");
                sb.append("\n");
                sb.append("- ");
                sb.append(resultat2);
                sb.append("\n- ");
                sb.append(resultat3);
                sb.append(" ");
                sb.append(resultat4);
                sb.append("\n- ");
                sb.append(resultat5);
                sb.append("\n- ");
                sb.append(resultat6);

                i.putExtra(Intent.EXTRA_TEXT, sb.toString());
                // A chooser is used so the user can pick which app sends the message.
                startActivity(Intent.createChooser(i, "Send Email"));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        // The send branch breaks out of the switch and is reported as handled here.
        return true;

    }

    //Code lorsqu'on appuie sur le bouton
    @Override
    public void onClick(View v) {
        // Reset first, then call the application's adShow(); other views that use this listener
        // are ignored.
        if (v == Bouton) {
            zero();
            application.adShow();

        }

    }

    public void banner() {
        // Needs an AdView with id adView in new_carrelage; loadAd returns at once and the banner
        // fills in when the request completes.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back behaviour, which the up arrow also reaches through
        // onOptionsItemSelected.
        super.onBackPressed();
    }
}
