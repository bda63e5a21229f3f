/*
 * Computes material quantities for a concrete slab from a typed length and width, a thickness of 0
 * to 50 cm set on a seek bar, and a cement bag size chosen in a spinner. The spinner, both text
 * watchers and the release of the seek bar each call calcul. calcul writes surface, volume, cement
 * bags, sand tonnes and mesh panels into text views. The fields progressChanged and sac_ciment
 * carry the thickness and bag size between these listeners. The menu sends the inputs and shown
 * results by email, and the button clears everything and shows an ad.
 */
package com.ss.contructioncalculator;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class dallebeton extends AppCompatActivity implements
		View.OnClickListener { 

	/**
	 * Latest seek bar thickness in cm. Zero means no thickness is chosen, and then calcul does
	 * nothing.
	 */
	int progressChanged = 0; 
	/**
	 * Cement bag size in kg. It stays zero until the spinner reports a selection, and calcul
	 * refuses to run while it is zero.
	 */
	int sac_ciment = 0;

	private SeekBar seekBar = null;
	TextView seekBarValue, surface, volume, ciment, sable, nbtreillis;
	
 	EditText longeur, largeur;
 	String longeur2, largeur2;
 	
	Spinner spinner1;
	Button Bouton;
	MyApplication application;
	@Override
	@SuppressLint("ResourceType")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dalle_beton);
		application = (MyApplication) getApplication();
		initActionBar();
		Bouton = (Button) this.findViewById(R.id.Button01);
		Bouton.setOnClickListener(this);

		longeur = (EditText) this.findViewById(R.id.editlongeur);
		largeur = (EditText) this.findViewById(R.id.editlargeur);
		surface = (TextView) this.findViewById(R.id.textView9);
		seekBar = (SeekBar) findViewById(R.id.seekBar1);
		// Thickness range is 0 to 50 cm in steps of 1.
		seekBar.setMax(50);
		seekBar.incrementProgressBy(1);
		seekBarValue = (TextView) findViewById(R.id.textView7);
		
		ciment = (TextView) this.findViewById(R.id.textView11);
		sable = (TextView) this.findViewById(R.id.textView12);
		nbtreillis = (TextView) this.findViewById(R.id.textView13);
		volume = (TextView) this.findViewById(R.id.textView8);
		setUpFocus();

		spinner1 = (Spinner) findViewById(R.id.spinner1);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.type_ciment,
				android.R.layout.simple_spinner_item);

		adapter.setDropDownViewResource(R.layout.spinner_item);

		spinner1.setAdapter(adapter);
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			private boolean selectionControl = true;

			// Positions other than 0, 1 and 2 leave the bag size unchanged. Each branch recomputes
			// right away only when both dimensions and a thickness are already present.
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// cement bag size in kg for the selected type
				if (position == 0) {
					sac_ciment = 25;
					if (longeur.length() > 0 && largeur.length() > 0
							&& progressChanged > 0) {
						calcul();
					}

				}
				if (position == 1) {
					sac_ciment = 35;
					if (longeur.length() > 0 && largeur.length() > 0
							&& progressChanged > 0) {
						calcul();
					}

				}
				if (position == 2) {
					sac_ciment = 50;
					if (longeur.length() > 0 && largeur.length() > 0
							&& progressChanged > 0) {
						calcul();
					}

				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		largeur.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String largeur2 = s.toString();
				if (largeur2 != null && largeur2 != "") {
					// Recomputes on every keystroke once both fields hold text and a thickness is
					// set. Until then the result views keep their old text.
					if (longeur.length() > 0 && largeur.length() > 0
							&& progressChanged > 0) {
						calcul();
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		longeur.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String longeur2 = s.toString();
				if (longeur2 != null && longeur2 != "") {
					if (longeur.length() > 0 && largeur.length() > 0
							&& progressChanged > 0) {
						calcul();
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar bar, int progress,
					boolean fromUser) {
				// Only the label follows the drag. The calculation waits for onStopTrackingTouch,
				// so moving the thumb does not recompute at every step.
				progressChanged = progress;
				seekBarValue.setText(getString(R.string.ep_dalle_string) + " " + String.valueOf(progressChanged) + " cm");
			}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				largeur2 = largeur.getText().toString();
				longeur2 = longeur.getText().toString();
				// matches("") is true only for empty text. When a dimension is missing, the user
				// is warned and the bar goes back to 0. That call re-enters onProgressChanged, so
				// progressChanged also becomes 0 and the label shows 0 cm.
				if(largeur2.matches("") || longeur2.matches("")){
					AlertDialog.Builder b = new AlertDialog.Builder(dallebeton.this);
					b.setTitle(getString(R.string.probleme_dimension));
					b.setMessage(getString(R.string.probleme_dimension2));
					b.setPositiveButton("Ok", null);
					b.show();
					seekBar.setProgress(0);
				}else{
				if (progressChanged > 0) {
					calcul();
				}
			}

			}
		});
		banner();
	}

	private void setUpFocus() {

		longeur.setNextFocusDownId(R.id.editlargeur);
		largeur.setNextFocusDownId(R.id.editlargeur);
	}

	/**
	 * Works only when both fields have text, the thickness is above zero and a bag size is set.
	 * Otherwise it returns without touching the views, so earlier results stay visible.
	 */
	public void calcul() {
		if (longeur.length() > 0 && largeur.length() > 0 && progressChanged > 0
				&& sac_ciment != 0) {

			// Always two decimals, so 3.2 is shown as 3.20 with the device locale's decimal mark.
			DecimalFormat df = new DecimalFormat();
			df.setMaximumFractionDigits(2);
			df.setMinimumFractionDigits(2);

			String largeurTexte = largeur.getText().toString(), longeurTexte = longeur
					.getText().toString();
			largeurTexte = largeurTexte.replace(",", ".");
			longeurTexte = longeurTexte.replace(",", ".");
			// A comma is accepted as the decimal mark, so "2,5" reads as 2.5. Text that still is
			// not a number, such as a lone ".", computes nothing.
			double surface1;
			try {
				surface1 = Double.parseDouble(largeurTexte) * Double.parseDouble(longeurTexte);
			} catch (NumberFormatException e) {
				return;
			}
			surface.setText(df.format(surface1) + " M2");

			// thickness is in cm
			double volumedalle = (progressChanged * surface1) / 100;
			volume.setText(getString(R.string.nb_metre_cube) + " " + df.format(volumedalle) + " M3");

			// 350 kg of cement per cubic metre, divided by the bag size
			double[] sacciment = new double[] { (int) (volumedalle * 350 / sac_ciment) };
			for (int i = 0; i < sacciment.length; i++) {
				ciment.setText(Math.round(sacciment[i]) + " "
						+ getString(R.string.nb_sac_ciment) );
			}

			// Sand is taken as 1.6 tonnes per cubic metre. Example: 2 M3 gives 3.20 tonne(s).
			double sable2 = (volumedalle * 1.6) * 100 / 100;
			sable.setText(df.format(sable2) + " tonne(s)");
			
			// one mesh panel per 2.88 square metres
			double[] treillis = new double[] { (int) (surface1 / 2.88) };
			for (int i = 0; i < treillis.length; i++) {
				nbtreillis.setText(Math.round(treillis[i]) + " " + getString(R.string.nb_panneaux) );
			}
		}
	}

	private void initActionBar() {
		// setStatusBarColor exists only from Lollipop, so older devices keep the default status
		// bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.setStatusBarColor(getResources().getColor(
					R.color.colorPrimaryDark));
		}
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Enables the up arrow, which onOptionsItemSelected routes to onBackPressed, and hides the
		// title.
		if (getSupportActionBar() != null) {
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
		// Handles two items: home goes back, and send shares the results by email. Any other item
		// goes to the superclass.
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			onBackPressed();
			return true;
		} else if (itemId == R.id.send) {
			Intent email = new Intent(Intent.ACTION_SEND);
			email.setType("text/html");
			email.putExtra(
					Intent.EXTRA_EMAIL,
					new String[] {"emailaddress@emailaddress.com"});
			email.putExtra(
					Intent.EXTRA_SUBJECT,
					getResources().getString(R.string.app_name)
							+ "\n"
							+ getResources().getString(R.string.dallebeton));
		
			String longeur = getResources().getString(R.string.longeur);
			String largeur = getResources().getString(R.string.largeur);
			String ciment_choice = spinner1.getSelectedItem().toString();
			String longeur2 = this.longeur.getText().toString();
			String largeur2 = this.largeur.getText().toString();
			String metre = getResources().getString(R.string.metre);

			// The body reads the displayed result views rather than recomputing. It therefore
			// carries whatever calcul last wrote, which is blank or old text if no valid
			// calculation has run.
			email.putExtra(Intent.EXTRA_TEXT, longeur + " : " + longeur2 + " " + metre + "\n" + largeur + " : " + largeur2
                            + " " + metre + "\n\n" + getResources().getString(R.string.surface) + " "
                            + surface.getText().toString() + "\n" + seekBarValue.getText().toString() + "\n"
                            + volume.getText().toString() + "\n"  + "\n- " + ciment.getText().toString()
                            + " " + ciment_choice + "\n- " + sable.getText().toString() + " "
                            + getResources().getString(R.string.sable) + "\n- " + nbtreillis.getText().toString()
                            + " " + getResources().getString(R.string.treillis));

			// A chooser lets the user pick which app sends the message.
			this.startActivity(Intent.createChooser(email, "Send email"));
		
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		if (v == Bouton) {
			// Thickness is reset first. When the cleared fields then fire their text watchers,
			// progressChanged is already 0 and calcul does nothing.
			seekBar.setProgress(0);
			
			longeur.setText("");
			surface.setText("0 M2");
			volume.setText(R.string.volumedalle);
			largeur.setText("");
			ciment.setText("");
			sable.setText("");
			nbtreillis.setText("");
			// Going back to the first entry resets the bag size to 25 kg through the spinner
			// listener whenever the selection actually changes.
			spinner1.setSelection(0);
			// The ad display is left to the application object shared by the app.
			application.adShow();

		}

	}
	/**
	 * Requests one banner ad for the adView in the layout. onCreate calls it once, after the
	 * listeners are set.
	 */
	public void banner() {
		AdView ad = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		ad.loadAd(adRequest);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
