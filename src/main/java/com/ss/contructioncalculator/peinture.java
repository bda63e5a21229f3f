/*
 * Estimates paint for one wall or one ceiling, showing the painted area and a whole number of
 * litres. Two radio buttons pick the mode. Wall mode uses hauteur, largeur and the count of
 * openings; ceiling mode uses longueur and largeur. Both modes use the coat count and the coverage
 * in rendement. Text watchers on each input call calcul_mur or calcul_plafond as the user types,
 * and those methods recheck their own fields before parsing, so partial input leaves the last
 * results on screen. onClick swaps field visibility between modes and resets inputs, and the share
 * menu item sends the current inputs and shown results as text.
 */
package com.ss.contructioncalculator;

import android.app.Dialog;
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

import java.text.DecimalFormat;

/**
 * One listener serves both buttons and both radio buttons, and onClick tells them apart by
 * comparing references.
 */
public class peinture extends AppCompatActivity implements View.OnClickListener{
	/**
	 * surface and nblitre receive the computed area and litres; the label_ views are only shown or
	 * hidden as the mode changes.
	 */
	TextView surface,nblitre,label_hauteur,label_ouverture,label_longueur,label_largeur,label_couche,label_rendement;
	/**
	 * All inputs are read as decimal text. longueur takes the place of hauteur in ceiling mode,
	 * and nbporte is used only in wall mode.
	 */
	EditText hauteur,longueur,largeur,nbporte,nbcouche,rendement;

