/*
 * Computes a wall area from longeur and hauteur, then derives from that area a whole-unit count
 * for each of five materials, each shown with its string-resource unit. Text watchers on both
 * inputs call calcule120 on each edit; it rechecks both fields and does nothing until both parse
 * as numbers. The reset button clears every input and result, and the share menu item sends the
 * inputs and the shown results as text.
 */
package com.ss.contructioncalculator;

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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.math.BigDecimal;

/**
 * Its only click source is the reset button.
 */
public class placomur extends AppCompatActivity implements View.OnClickListener{
	Button Buton;
	/**
	 * Result views that calcule120 fills; after a reset they stay empty until both inputs parse.
	 */
	TextView surface,nbplaque,nbmap,nbbande,enduit,enduit2;
	EditText hauteur,longeur;
	MyApplication application;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.placomur);

		application = (MyApplication) getApplication();

		initActionBar();

		nbplaque=(TextView)findViewById(R.id.textView11);
		nbmap=(TextView)findViewById(R.id.textView12);
		nbbande=(TextView)findViewById(R.id.textView13);
		enduit=(TextView)findViewById(R.id.textView16);
		enduit2=(TextView)findViewById(R.id.textView17);
	
		hauteur=(EditText)findViewById(R.id.edithauteur);
		longeur=(EditText)findViewById(R.id.editlongeur);
		surface=(TextView)findViewById(R.id.TextView1);
		Buton=(Button)findViewById(R.id.Button01);
		Buton.setOnClickListener(this);

		hauteur.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {

			}
			public void beforeTextChanged(CharSequence arg0, int arg1,
										  int arg2, int arg3) {
			}
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				String str = s.toString();
				// Checks only hauteur's own length here; calcule120 also requires longeur.
				if (!(str==null || str=="" || hauteur.length()<=0)){
						calcule120();
			}
		   }
		});
		longeur.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {
				// Sets longeur's focus target to hauteur again after every change; the target is
				// the same on each call.
				longeur.setNextFocusDownId(R.id.edithauteur);
			}
			public void beforeTextChanged(CharSequence arg0, int arg1,
										  int arg2, int arg3) {
			}
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				String str = s.toString();
				if (!(str==null || str=="" || longeur.length()<=0)){
						calcule120();
			}
		   }
		});
		banner();
	}
	public void onClick(View v) {

		if (v == Buton) {
			// Clearing the inputs fires both watchers, which skip the calculation because the text
			// is empty.
			surface.setText("0"+" M2");
			hauteur.setText("");
			longeur.setText("");
			nbplaque.setText("");
			nbmap.setText("");
			nbbande.setText("");
			enduit.setText("");
			enduit2.setText("");

			application.adShow();
		}
	}


	public void calcule120(){
		if(!(longeur.length()<=0 || hauteur.length()<=0)) {
		// BigDecimal parses the raw text, so only a point works as the decimal separator. A comma
		// or a lone point computes nothing.
		BigDecimal hauteur2, longeur2;
		try {
			hauteur2 = new BigDecimal(hauteur.getText().toString());
			longeur2 = new BigDecimal(longeur.getText().toString());
		} catch (NumberFormatException e) {
			return;
		}
		BigDecimal surfaceExacte = hauteur2.multiply(longeur2);
		// truncate the surface to two decimals
		// Example: 2.5 × 3.333 = 8.3325 becomes 833.25, is cut to 833 and shows 8.33 M2.
		double decimalPlace = surfaceExacte.multiply(BigDecimal.valueOf(100)).doubleValue();
		// The int cast drops the fraction, so the area is cut rather than rounded. A value above
		// Integer.MAX_VALUE hundredths clamps to that maximum.
		int value = (int) decimalPlace;
		double surff = (double) value / 100;
		surface.setText(surff + " M2");
		double[] nbrplaque = new double[1];
		// Each count divides the area by a per-unit figure, drops the fraction and adds one, so
		// any area gives at least one unit. Example: 8.33 × 1.05 / 3 = 2.9155, cut to 2, gives 3
		// plaques.
		nbrplaque[0] = (int) (surff * 1.05 / 3) + 1;
		// The one-element array makes this loop run once, so the view is set exactly once.
		for (double v : nbrplaque) {
			nbplaque.setText(Math.round(v) + " " + getString(R.string.plaque));
		}
		double[] nbrmap = new double[1];
		// Example: 8.33 × 1.8 / 25 ≈ 0.60, cut to 0, gives 1 sac.
		nbrmap[0] = (int) (surff * 1.8 / 25) + 1;
		String sac = getString(R.string.sac_ciment);
		for (double v1 : nbrmap) {
			nbmap.setText(Math.round(v1) + " " + sac);
		}
		double[] nbrbande = new double[1];
		// Example: 8.33 × 0.4 / 150 ≈ 0.02 gives 1 roll, and a roll count of 2 needs an area of at
		// least 375 m2.
		nbrbande[0] = (int) (surff * 0.4 / 150) + 1;
		String rlx = getString(R.string.Rlx);
		for (double v2 : nbrbande) {
			nbbande.setText(Math.round(v2) + " " + rlx);
		}
		double[] nbrenduit = new double[1];
		nbrenduit[0] = (int) (surff * 0.47 / 25) + 1;
		String sceau = getString(R.string.sceau);
		for (double v4 : nbrenduit) {
			enduit.setText(Math.round(v4) + " " + sceau);
		}
		// A second quantity shown beside enduit; the share text joins the two with the ou string.
		double[] nbrenduit2 = new double[1];
		nbrenduit2[0] = (int) (surff * 0.33 / 25) + 1;
		for (double v3 : nbrenduit2) {
			// enduit2 reuses sac, the sac_ciment label, instead of a label of its own.
			enduit2.setText(Math.round(v3) + " " + sac);
			}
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

			// Builds the body from what the views show, so before any calculation the result lines
			// are empty.
			case R.id.send:
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("text/html");
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name)+"\n"+getResources().getString(R.string.placomur2));

				String texteLongeur=getResources().getString(R.string.longeur);
				String texteHauteur=getResources().getString(R.string.hauteur);
				String longeurchiffre=longeur.getText().toString();
				String hauteurchiffre=hauteur.getText().toString();
				String metre = getResources().getString(R.string.metre);

				String surfaceText=surface.getText().toString();
				String nbplaqueText=nbplaque.getText().toString();
				String nbmapText = nbmap.getText().toString();
				String map=getResources().getString(R.string.map);

				String nbbandeText=nbbande.getText().toString();
				String bande=getResources().getString(R.string.bande);
				String enduitText=enduit.getText().toString();
				String enduitText2=enduit2.getText().toString();

				String texteEnduit=getResources().getString(R.string.enduit);
				String ou =getResources().getString(R.string.ou);

				emailIntent.putExtra(
						android.content.Intent.EXTRA_TEXT,
						texteLongeur + " : " + longeurchiffre + " " + metre + "\n" +
						texteHauteur + " : " + hauteurchiffre + " " + metre + "\n" + "\n" +

						getResources().getString(R.string.surface)+" "+surfaceText+"\n"+"\n"

						+ "- " + nbplaqueText+"\n"
						+ " - " + nbmapText+" "+map+"\n"
						+ " - " + nbbandeText+" "+bande+"\n"+"\n"

						+ "- " + enduitText+" "+texteEnduit+"\n"
						+ ou +"\n"
						+ "- " + enduitText2 + " "+getResources().getString(R.string.enduit2));


				// The chooser lets the user pick which app sends the message.
				startActivity(Intent.createChooser(
						emailIntent, "Send Email"));

				return true;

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

	public void onBackPressed() {
		super.onBackPressed();
	}

}
