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

import java.text.DecimalFormat;

/**
 * Wallpaper calculator screen: five input fields feed calcul(), which fills three result views and
 * can be shared by email from the menu.
 */
public class papier_peint extends AppCompatActivity implements View.OnClickListener{
	EditText longueur1, hauteur, longeur2,largeur,hauteur2;
	Button Bouton;
        Button Bouton3;
	TextView resultat1,resultat2,resultat3,surface;
	MyApplication application;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.papier_peint);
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




		setUpFocus();
		// Each watcher recalculates on every edit; calcul() itself returns without output until
		// its four required fields hold text.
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
		hauteur2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String text = s.toString();
				// hauteur2 is optional, so this watcher does not check its own length before
				// recalculating.
				if (text != null
						&& text !="")
					calcul();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});


		banner();
	}
	private void setUpFocus() {
		longueur1.setNextFocusDownId(R.id.edithauteur);
		hauteur.setNextFocusDownId(R.id.editlongeur2);
		longeur2.setNextFocusDownId(R.id.editlargeur);
		largeur.setNextFocusDownId(R.id.edithauteur2);
		hauteur2.setNextFocusDownId(R.id.edithauteur2);
	}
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
	 * Needs hauteur, longueur1, longeur2 and largeur all non-empty; otherwise the previous results
	 * stay on screen.
	 */
	public void calcul() {


		double RES,RES2,RES3;
		if (hauteur.length() > 0
				&& longueur1.length() > 0
				&& longeur2.length() > 0
				&& largeur.length() > 0) {

			DecimalFormat myFormatter2 = new DecimalFormat();
			myFormatter2.setMaximumFractionDigits(0);
			myFormatter2.setMinimumFractionDigits(0);

			// Commas become dots so that both decimal separators parse.
			double hau, longiteur, lon, largiteur;
			try {
				hau = Double.parseDouble(hauteur.getText().toString().replace(",","."));
				longiteur = Double.parseDouble(longueur1.getText().toString().replace(",","."));
				lon = Double.parseDouble(longeur2.getText().toString().replace(",","."));
				largiteur =Double.parseDouble(largeur.getText().toString().replace(",","."));
			} catch (NumberFormatException e) {
				return;
			}
			String hauteur2String = hauteur2.getText().toString();
			// An empty hauteur2 means no extra per-strip allowance beyond the fixed 0.1.
			if (((hauteur2String.isEmpty()) || (hauteur2String.length() == 0) || (hauteur2String.equals(""))
					|| (hauteur2String == null))) {

				// Whole strips per roll, with 0.1 added to each strip's height. Example: lon
				// 10.05, hau 2.5 gives 10.05 / 2.6 = 3.87, floored to 3.
				RES = Math.floor(lon / (hau + 0.1));
			}

			else {
				// hauteur2 is divided by 100 before being added, so it is entered in units 100
				// times smaller than hau. Example: 64 adds 0.64, and 10.05 / 3.24 = 3.10 gives 3.
				try {
					RES = Math.floor(lon / (hau + 0.1
							+ (Double.parseDouble(hauteur2String.replace(",",".")) / 100)));
				} catch (NumberFormatException e) {
					return;
				}

			}


			// Strips needed, rounded up. Example: 12 / 0.53 = 22.64 gives 23.
			RES2 = Math.ceil(longiteur / largiteur);

			// Rolls needed, rounded up. Example: 23 strips at 3 per roll gives 7.67, which becomes
			// 8.
			RES3 =Math.ceil(RES2/RES);


			// The values are already whole, so rounding only drops the ".0" from the display.
			resultat1.setText(" " +String.valueOf(Math.round(RES)));

			resultat2.setText(" " +String.valueOf(Math.round(RES2)));

			resultat3.setText(" "+String.valueOf(Math.round(RES3)));


		}

	}
	private void initActionBar() {

		// setStatusBarColor exists only from API 21.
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

		switch (item.getItemId()) {
			case R.id.send: {

				// Shares the raw field text and the displayed result text as they currently stand,
				// not recomputed values.
				Intent email = new Intent(Intent.ACTION_SEND);
				email.setType("text/html");
				email.putExtra(Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});
				email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name)+ "\n" +getResources().getString(R.string.papier_peint2));


				//Build the message text from the values
				String string1 = getResources().getString(R.string.longeur);
				String string2 = getResources().getString(R.string.hauteur);
				String value0 = longueur1.getText().toString();
				String value1 = hauteur.getText().toString();
				String string0 = getResources().getString(R.string.metre);
				String value2 = longeur2.getText().toString();
				String value4 = largeur.getText().toString();
				String value3 = hauteur2.getText().toString();
				String string6 = getResources().getString(R.string.hauteur_raccord_papier);
				String value5 = resultat1.getText().toString();
				String string5 = getResources().getString(R.string.nb_les);
				String value6 = resultat2.getText().toString();


				// Send message with the given text
				email.putExtra(Intent.EXTRA_TEXT, string1 + " : " + value0 + " " + string0 + "\n" + string2 + " : " + value1 + " " + string0 + "\n"
						+ "\n" + "- " + string1 + " " + value2 + " " + string0 + "\n"
						+ " - " + getResources().getString(R.string.largeur) + " : " +  value4 + " " + string0 + "\n"
						+ "\n" + "- " + string6 + " : " + value3
						+ "\n" + "- " + string5 + " " + value5
						+ "\n" + "- " + getResources().getString(R.string.nb_les_necessaire) + " " + value6

						+ "\n" + "- " + getResources().getString(R.string.nb_rouleau_papier)
						+ " " + resultat3.getText().toString()


				);

				//Chooser header
				startActivity(Intent.createChooser(email, "Send Email"));
				return true;
			}

			// The toolbar's up arrow acts like the back button.
			case android.R.id.home:
				onBackPressed();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}






	@Override
	public void onClick(View view) {

		if(view==Bouton) {

			// Clearing hauteur first means the watchers fired by the following setText calls find
			// a required field empty, so no result is computed during the reset.
			hauteur.setText("");
			longueur1.setText("");
			hauteur2.setText("");
			// Reset restores default values for longeur2 and largeur rather than leaving them
			// blank.
			longeur2.setText("10.05");
			largeur.setText("0.53");
			resultat1.setText("");
			resultat2.setText("");
			resultat3.setText("");
			application.adShow();
		}

		if(view==Bouton3) {

			// Opens the help dialog; its OK button only dismisses it.
			showHelpDialog();
		}

	}


	public void banner() {

		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();

	}







}