	/**
	 * Bouton resets the form to wall mode; Bouton3 opens the help dialog.
	 */
	Button Bouton,Bouton3;
	RadioButton radioBouton1,radioBouton2;
	/**
	 * Kept so a reset can call adShow. The cast throws ClassCastException unless the running
	 * Application object is a MyApplication.
	 */
	MyApplication application;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.peinture);

		application = (MyApplication) getApplication();

		// Runs after setContentView because it looks up the toolbar in the inflated layout.
		initActionBar();

		Bouton=(Button)findViewById(R.id.button1);
		Bouton3=(Button)findViewById(R.id.button3);
		Bouton.setOnClickListener(this);

		Bouton3.setOnClickListener(this);
		
		label_hauteur=(TextView)findViewById(R.id.TextView01);
		label_ouverture=(TextView)findViewById(R.id.TextView02);
		label_longueur=(TextView)findViewById(R.id.textView1);
		// Hidden at start together with longueur below; only the radio2 branch of onClick shows
		// them.
		label_longueur.setVisibility(View.INVISIBLE);
		label_largeur=(TextView)findViewById(R.id.textView2);
		label_couche=(TextView)findViewById(R.id.editnbcouche);
		label_rendement=(TextView)findViewById(R.id.TextView04);
		radioBouton1 = (RadioButton) findViewById(R.id.radio1);
		radioBouton1.setOnClickListener(peinture.this);
		radioBouton2 = (RadioButton) findViewById(R.id.radio2);
		radioBouton2.setOnClickListener(peinture.this);
		
		longueur=(EditText)findViewById(R.id.editlongeur);
		// longueur belongs to ceiling mode only, so it starts hidden with label_longueur.
		longueur.setVisibility(View.INVISIBLE);
		largeur=(EditText)findViewById(R.id.editlargeur);
		hauteur=(EditText)findViewById(R.id.edithauteur);
		nbporte=(EditText)findViewById(R.id.editnbporte);
		nbcouche=(EditText)findViewById(R.id.nbcouche);
		rendement=(EditText)findViewById(R.id.rendement);
		surface=(TextView)findViewById(R.id.surface);
		nblitre=(TextView)findViewById(R.id.nblitre);
	
		// Runs only once, after the radio buttons are found; later mode switches do not call it
		// again.
		setUpFocus();


		largeur.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable arg0) {
				
			}

			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String str = s.toString();
		        // This fires on every keystroke, and it calculates only once largeur, rendement
		        // and, in wall mode, hauteur all hold text. calcul_mur and calcul_plafond repeat
		        // their own emptiness checks, so a call with a field missing changes nothing on
		        // screen.
		        if (!(str==null || str=="" || (radioBouton1.isChecked() && hauteur.length()<=0) || largeur.length()<=0||rendement.length()<=0)){	
		        	if (radioBouton1.isChecked()){
						calcul_mur();
						
					}else{
						calcul_plafond();
						
					}
		        }
		       }
		});
		
		longueur.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable arg0) {
				
			}

			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String str = s.toString();
		        // Same guard as the largeur watcher: hauteur is required only while radioBouton1
		        // is checked.
		        if (!(str==null || str=="" || (radioBouton1.isChecked() && hauteur.length()<=0) || largeur.length()<=0||rendement.length()<=0)){	
		        	if (radioBouton1.isChecked()){
						calcul_mur();
						
					}else{
						calcul_plafond();
						
					}
		        }
		       }
		});
		hauteur.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable arg0) {
				
			}

			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String str = s.toString();
		        if (!(str==null || str=="" || (radioBouton1.isChecked() && hauteur.length()<=0) || largeur.length()<=0||rendement.length()<=0)){	
		        	if (radioBouton1.isChecked()){
						calcul_mur();
						
					}else{
						calcul_plafond();
						
					}
		        }
		       }
		});
	
		nbporte.addTextChangedListener(new TextWatcher() {

			// Flags an empty openings field only once hauteur, largeur and rendement hold text, so
			// a blank form shows no error.
			public void afterTextChanged(Editable arg0) {
				String nbPorte = nbporte.getText().toString();
				if (!(hauteur.length()<=0 || largeur.length()<=0||rendement.length()<=0)){
					if (nbPorte.trim().equals("")){
			            nbporte.setError("Minimum 0");
			        }
				}
				
			}

			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String str = s.toString();
		        // Unlike the other watchers, this guard needs hauteur in both modes, so with
		        // hauteur empty, editing nbporte computes nothing even in ceiling mode.
		        if (!(str==null || str=="" || hauteur.length()<=0 || largeur.length()<=0||rendement.length()<=0|| nbporte.length()<0  )){	
		        	if (radioBouton1.isChecked()){
						calcul_mur();
						
					}else{
						calcul_plafond();
						
					}
		       }
		     }
		});
		nbcouche.addTextChangedListener(new TextWatcher() {

			// Same deferred error as the nbporte watcher, giving 1 as the stated minimum coat
			// count.
			public void afterTextChanged(Editable arg0) {
				String nbCouche = nbcouche.getText().toString();
				if (!(hauteur.length()<=0 || largeur.length()<=0||rendement.length()<=0)){
					if (nbCouche.trim().equals("")){
			            nbcouche.setError("Minimum 1");
			        }
				}
				
			}

			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String str = s.toString();
		        // On top of the shared guard, this one also requires the coat count to hold text.
		        if (!(str==null || str=="" || (radioBouton1.isChecked() && hauteur.length()<=0) || largeur.length()<=0||rendement.length()<=0 || nbcouche.length()<1  )){	
		        	if (radioBouton1.isChecked()){
						calcul_mur();
						
					}else{
						calcul_plafond();
						
					}
		       }
		     }
		});
		
		rendement.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable arg0) {
				
			}

			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String str = s.toString();
		        // Instead of the shared guard, each mode checks its own fields here, and each call
		        // is tied to its own radio button's checked state. Wall mode also needs nbporte to
		        // hold text.
		        if (!(str==null || str=="")){
		        	if(radioBouton1.isChecked() &&hauteur.length()>0 && largeur.length()>0 && nbcouche.length()>0 && nbporte.length()>0){
		        		calcul_mur();
		        	}
		        	if(radioBouton2.isChecked() &&longueur.length()>0 && largeur.length()>0 && nbcouche.length()>0){	
		        		calcul_plafond();
		        	}
		       }
		     }
		});
		
		
		banner();
		
	}
	
	
	/**
	 * Sets next-focus-down targets for whichever mode is checked when it runs. In the else branch,
	 * hauteur and nbporte keep the targets they already had.
	 */
	private void setUpFocus() {
		if(radioBouton1.isChecked()){
			largeur.setNextFocusDownId(R.id.editlargeur);
			nbporte.setNextFocusDownId(R.id.editnbporte);
			nbcouche.setNextFocusDownId(R.id.nbcouche);
			hauteur.setNextFocusDownId(R.id.edithauteur);
			rendement.setNextFocusDownId(R.id.rendement);
		}else{
			largeur.setNextFocusDownId(R.id.editlargeur);
			longueur.setNextFocusDownId(R.id.editlongeur);
			nbcouche.setNextFocusDownId(R.id.nbcouche);
			rendement.setNextFocusDownId(R.id.rendement);
		}
		
	}

	/**
	 * Builds a new Dialog on each call from the aide_peinture layout. Its button is looked up in
	 * the dialog's own view tree, not the activity's, and dismisses it.
	 */
	public void showHelpDialog() {
		final Dialog dialog = new Dialog(this);
		String title = getString(R.string.aide);
	    dialog.setContentView(R.layout.aide_peinture);
	    dialog.setTitle(title);
	    Button btnok=(Button)dialog.findViewById(R.id.button1);
	    btnok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	    dialog.show();

	  }


	/**
	 * Wall mode. Every field must hold text. Commas are turned into points so either decimal
	 * separator parses. Text that is still not a number, such as a lone ".", computes nothing.
	 */
	public void calcul_mur(){
		if(!(hauteur.length()<=0 || largeur.length()<=0||rendement.length()<=0 || nbporte.length()<=0 || nbcouche.length()<=0)) {
			// Formats the area with exactly two decimals, using the default locale's separator.
			DecimalFormat df = new DecimalFormat();
			df.setMaximumFractionDigits(2);
			df.setMinimumFractionDigits(2);

			double hauteur1, largeur1, nbcouche1, portes;
			try {
				hauteur1 = Double.parseDouble(hauteur.getText().toString().replace(",", "."));
				largeur1 = Double.parseDouble(largeur.getText().toString().replace(",", "."));
				nbcouche1 = Double.parseDouble(nbcouche.getText().toString().replace(",", "."));
				// each opening counts for 1.5 m2
				portes = (Double.parseDouble(nbporte.getText().toString().replace(",", ".")))*1.5;
			} catch (NumberFormatException e) {
				// Returning here leaves surface and nblitre showing the previous result.
				return;
			}
			String rendement1 = rendement.getText().toString();
			String Surface_peinture = getString(R.string.surface_peinture);
			String Litre = getString(R.string.litre);

			// Example: hauteur 2.5, largeur 4 and 1 opening give 10 - 1.5 = 8.5 m2.
			double surfaces = hauteur1*largeur1-portes ;

			double quantiterendement;
			try {
				quantiterendement=Double.parseDouble(rendement1.replace(",", "."));
			} catch (NumberFormatException e) {
				// A rendement of 0 parses without error, and the division below then yields
				// infinity in double arithmetic instead of throwing.
				return;
			}
			double quantiteavant=surfaces*nbcouche1;
			double quantitefinal=quantiteavant/quantiterendement;
			double quantiteunite=0.5;
			// Adding 0.5 before Math.round pushes any fractional litre up to the next whole
			// number. Example: 8.5 m2 × 2 coats / 10 m2 per litre = 1.7, plus 0.5 gives 2.20001,
			// which rounds to 2 litres.
			double quantitefinaldonne=quantitefinal+quantiteunite+0.00001;
			long quantitearrondie=Math.round(quantitefinaldonne);
			quantitearrondie=quantitearrondie*100;
			quantitearrondie=quantitearrondie/100;


			surface.setText(Surface_peinture+" "+df.format(surfaces)+" M2");
			nblitre.setText(String.valueOf(quantitearrondie)+" "+Litre);
			
		}
	}
	public void calcul_plafond(){
		// Ceiling mode neither reads nor requires hauteur or nbporte.
		if(!(longueur.length()<=0 || largeur.length()<=0||rendement.length()<=0 ||  nbcouche.length()<=0)) {
			DecimalFormat df = new DecimalFormat();
			df.setMaximumFractionDigits(2);
			df.setMinimumFractionDigits(2);

			double longueur1, largeur1, nbcouche1;
			try {
				longueur1 = Double.parseDouble(longueur.getText().toString().replace(",", "."));
				largeur1 = Double.parseDouble(largeur.getText().toString().replace(",", "."));
				nbcouche1 = Double.parseDouble(nbcouche.getText().toString().replace(",", "."));
			} catch (NumberFormatException e) {
				return;
			}
			String rendement1 = rendement.getText().toString();
			String Surface_peinture = getString(R.string.surface_peinture);
			String Litre = getString(R.string.litre);
			// The 0.2 m2 is added to the area itself, so it appears in the displayed surface as
			// well. Example: longueur 4 and largeur 3 give 12.2 m2.
			double supplement=0.2;
			double surfaces = longueur1 * largeur1 + supplement;

			double quantiterendement;
			try {
				quantiterendement=Double.parseDouble(rendement1.replace(",", "."));
			} catch (NumberFormatException e) {
				return;
			}
			double quantiteavant=surfaces*nbcouche1;
			double quantitefinal=quantiteavant/quantiterendement;
		
			// Unlike wall mode, this rounds to the nearest litre with no upward shift. Example:
			// 12.2 m2 × 2 coats / 10 = 2.44 gives 2 litres, while 2.5 would give 3.
			double quantitefinaldonne=Math.round(quantitefinal);
			quantitefinaldonne=Math.round(quantitefinaldonne);


			surface.setText(Surface_peinture+" "+df.format(surfaces)+" M2");
			nblitre.setText(String.valueOf(Math.round(quantitefinaldonne))+" "+Litre);
		
		}
	}


	public void onClick(View v) {
		// Wall mode shows hauteur and the openings field, hides longueur, and clears hauteur,
		// rendement and the results while keeping largeur and nbcouche. hauteur is cleared before
		// nbporte is set to 0, so the nbporte watcher that fires finds hauteur empty and computes
		// nothing.
		if (v == radioBouton1) {
			nbporte.setVisibility(View.VISIBLE);
			hauteur.setVisibility(View.VISIBLE);
			hauteur.setText("");
			nbporte.setText("0");

			longueur.setVisibility(View.INVISIBLE);
			label_hauteur.setVisibility(View.VISIBLE);
			label_ouverture.setVisibility(View.VISIBLE);
			label_longueur.setVisibility(View.INVISIBLE);
			label_largeur.setVisibility(View.VISIBLE);
			label_couche.setVisibility(View.VISIBLE);
			
			rendement.setText("");
			nblitre.setText("");
			surface.setText(getString(R.string.surface_peinture)+" "+ "0"+" M2");
		    }
		// Ceiling mode clears both dimensions and rendement and defaults to 2 coats. hauteur and
		// nbporte keep their text while hidden.
		if (v == radioBouton2){
			nbporte.setVisibility(View.INVISIBLE);
			hauteur.setVisibility(View.INVISIBLE);
			longueur.setVisibility(View.VISIBLE);
			largeur.setVisibility(View.VISIBLE);
			label_hauteur.setVisibility(View.INVISIBLE);
			label_ouverture.setVisibility(View.INVISIBLE);
			label_longueur.setVisibility(View.VISIBLE);
			label_largeur.setVisibility(View.VISIBLE);
			
			longueur.setText("");
			largeur.setText("");
			// This setText fires the nbcouche watcher, but largeur was just cleared, so nothing is
			// computed.
			nbcouche.setText("2");
			rendement.setText("");
			nblitre.setText("");
			surface.setText(getString(R.string.surface_peinture)+" "+ "0"+" M2");
		}
		if(v==Bouton){
			// setChecked does not call the OnClickListener, so the wall-mode visibility changes
			// are repeated below rather than reached through the radio1 branch.
			radioBouton1.setChecked(true);
			radioBouton2.setChecked(false);
			
			// Wall-mode defaults are 1 coat and 1 opening. hauteur and largeur are cleared before
			// those defaults are set, so the watchers fired by these calls compute nothing.
			surface.setText(getString(R.string.surface_peinture)+" "+ "0"+" M2");
			hauteur.setText("");
			longueur.setText("");
			largeur.setText("");
			nbcouche.setText("1");
			nbporte.setText("1");
			rendement.setText("");
			nblitre.setText("");
			
			nbporte.setVisibility(View.VISIBLE);
			hauteur.setVisibility(View.VISIBLE);
			longueur.setVisibility(View.INVISIBLE);
			label_hauteur.setVisibility(View.VISIBLE);
			label_ouverture.setVisibility(View.VISIBLE);
			label_longueur.setVisibility(View.INVISIBLE);
			label_largeur.setVisibility(View.VISIBLE);
			label_couche.setVisibility(View.VISIBLE);

			// Called last, after the form and visibility are reset.
			application.adShow();
		}
		if(v==Bouton3){
			showHelpDialog();
		}
	}

	private void initActionBar() {


		// setStatusBarColor exists only from Lollipop (API 21), hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
    }
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// getSupportActionBar can return null, so the up arrow and the hidden title are set only
		// when an action bar is present.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);

			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.send_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem
												 item) {
		switch (item.getItemId()) {

			// Builds the message body from what the views currently display, so it carries the
			// last successful calculation rather than recomputing.
			case R.id.send:

				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("text/html");
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name)+"\n"+getResources().getString(R.string.peinture));
				// Each mode builds its own body; only the wall summary includes the openings count
				// and hauteur.
				if (radioBouton1.isChecked()){
					String texteLargeur=getResources().getString(R.string.largeur);
					String texteHauteur=getResources().getString(R.string.hauteur);
					String largeurchiffre=largeur.getText().toString();
					String hauteurchiffre=hauteur.getText().toString();
					String texteMetre=getResources().getString(R.string.metre);
					String surfacechiffre=surface.getText().toString();

					String nbporteVal=nbporte.getText().toString();
					String ouverture=getResources().getString(R.string.nb_ouverture);

					String nbcoucheVal=nbcouche.getText().toString();
					String couche_de_peinture=getResources().getString(R.string.nb_peinture);

					String rendementVal=rendement.getText().toString();

					emailIntent.putExtra(
							android.content.Intent.EXTRA_TEXT,
							texteLargeur+" : "+largeurchiffre+" "+texteMetre+"\n"+
							texteHauteur+" : "+hauteurchiffre+" "+texteMetre+"\n"+"\n"+
							surfacechiffre+"\n"+"\n"
							+"- "+ouverture+" "+nbporteVal+"\n"
							+" - "+couche_de_peinture+" "+nbcoucheVal+"\n"
							+" - "+getResources().getString(R.string.rendement)+" "+rendementVal+" m2/L"+"\n\n"
							+"- "+getResources().getString(R.string.nombrelitre)+" : "+nblitre.getText().toString());
					startActivity(Intent.createChooser(
							emailIntent, "Send Email"));
				}
				if (radioBouton2.isChecked()){
					String texteLargeur=getResources().getString(R.string.largeur);
					String texteLongeur=getResources().getString(R.string.longeur);
					String largeurchiffre=largeur.getText().toString();
					String longeurchiffre=longueur.getText().toString();
					String texteMetre=getResources().getString(R.string.metre);
					String surfacechiffre=surface.getText().toString();

					String nbcoucheVal=nbcouche.getText().toString();
					String couche_de_peinture=getResources().getString(R.string.nb_peinture);

					String rendementVal=rendement.getText().toString();

					emailIntent.putExtra(
							android.content.Intent.EXTRA_TEXT,
							texteLargeur+" : "+largeurchiffre+" "+texteMetre+"\n"+
							texteLongeur+" : "+longeurchiffre+" "+texteMetre+"\n"+"\n"+
							surfacechiffre+"\n"+"\n"
							       +"- "+couche_de_peinture+" "+nbcoucheVal+"\n"
							       +" - "+getResources().getString(R.string.rendement)+" "+rendementVal+" m2/L"+"\n\n"
							       +"- "+getResources().getString(R.string.nombrelitre)+" : "+nblitre.getText().toString());
					startActivity(Intent.createChooser(
							emailIntent, "Send Email"));
				}
				// Returns true even when neither radio button is checked and nothing is sent.
				return true;

			// The up arrow enabled in initActionBar acts as back.
			case android.R.id.home:
			onBackPressed();
			return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * Requests an ad for the layout's adView using a default AdRequest.
	 */
	public void banner(){
		  AdView mAdView = (AdView) findViewById(R.id.adView);
		  AdRequest adRequest = new AdRequest.Builder().build();
		  mAdView.loadAd(adRequest);
	} 

	/**
	 * Only delegates to the default back handling, which the up arrow also reaches.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		
	}

}
