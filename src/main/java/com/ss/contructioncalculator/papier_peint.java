/*
 * Calculates wallpaper needs from five inputs: wall length and height, roll length and width, and
 * an optional pattern-match height. Each input's text watcher calls calcul, which parses the
 * fields, works out strips per roll, strips needed for the wall and rolls to buy, and writes them
 * to three TextViews. The reset button restores default roll sizes, clears everything and shows an
 * ad through the application object. The help button opens a dialog, and the send menu item puts
 * the current inputs and displayed results into a share intent.
 */
package com.ss.contructioncalculator;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The five EditTexts are read by calcul and by the send menu item, and the three result TextViews
 * are written by calcul, cleared by reset and read back by the send menu item.
 */
public class papier_peint extends AppCompatActivity implements View.OnClickListener{
	EditText longueur1, hauteur, longeur2,largeur,hauteur2;
	Button Bouton;
        Button Bouton3;
	TextView resultat1,resultat2,resultat3,surface;
	/**
	 * Kept only so the reset button can call adShow on it.
	 */
	MyApplication application;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.papier_peint);
		// The cast throws a ClassCastException unless the manifest declares MyApplication as the
		// application class.
		application = (MyApplication)getApplication();
		initActionBar();

		Bouton=(Button)findViewById(R.id.button1);
		Bouton3=(Button)findViewById(R.id.button3);
		Bouton.setOnClickListener(this);
		Bouton3.setOnClickListener(this);



		resultat1=(TextView) findViewById(R.id.nble);
		resultat2=(TextView) findViewById(R.id.textView29);
		resultat3=(TextView) findViewById(R.id.textView31);





		longueur1=(EditText)findViewById(R.id.editlongeur);
		hauteur = (EditText)findViewById(R.id.edithauteur);
		longeur2 = (EditText)findViewById(R.id.editlongeur2);
		largeur =(EditText)findViewById(R.id.editlargeur);
		hauteur2=(EditText)findViewById(R.id.edithauteur2);




		// calcul repeats its own emptiness and parse checks, so a watcher that fires while the
		// input is still partial leaves the old results on screen.
		setUpFocus();
		longueur1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String text = s.toString();
				if (text != null
						&& text !=""
						&& longueur1.length() > 0
						&& longueur1 !=null){
					calcul();}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		hauteur.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String text = s.toString();
				if (text != null
						&& text !=""
						&& hauteur.length() > 0
						&& hauteur !=null){
					calcul();}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		longeur2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String text = s.toString();
				if (text != null
						&& text !=""
						&& longeur2.length() >= 0
						&& longeur2 !=null){
					calcul();}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		largeur.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String text = s.toString();
				if (text != null
						&& text !=""
						&& largeur.length() >= 1
						&& largeur !=null){
					calcul();}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// The match height is optional in calcul, so this watcher has no length check before
		// recalculating.
		hauteur2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String text = s.toString();
				if (text != null
						&& text !="")
					calcul();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});


		// Runs after setContentView, because banner looks up the AdView in this layout.
		banner();
	}
	/**
	 * Moves focus through the fields in the order the form is filled in. The last field points to
	 * itself, so moving down from it keeps focus there.
	 */
	private void setUpFocus() {
		longueur1.setNextFocusDownId(R.id.edithauteur);
		hauteur.setNextFocusDownId(R.id.editlongeur2);
		longeur2.setNextFocusDownId(R.id.editlargeur);
		largeur.setNextFocusDownId(R.id.edithauteur2);
		hauteur2.setNextFocusDownId(R.id.edithauteur2);
	}
	/**
	 * A new dialog is built on each call. Its OK button only dismisses it.
	 */
	public void showHelpDialog() {
		final Dialog dialog = new Dialog(this);
		String title =getString(R.string.aide);
		dialog.setContentView(R.layout.aide_papier_peint);
		dialog.setTitle(title);


		Button dialogOK = (Button) dialog.findViewById(R.id.button11);
		dialogOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				dialog.dismiss();
			}
		});
		dialog.show();
	}




	/**
	 * All four required fields must be non-empty. A parse failure returns without touching the
	 * results, so earlier values stay visible. Commas are swapped for dots before parsing, so both
	 * decimal separators are accepted.
	 */
	public void calcul() {


		double nb_les,nb_les_necessaire,nb_rouleau;
		if (hauteur.length() > 0
				&& longueur1.length() > 0
				&& longeur2.length() > 0
				&& largeur.length() > 0) {


			double val_hauteur, val_longueur, val_longueur_rouleau, val_largeur;
			try {
				val_hauteur = Double.parseDouble(hauteur.getText().toString().replace(",","."));
				val_longueur = Double.parseDouble(longueur1.getText().toString().replace(",","."));
				val_longueur_rouleau = Double.parseDouble(longeur2.getText().toString().replace(",","."));
				val_largeur =Double.parseDouble(largeur.getText().toString().replace(",","."));
			} catch (NumberFormatException e) {
				return;
			}
			// An empty match field picks the formula without a match allowance, and any other text
			// goes through the divide-by-100 branch.
			String hauteur2String = hauteur2.getText().toString();
			if (((hauteur2String.isEmpty()) || (hauteur2String.length() == 0) || (hauteur2String.equals(""))
					|| (hauteur2String == null))) {

				// Whole strips per roll, with 0.1 added to each strip's height. Example: roll
				// length 10.05, height 2.5 gives 10.05 / 2.6 = 3.87, floored to 3.
				nb_les = Math.floor(val_longueur_rouleau / (val_hauteur + 0.1));
			}

			else {
				// hauteur2 is divided by 100 before being added, so it is entered in units 100
				// times smaller than the height. Example: 64 adds 0.64, and 10.05 / 3.24 = 3.10 gives 3.
				try {
					nb_les = Math.floor(val_longueur_rouleau / (val_hauteur + 0.1
							+ (Double.parseDouble(hauteur2String.replace(",",".")) / 100)));
				} catch (NumberFormatException e) {
					return;
				}

			}


			// Strips needed for the wall, rounded up. Example: length 3.2 and width 0.53 give
			// 6.04, so 7 strips.
			nb_les_necessaire = Math.ceil(val_longueur / val_largeur);

			// Rolls to buy, rounded up. Example: 7 strips at 3 per roll give 2.33, so 3 rolls. If
			// nb_les is 0 because the height plus allowance exceeds the roll length, the quotient
			// is infinite and Math.round shows Long.MAX_VALUE.
			nb_rouleau =Math.ceil(nb_les_necessaire/nb_les);


			// The values are already whole numbers, and Math.round only drops the ".0" from the
			// display. The leading space is part of the displayed text.
			resultat1.setText(" " +String.valueOf(Math.round(nb_les)));

			resultat2.setText(" " +String.valueOf(Math.round(nb_les_necessaire)));

			resultat3.setText(" "+String.valueOf(Math.round(nb_rouleau)));


		}

	}
	/**
	 * The status bar colour is set only on API 21 and above, where Window.setStatusBarColor
	 * exists. The toolbar becomes the action bar with an up arrow and no title.
	 */
	private void initActionBar() {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
		}
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if(getSupportActionBar()!=null){
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.send_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The send item fills the email body from whatever the fields and result views show right
		// now, so the results can be empty or out of date relative to the inputs.
		switch (item.getItemId()) {
			case R.id.send: {

				Intent email = new Intent(Intent.ACTION_SEND);
				email.setType("text/html");
				email.putExtra(Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});
				// The subject joins the app name and the screen's title string with a newline.
				email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name)+ "\n" +getResources().getString(R.string.papier_peint2));


				//Build the message text from the values
				String texteLongeur = getResources().getString(R.string.longeur);
				String texteHauteur = getResources().getString(R.string.hauteur);
				String longueurMur = longueur1.getText().toString();
				String hauteurMur = hauteur.getText().toString();
				String metre = getResources().getString(R.string.metre);
				String longueurRouleau = longeur2.getText().toString();
				String largeurRouleau = largeur.getText().toString();
				String raccord = hauteur2.getText().toString();
				String texteRaccord = getResources().getString(R.string.hauteur_raccord_papier);
				String nbLes = resultat1.getText().toString();
				String texteNbLes = getResources().getString(R.string.nb_les);
				String nbLesNecessaire = resultat2.getText().toString();


				// Send message with the given text
				email.putExtra(Intent.EXTRA_TEXT, texteLongeur + " : " + longueurMur + " " + metre + "\n" + texteHauteur + " : " + hauteurMur + " " + metre + "\n"
						+ "\n" + "- " + texteLongeur + " " + longueurRouleau + " " + metre + "\n"
						+ " - " + getResources().getString(R.string.largeur) + " : " +  largeurRouleau + " " + metre + "\n"
						+ "\n" + "- " + texteRaccord + " : " + raccord
						+ "\n" + "- " + texteNbLes + " " + nbLes
						+ "\n" + "- " + getResources().getString(R.string.nb_les_necessaire) + " " + nbLesNecessaire

						+ "\n" + "- " + getResources().getString(R.string.nb_rouleau_papier)
						+ " " + resultat3.getText().toString()


				);

				//Chooser header
				startActivity(Intent.createChooser(email, "Send Email"));
				return true;
			}

			// The toolbar's up arrow behaves exactly like the back button.
			case android.R.id.home:
				onBackPressed();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}






	@Override
	public void onClick(View view) {

		// Setting the inputs fires the watchers, but calcul stops because the height is empty. The
		// results are cleared after the inputs are set, so no value recomputed during the reset is
		// left behind. Roll length goes back to 10.05 and width to 0.53.
		if(view==Bouton) {

			hauteur.setText("");
			longueur1.setText("");
			hauteur2.setText("");
			longeur2.setText("10.05");
			largeur.setText("0.53");
			resultat1.setText("");
			resultat2.setText("");
			resultat3.setText("");
			// An ad is requested through the application on every reset.
			application.adShow();
		}

		if(view==Bouton3) {

			showHelpDialog();
		}

	}


	/**
	 * Loads a default ad request into the AdView from the layout. findViewById returns null if the
	 * layout has no adView, and loadAd would then throw.
	 */
	public void banner() {

		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	/**
	 * Only delegates to the default back behaviour, which the home menu item also uses.
	 */
	@Override
	public void onBackPressed() {

		super.onBackPressed();

	}







}
