/*
 * Estimates the materials for a suspended plasterboard ceiling from a typed length and width, and
 * shows one count per material in fixed TextViews. Choosing a board type in the spinner stores a
 * code in selection_plaque and runs the matching calcule method. The two text watchers read that
 * code and rerun the same method on every edit. The button clears every field and resets the code
 * to 0. The send menu item copies the displayed texts into a share intent, so it sends whatever
 * the last calculation left on screen.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class plafond_placostil extends AppCompatActivity implements View.OnClickListener {



	Button Buton;
	/**
	 * Output views, written only by the calcule methods and by onClick, and read back as text when
	 * the results are shared.
	 */
	TextView surface, nbplaque, nbprofil, nbsuspente , nbvis, nbbande,
	placomix, enduit;
	/**
	 * Input fields parsed with Double.parseDouble, so a decimal comma such as "1,5" is rejected
	 * and no calculation runs.
	 */
	EditText longueur, largeur;

	Spinner spinner1;

	/**
	 * 0 means no board type is active. 1 selects calcule240, 2 calcule60, 3 calcule120 and 4
	 * calcule300. This mapping is repeated in the spinner listener and in both text watchers, so
	 * all three must be changed together.
	 */
	int selection_plaque=0;

	MyApplication application;

	@SuppressLint("ResourceType")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, otherwise those calls
		// return null.
		setContentView(R.layout.plafond_placostil);

		// Casts the process Application, so the app must be configured with MyApplication as its
		// Application class or this line throws ClassCastException.
		application = (MyApplication) getApplication();
		initActionBar();



		Buton = (Button) findViewById(R.id.button1);
		Buton.setOnClickListener(this);

		longueur = (EditText) findViewById(R.id.editlongeur);
		largeur = (EditText) findViewById(R.id.editlargeur);

		surface = (TextView) findViewById(R.id.textView21);
		nbplaque = (TextView) findViewById(R.id.textView11);
		nbprofil = (TextView) findViewById(R.id.textView12);
		nbsuspente = (TextView) findViewById(R.id.textView13);
		nbvis = (TextView) findViewById(R.id.textView14);
		nbbande = (TextView) findViewById(R.id.textView15);
		placomix = (TextView) findViewById(R.id.textView16);
		enduit = (TextView) findViewById(R.id.textView17);



		spinner1 = (Spinner) findViewById(R.id.spinner1);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
				R.array.type_de_plaque, android.R.layout.simple_spinner_item);
		// Only the drop-down rows use the custom spinner_item layout; the closed spinner keeps the
		// platform simple_spinner_item.
		adapter.setDropDownViewResource(R.layout.spinner_item);
		spinner1.setAdapter(adapter);
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			private boolean selectionControl = true;


			public void onItemSelected(AdapterView<?> arg0, View arg1,
									   int position, long id) {

				// Position 0 is the neutral entry: it stops the watchers recalculating. Any other
				// position is only accepted once both fields hold text; otherwise a Toast asks for
				// them and the spinner and selection_plaque go back to 0.
				selection_plaque=0;
				// Position 0 fails every test below and leaves selection_plaque at 0, so choosing
				// the neutral entry stops later edits from recalculating.
				if(longueur.length() > 0 && largeur.length() > 0){

					if (position == 1) {

						selection_plaque=1;
						calcule240();}



					if (position == 2) {

						selection_plaque=2;
						calcule60();

					}

					if (position == 3) {

						selection_plaque=3;
						calcule120();

					}
					if (position == 4) {

						selection_plaque=4;
						calcule300();

					}
				}

				else if (position > 0 && (longueur.length() == 0 || largeur.length() == 0)) {

					Toast.makeText(getApplicationContext(), R.string.alert2,

							Toast.LENGTH_SHORT).show();
					// selection_plaque is already 0 from the top of this method, so the rejected
					// choice is not remembered even before the spinner moves back.
					spinner1.setSelection(0);
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		longueur.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				String str = s.toString();
				// Runs only when both fields are non-empty, so clearing either field leaves the
				// previous results on screen rather than blanking them.
				if (str != null && str != ""
						&& longueur.length() > 0 && largeur.length() > 0) {

					// With selection_plaque at 0 none of these branches runs, which means typing
					// has no effect until a board type is chosen.
					if (selection_plaque == 1)
						calcule240();
					if (selection_plaque ==	2)
						calcule60();
					if (selection_plaque == 3)
						calcule120();
					if (selection_plaque == 4)
						calcule300();

				}
			}

			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});


		largeur.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				String str = s.toString();
				if (str != null && str != ""
						&& largeur.length() > 0 && longueur.length() > 0) {
					// Mirrors the longueur watcher so that editing either dimension refreshes the
					// results for the stored board type.
					if (selection_plaque == 1)
						calcule240();
					if (selection_plaque ==	2)
						calcule60();
					if (selection_plaque == 3)
						calcule120();
					if (selection_plaque == 4)
						calcule300();
				}
			}

			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});


		banner();
	}

	/**
	 * The only view registered with this listener is Buton, so the check guards against a future
	 * second registration.
	 */
	public void onClick(View v) {

		if (v == Buton) {

			surface.setText("0" + " M2");
			// Clearing the inputs fires both text watchers, but their length checks fail, so no
			// calculation overwrites the "0 M2" set just above.
			longueur.setText("");
			largeur.setText("");
			nbplaque.setText("");
			nbprofil.setText("");
			nbsuspente.setText("");
			nbvis.setText("");
			nbbande.setText("");
			placomix.setText("");
			enduit.setText("");

			// Resetting the spinner puts the screen back in its neutral state, so the watchers
			// stop recalculating until a new type is picked.
			spinner1.setSelection(0);

			// The reset delegates to the application object, which is shared by every screen
			// rather than owned by this activity.
			application.adShow();

		}

	}

	/**
	 * Computes every material from surface = length × width using the board and consumption
	 * constants below. With 4 × 3 = 12 m2 it gives 9 boards (ceil(1.05·12/1.5) = ceil(8.4)), 9
	 * profiles, 22 hangers, and 1 each of screws, tape, placomix and enduit.
	 */
	public void calcule60() {

		/*
		 * * Surface
		 */

		double LONGUEUR, LARGEUR;
		try {
			LONGUEUR = Double.parseDouble(longueur.getText().toString());
			LARGEUR = Double.parseDouble(largeur.getText().toString());
		} catch (NumberFormatException e) {
			// Unparsable input such as "-", "." or "1,5" returns silently and keeps the previous
			// results displayed.
			return;
		}

		double SURFACE = LONGUEUR * LARGEUR;

		// String.format uses the default locale, so the surface may show a comma decimal separator
		// even though input must use a dot.
		surface.setText(String.format("%.2f", SURFACE) + " M2");

		/*
		 * * Plaque plâtre
		 */

		String plaque_de_platre = getString(R.string.Placo);

		double perte_plaque = 1.05;
		double Surface_placo = 1.50;
		// Adds 5% waste and then divides by the area of one board. Math.ceil returns a double, so
		// the text shows values like "9.0".
		double calcul_plaque = Math.ceil(perte_plaque * SURFACE / Surface_placo);

		nbplaque.setText(calcul_plaque + " " + plaque_de_platre);

		/*
		 * * Profil
		 */

		String Profil = getString(R.string.Profil);

		double perte_sur_rail = 3;
		double profil_tl30 = 2;
		double calcul_profil = ((profil_tl30 * SURFACE / perte_sur_rail));
		// Truncation followed by +1 rounds up, and exact values still gain one: 2·12/3 = 8 becomes
		// 9.
		double [] Profil2 = { (int) calcul_profil + 1 };

		for (int i = 0; i < Profil2.length; i++) {

			nbprofil.setText(Math.round(Profil2[i]) + " " + Profil);
		}

		/*
		 * * Suspente
		 */

		double suspente = (int) (SURFACE * 1.8);
		String Suspente = getString(R.string.Suspente);

		// (int)(12·1.8) = 21, plus 1 gives 22 hangers for 12 m2.
		double[] Suspente2 = { suspente + 1 };

		for (int i = 0; i < Suspente2.length; i++) {

			nbsuspente.setText(Math.round(Suspente2[i]) + " " + Suspente);
		}

		/*
		 * * Vis
		 */

		String Vis = getString(R.string.Box);
		double perte_vis = 14;
		double vis = ((SURFACE * perte_vis) / 1000);
		// 12 m2 × 14 / 1000 = 0.168, which truncates to 0 and becomes 1 box; any surface under
		// about 71 m2 gives one box.
		double[] Vis2 = { (int) vis + 1 };

		for (int i = 0; i < Vis2.length; i++) {

			nbvis.setText(Math.round(Vis2[i]) + " " + Vis);
		}

		/*
		 * * Bande
		 */

		String Bande = getString(R.string.Rlx);
		double perte_bande = 2.50;
		double calcul_bande = ((SURFACE * perte_bande) / 150);
		// 12·2.5/150 = 0.2, so one roll.
		double[] Bande2 = { (int) calcul_bande + 1 };

		for (int i = 0; i < Bande2.length; i++) {

			nbbande.setText(Math.round(Bande2[i]) + " " + Bande);
		}

		/*
		 * * placomix
		 */

		String placomix = getString(R.string.sceau);
		double perte_placomix = 0.94;
		double calcul_placomix = ((SURFACE * perte_placomix) / 25);
		double[] Placomix = { (int) calcul_placomix + 1 };

		for (int i = 0; i < Placomix.length; i++) {

			// this.placomix is needed because the local String of the same name hides the field.
			this.placomix.setText(Math.round(Placomix[i]) + " " + placomix);
		}

		/*
		 * * enduit
		 */

		String enduit = getString(R.string.sac_ciment);
		double perte_enduit = 0.66;
		double calcul_enduit = ((SURFACE * perte_enduit) / 25);
		double[] Enduit = { (int) calcul_enduit + 1 };

		for (int i = 0; i < Enduit.length; i++) {

			this.enduit.setText(Math.round(Enduit[i]) + " " + enduit);
		}

	}

	/**
	 * Differs from calcule60 only in its constants: board area 3.00, profile factor 1.8, screws 11
	 * per m2, tape 1.40, placomix 0.47 and enduit 0.33. With 12 m2 it gives ceil(4.2) = 5 boards
	 * and (int)7.2 + 1 = 8 profiles.
	 */
	public void calcule120() {

		/*
		 * * Surface
		 */



		double LONGUEUR, LARGEUR;
		try {
			LONGUEUR = Double.parseDouble(longueur.getText().toString());
			LARGEUR = Double.parseDouble(largeur.getText().toString());
		} catch (NumberFormatException e) {
			return;
		}

		double SURFACE = LONGUEUR * LARGEUR;

		surface.setText(String.format("%.2f", SURFACE) + " M2");

		/*
		 * * Plaque plâtre
		 */

		String plaque_de_platre = getString(R.string.Placo);

		double perte_plaque = 1.05;
		double Surface_placo = 3.00;
		double calcul_plaque = Math.ceil(perte_plaque * SURFACE / Surface_placo);

		nbplaque.setText(calcul_plaque + " " + plaque_de_platre);

		/*
		 * * Profil
		 */

		String Profil = getString(R.string.Profil);

		double perte_sur_rail = 3;
		double profil_tl30 = 1.8;
		double calcul_profil = ((profil_tl30 * SURFACE / perte_sur_rail));
		double [] Profil2 = { (int) calcul_profil + 1 };

		for (int i = 0; i < Profil2.length; i++) {

			nbprofil.setText(Math.round(Profil2[i]) + " " + Profil);
		}

		/*
		 * * Suspente
		 */

		double suspente = (int) (SURFACE * 1.8);
		String Suspente = getString(R.string.Suspente);

		double[] Suspente2 = { suspente + 1 };

		for (int i = 0; i < Suspente2.length; i++) {

			nbsuspente.setText(Math.round(Suspente2[i]) + " " + Suspente);
		}

		/*
		 * * Vis
		 */

		String Vis = getString(R.string.Box);
		double perte_vis = 11;
		double vis = ((SURFACE * perte_vis) / 1000);
		double[] Vis2 = { (int) vis + 1 };

		for (int i = 0; i < Vis2.length; i++) {

			nbvis.setText(Math.round(Vis2[i]) + " " + Vis);
		}

		/*
		 * * Bande
		 */

		String Bande = getString(R.string.Rlx);
		double perte_bande = 1.40;
		double calcul_bande = ((SURFACE * perte_bande) / 150);
		double[] Bande2 = { (int) calcul_bande + 1 };

		for (int i = 0; i < Bande2.length; i++) {

			nbbande.setText(Math.round(Bande2[i]) + " " + Bande);
		}

		/*
		 * * Sceau
		 */

		String placomix = getString(R.string.sceau);
		double perte_placomix = 0.47;
		double calcul_placomix = ((SURFACE * perte_placomix) / 25);
		double[] Placomix = { (int) calcul_placomix + 1 };

		for (int i = 0; i < Placomix.length; i++) {

			this.placomix.setText(Math.round(Placomix[i]) + " " + placomix);
		}

		/*
		 * * enduit
		 */

		String enduit = getString(R.string.sac_ciment);
		double perte_enduit = 0.33;
		double calcul_enduit = ((SURFACE * perte_enduit) / 25);
		double[] Enduit = { (int) calcul_enduit + 1 };

		for (int i = 0; i < Enduit.length; i++) {

			this.enduit.setText(Math.round(Enduit[i]) + " " + enduit);
		}
	}

	/**
	 * Same constants as calcule120 except the board area of 2.88, so 12 m2 needs
	 * ceil(1.05·12/2.88) = ceil(4.375) = 5 boards.
	 */
	public void calcule240() {

		/*
		 * * Surface
		 */



		double LONGUEUR, LARGEUR;
		try {
			LONGUEUR = Double.parseDouble(longueur.getText().toString());
			LARGEUR = Double.parseDouble(largeur.getText().toString());
		} catch (NumberFormatException e) {
			return;
		}

		double SURFACE = LONGUEUR * LARGEUR;

		surface.setText(String.format("%.2f", SURFACE) + " M2");

		/*
		 * * Plaque plâtre
		 */

		String plaque_de_platre = getString(R.string.Placo);

		double perte_plaque = 1.05;
		double Surface_placo = 2.88;
		double calcul_plaque = Math.ceil(perte_plaque * SURFACE / Surface_placo);

		nbplaque.setText(calcul_plaque + " " + plaque_de_platre);

		/*
		 * * Profil
		 */

		String Profil = getString(R.string.Profil);

		double perte_sur_rail = 3;
		double profil_tl30 = 1.8;
		double calcul_profil = ((profil_tl30 * SURFACE / perte_sur_rail));
		double [] Profil2 = { (int) calcul_profil + 1 };

		for (int i = 0; i < Profil2.length; i++) {

			nbprofil.setText(Math.round(Profil2[i]) + " " + Profil);
		}

		/*
		 * * Suspente
		 */

		double suspente = (int) (SURFACE * 1.8);
		String Suspente = getString(R.string.Suspente);

		double[] Suspente2 = { suspente + 1 };

		for (int i = 0; i < Suspente2.length; i++) {

			nbsuspente.setText(Math.round(Suspente2[i]) + " " + Suspente);
		}

		/*
		 * * Vis
		 */

		String Vis = getString(R.string.Box);
		double perte_vis = 11;
		double vis = ((SURFACE * perte_vis) / 1000);
		double[] Vis2 = { (int) vis + 1 };

		for (int i = 0; i < Vis2.length; i++) {

			nbvis.setText(Math.round(Vis2[i]) + " " + Vis);

		}

		/*
		 * * Bande
		 */

		String Bande = getString(R.string.Rlx);
		double perte_bande = 1.40;
		double calcul_bande = ((SURFACE * perte_bande) / 150);
		double[] Bande2 = { (int) calcul_bande + 1 };

		for (int i = 0; i < Bande2.length; i++) {

			nbbande.setText(Math.round(Bande2[i]) + " " + Bande);
		}

		/*
		 * * Sceau
		 */

		String placomix = getString(R.string.sceau);
		double perte_placomix = 0.47;
		double calcul_placomix = ((SURFACE * perte_placomix) / 25);
		double[] Placomix = { (int) calcul_placomix + 1 };

		for (int i = 0; i < Placomix.length; i++) {

			this.placomix.setText(Math.round(Placomix[i]) + " " + placomix);
		}

		/*
		 * * enduit
		 */

		String enduit = getString(R.string.sac_ciment);
		double perte_enduit = 0.33;
		double calcul_enduit = ((SURFACE * perte_enduit) / 25);
		double[] Enduit = { (int) calcul_enduit + 1 };

		for (int i = 0; i < Enduit.length; i++) {

			this.enduit.setText(Math.round(Enduit[i]) + " " + enduit);
		}
	}

	/**
	 * Same constants as calcule120 except the board area of 3.60, so 12 m2 needs ceil(3.5) = 4
	 * boards.
	 */
	public void calcule300() {

		/*
		 * * Surface
		 */



		double LONGUEUR, LARGEUR;
		try {
			LONGUEUR = Double.parseDouble(longueur.getText().toString());
			LARGEUR = Double.parseDouble(largeur.getText().toString());
		} catch (NumberFormatException e) {
			return;
		}

		double SURFACE = LONGUEUR * LARGEUR;

		surface.setText(String.format("%.2f", SURFACE) + " M2");

		/*
		 * * Plaque plâtre
		 */

		String plaque_de_platre = getString(R.string.Placo);

		double perte_plaque = 1.05;
		double Surface_placo = 3.60;
		double calcul_plaque = Math.ceil(perte_plaque * SURFACE / Surface_placo);

		nbplaque.setText(calcul_plaque + " " + plaque_de_platre);

		/*
		 * * Profil
		 */

		String Profil = getString(R.string.Profil);

		double perte_sur_rail = 3;
		double profil_tl30 = 1.8;
		double calcul_profil = ((profil_tl30 * SURFACE / perte_sur_rail));
		double [] Profil2 = { (int) calcul_profil + 1 };

		for (int i = 0; i < Profil2.length; i++) {

			nbprofil.setText(Math.round(Profil2[i]) + " " + Profil);
		}

		/*
		 * * Suspente
		 */

		double suspente = (int) (SURFACE * 1.8);
		String Suspente = getString(R.string.Suspente);

		double[] Suspente2 = { suspente + 1 };

		for (int i = 0; i < Suspente2.length; i++) {

			nbsuspente.setText(Math.round(Suspente2[i]) + " " + Suspente);
		}

		/*
		 * * Vis
		 */

		String Vis = getString(R.string.Box);
		double perte_vis = 11;
		double vis = ((SURFACE * perte_vis) / 1000);
		double[] Vis2 = { (int) vis + 1 };

		for (int i = 0; i < Vis2.length; i++) {

			nbvis.setText(Math.round(Vis2[i]) + " " + Vis);

		}

		/*
		 * * Bande
		 */

		String Bande = getString(R.string.Rlx);
		double perte_bande = 1.40;
		double calcul_bande = ((SURFACE * perte_bande) / 150);
		double[] Bande2 = { (int) calcul_bande + 1 };

		for (int i = 0; i < Bande2.length; i++) {

			nbbande.setText(Math.round(Bande2[i]) + " " + Bande);
		}

		/*
		 * * Sceau
		 */

		String placomix = getString(R.string.sceau);
		double perte_placomix = 0.47;
		double calcul_placomix = ((SURFACE * perte_placomix) / 25);
		double[] Placomix = { (int) calcul_placomix + 1 };

		for (int i = 0; i < Placomix.length; i++) {

			this.placomix.setText(Math.round(Placomix[i]) + " " + placomix);
		}

		/*
		 * * enduit
		 */

		String enduit = getString(R.string.sac_ciment);
		double perte_enduit = 0.33;
		double calcul_enduit = ((SURFACE * perte_enduit) / 25);
		double[] Enduit = { (int) calcul_enduit + 1 };

		for (int i = 0; i < Enduit.length; i++) {

			this.enduit.setText(Math.round(Enduit[i]) + " " + enduit);
		}
	}


	private void initActionBar() {
		// Window.setStatusBarColor exists only from API 21, so older devices keep their default
		// status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
		}

		Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mToolbar);

		// getSupportActionBar is checked for null because the up arrow and hidden title can only
		// be set once the toolbar has been installed.
		if (getSupportActionBar()!=null){
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated send item visible in the toolbar.
		getMenuInflater().inflate(R.menu.send_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

			case android.R.id.home:
				// The up arrow behaves exactly like the system back button.
				onBackPressed();
				return true;

			case R.id.send:

				Intent intent = new Intent(Intent.ACTION_SEND);
				// The body built below is plain text joined with "\n", even though the declared
				// type is HTML.
				intent.setType("text/html");
				intent.putExtra(Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});
				intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name)+"\n"+getResources().getString(R.string.plafond_placostil));

				String longue = getResources().getString(R.string.longeur);
				String large = getResources().getString(R.string.largeur);
				// Uses the spinner's current label, which may be the neutral entry if no type is
				// selected.
				String placo = spinner1.getSelectedItem().toString();
				String longueur_chiffre = longueur.getText().toString();
				String largeur_chiffre = largeur.getText().toString();
				String metre = getResources().getString(R.string.metre);

				String surfa= getResources().getString(R.string.surface);
				String surfa2=surface.getText().toString();

				String nbpla = nbplaque.getText().toString();
				String nbpro =nbprofil.getText().toString();
				String suspe= nbsuspente.getText().toString();
				String vis =nbvis.getText().toString();
				String bande =nbbande.getText().toString();
				String profil = getResources().getString(R.string.profil);
				String suspente = getResources().getString(R.string.suspente);
				String vis2 = getResources().getString(R.string.vis);
				String bande2 = getResources().getString(R.string.bande);

				String placomix= this.placomix.getText().toString();
				String enduit2= this.enduit.getText().toString();

				String enduit= getResources().getString(R.string.enduit);
				String enduit22= getResources().getString(R.string.enduit2);

				String ou= getResources().getString(R.string.ou);


				// Each line pairs a displayed result text with its label resource. Results are not
				// recomputed here, so after a reset the count lines are empty.
				intent.putExtra(
						Intent.EXTRA_TEXT, longue + " : "+longueur_chiffre +" "+metre+"\n"
						+ large + " : "+largeur_chiffre+" "+metre+"\n\n" + surfa +" "+surfa2+"\n\n"

						+"- "+nbpla+" "+placo+"\n" +"- "+nbpro+" "+profil+"\n" +
						"- "+suspe+" "+suspente+"\n"+ "- "+vis+" "+vis2+"\n" +"- "+bande+" "+bande2+
						"\n\n"+"- "+placomix+" "+enduit+"\n"+ou+"\n- "+enduit2+" "+enduit22);
				// The chooser lets the user pick any app that handles ACTION_SEND.
				startActivity(Intent.createChooser(intent, "Send Email"));



				return true;
			default:return super.onOptionsItemSelected(item);


		}
	}

	/**
	 * Loads a banner into the layout's AdView; it is called from onCreate once the layout exists.
	 */
	public void banner(){
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		// Only delegates to the default back behaviour, which the home case in
		// onOptionsItemSelected also relies on.
		super.onBackPressed();
	}


}
