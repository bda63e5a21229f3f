/*
 * Turns a quantity of mortar into amounts of cement, lime, sand and water, each shown in kilograms
 * and in litres. The first spinner picks how the quantity is given: none, kg, cubic metres or
 * litres. The second spinner picks a mix and stores four ratios and their sum in fields. Typing in
 * the quantity field, or picking a mix while it has text, runs the calculate method for the first
 * spinner's position. Each calculate method divides the quantity by the ratio sum and multiplies
 * that share by each ratio. Changing the unit, or pressing the reset button, clears the results
 * and goes back to mix 0, and the menu can email the figures on screen.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Listens for clicks itself, so the reset button is handled in onClick.
 */
public class les_mortiers extends AppCompatActivity implements View.OnClickListener
     {
	Button Bouton;
	/**
	 * Parts of sand in the current mix. Like the other ratios, it is written by the mix spinner,
	 * zero and zero_onchange, and read by the three calculate methods.
	 */
	double sandRatio;
	double waterRatio;
	/**
	 * Sum of the four ratios, which every quantity is divided by. Each mix keeps it above zero: it
	 * runs from 3.0 for mix 4 to 9.25 for mix 6.
	 */
	double total;
	Spinner spinner1,spinner2;
	TextView quel_type_ciment;
	EditText quantite;
	double cementRatio, limeRatio;
	/**
	 * The plain views hold kilogram figures and the views ending in 2 hold litre figures; the
	 * email body reads both back as text.
	 */
	TextView ciment,chaux,sable, eau, unite,ciment2,chaux2,sable2,eau2;
	/**
	 * Unit suffixes, read once in onCreate and added after every rounded figure.
	 */
	String litreUnit,kgUnit;
	/**
	 * Cast from getApplication, so a different application class would throw here; it is used to
	 * show an ad after a reset.
	 */
	MyApplication application;

	 @Override
	 @SuppressLint("ResourceType")
	 public void onCreate (Bundle icicle)
	 {
	        super.onCreate (icicle);
	        // The layout must be set before any findViewById below, and initActionBar needs the
	        // toolbar from it.
	        setContentView(R.layout.new_les_mortiers);


		application = (MyApplication)getApplication();
		initActionBar();

		// load form
	        quantite = (EditText) findViewById(R.id.editqte);
	        
			// Stays hidden until the first spinner is set to a position other than 0.
			quantite.setVisibility(EditText.INVISIBLE);
			

			// TextViews to display resuts
			ciment=(TextView)findViewById(R.id.textView44);
			chaux=(TextView)findViewById(R.id.textView6);
			sable=(TextView)findViewById(R.id.textView9);
			eau=(TextView)findViewById(R.id.textView46);
			quel_type_ciment=(TextView)findViewById(R.id.textView10);
			ciment2=(TextView)findViewById(R.id.textView48);
			chaux2=(TextView)findViewById(R.id.textView49);
			sable2=(TextView)findViewById(R.id.textView50);
			eau2=(TextView)findViewById(R.id.textView51);
			unite=(TextView)findViewById(R.id.textView47);
		    Bouton = (Button) findViewById(R.id.button1);
		    
	        Bouton.setOnClickListener(this);
	        
	        litreUnit = getString(R.string.mortier_litre);
	        kgUnit = getString(R.string.mortier_kg);
			

		    spinner1 = (Spinner) findViewById(R.id.spinner1);
			ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
					this, 
					R.array.qte_mortier, 
			        android.R.layout.simple_spinner_item
			);
			adapter1.setDropDownViewResource(R.layout.spinner_item);
			spinner1.setAdapter(adapter1);
			spinner1.setSelection(0);

			spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {

				// This clears the quantity field and puts spinner2 back to position 0, so after a unit
				// change mix 0 is in effect until another mix is picked.
				zero_onchange();

				// Positions 1, 2 and 3 match the calcule_kg, calcule_volume and calcule_litres
				// calls made elsewhere; the text in unite is only a label for the field.
				switch (position) {

		        case 0:

		        	// Position 0 leaves the text of unite as it was.
		        	quantite.setVisibility(EditText.INVISIBLE);
		            break;
		            
		        case 1:

		        	unite.setText(R.string.mortier_kg);
		        	quantite.setVisibility(EditText.VISIBLE);
		            break;


		        case 2:

		        	unite.setText(R.string.mortier_m_cube);
		        	quantite.setVisibility(EditText.VISIBLE);
		            break;
		            
		        case 3:

		        	unite.setText(R.string.mortier_litre);
		        	quantite.setVisibility(EditText.VISIBLE);
		            break;


				}
			}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						
					}      	
				});

			spinner2 = (Spinner) findViewById(R.id.spinner2);
			ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
					this, 
					R.array.type_mortier, 
			        android.R.layout.simple_spinner_item
			);
			adapter2.setDropDownViewResource(R.layout.spinner_item);
			spinner2.setAdapter(adapter2);
			spinner2.setSelection(0);

			spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				
				// Mix ratios are loaded on every pick, so a quantity typed afterwards uses them.
				// The results are recalculated only while the quantity field has text.
				switch (position) {

		        // Mix 0 sums to 6.5, the same values that zero and zero_onchange write directly.
		        case 0:
		        	cementRatio = 0.5;
		        	limeRatio = 0.5;
		            sandRatio = 5.0;
		            waterRatio = 0.5;
		        	total = cementRatio + limeRatio + sandRatio + waterRatio;
		            break;



		        case 1:
		        	cementRatio = 1;
		        	limeRatio = 0.5;
		            sandRatio = 5.0;
		            waterRatio = 0.5;
		        	total = cementRatio + limeRatio + sandRatio + waterRatio;
		            break;


		        case 2:
		        	cementRatio = 0.5;
		        	limeRatio = 0.5;
		            sandRatio = 5.0;
		            waterRatio = 0.5;
		        	total = cementRatio + limeRatio + sandRatio + waterRatio;
		            break;


		        case 3:
		        	cementRatio = 1.0;
		        	limeRatio = 0.5;
		            sandRatio = 4.0;
		            waterRatio = 0.5;
		        	total = cementRatio + limeRatio + sandRatio + waterRatio;
		            break;


		        case 4:
		        	cementRatio = 0.5;
		        	limeRatio = 0.5;
		            sandRatio = 1.5;
		            waterRatio = 0.5;
		        	total = cementRatio + limeRatio + sandRatio + waterRatio;
		            break;

		        case 5:
		        	cementRatio = 1.0;
		        	limeRatio = 0.5;
		            sandRatio = 3.0;
		            waterRatio = 0.5;
		        	total = cementRatio + limeRatio + sandRatio + waterRatio;
		            break;

		        // Mix 6 has the largest sum, 9.25, so the same quantity gives it the smallest
		        // share per part.
		        case 6:
		        	cementRatio = 1.0;
		        	limeRatio = 0.5;
		            sandRatio = 7.0;
		            waterRatio = 0.75;
		        	total = cementRatio + limeRatio + sandRatio + waterRatio;

		            break;

		        case 7:
		        	cementRatio = 1.0;
		        	limeRatio = 0.5;
		            sandRatio = 4.0;
		            waterRatio = 0.25;
		        	total = cementRatio + limeRatio + sandRatio + waterRatio;

		            break;

		        case 8:
		        	cementRatio = 1;
		        	limeRatio = 0.5;
		            sandRatio = 2;
		            waterRatio = 0.5;
		        	total = cementRatio + limeRatio + sandRatio + waterRatio;

		              break;

		        case 9:
		        	cementRatio = 2;
		        	limeRatio = 0.5;
		            sandRatio = 1;
		            waterRatio = 0.75;
		        	total = cementRatio + limeRatio + sandRatio + waterRatio;

		            break;
				}

				if (quantite.length()>0) {
				// cherche si l'autre liste déroulante a été sélectionné afin de faire un recalcul
				// car dans le cas où spinner sur kg et on change après de type de mortier le recalcul doit se faire de suite
					if(spinner1.getSelectedItemPosition() == 1) 
					{
						calcule_kg();
					}

					if(spinner1.getSelectedItemPosition() == 2) 
					{
						calcule_volume();
					}

					if(spinner1.getSelectedItemPosition() == 3) 
					{
						calcule_litres();
					}	  
		        }
			}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						
					}
				});

				// Each edit recalculates in the unit picked by the first spinner. The reset
				// methods' setText("") also lands here.
				quantite.addTextChangedListener(new TextWatcher(){
					public void afterTextChanged(Editable s) {
						if (quantite.length()>0) {
						}   	
					}
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
						
					}
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						String cont = s.toString();
						if (cont == null || cont == "" ){
							
						}else {
							// Empty text computes nothing, so results that were just cleared stay
							// blank.
							if (quantite.length()>0) {

								
								if(spinner1.getSelectedItemPosition() == 1) 
								{
									calcule_kg();
								}

								if(spinner1.getSelectedItemPosition() == 2) 
								{
									calcule_volume();
								}

								if(spinner1.getSelectedItemPosition() == 3) 
								{
									calcule_litres();
								}
							}
						}
					}
				});

				// banner ads
				banner();

	 }
	 
	 @Override
	 public void onClick(View v)
	 {
		 // Only the reset button is registered with this listener.
		 if (v==Bouton)
		 {
	            zero();
			 	application.adShow();
		 }
	 }
	 
	 
	 // mise à zéro des champs
		public void zero(){
				
			// Clearing the field fires the text watcher, which does nothing for empty text.
			quantite.setText("");
			ciment.setText("");
			sable.setText("");
			chaux.setText("");
			eau.setText("");
			ciment2.setText("");
			sable2.setText("");
			chaux2.setText("");
			eau2.setText("");
			// spinner2 goes back to position 0 below, which fires no selection when it is there
			// already, so mix 0's ratios are set here.
			cementRatio = 0.5;
			limeRatio=0.5;
			sandRatio = 5.0;
			waterRatio = 0.5;
			total = 6.5;		
			quantite.setVisibility(EditText.INVISIBLE);
			// If the unit spinner was elsewhere, its listener runs zero_onchange and clears again.
			// If it was already at 0 no event fires, which is why the field is hidden above.
			spinner1.setSelection(0);
			spinner2.setSelection(0);
			
		}	
		
		// par rapport à un changement de spinner
	 public void zero_onchange(){
			
			// Resets as zero does, but leaves the field's visibility and the unit spinner alone,
			// because it runs from the unit spinner's own listener.
			quantite.setText("");
			ciment.setText("");
			sable.setText("");
			chaux.setText("");
			eau.setText("");
			ciment2.setText("");
			sable2.setText("");
			chaux2.setText("");
			eau2.setText("");
			cementRatio = 0.5;
			limeRatio=0.5;
			sandRatio = 5.0;
			waterRatio = 0.5;
			total = 6.5;		
			spinner2.setSelection(0);
						
		}	
	 

	
	public void calcule_kg(){
		// A comma is accepted as the decimal separator by turning it into a dot. Text that is
		// still not a number, such as a lone ".", computes nothing and leaves the results as
		// they are.
		double qte;
		try {
			qte =  Double.parseDouble(quantite.getText().toString().replace(",", "."));
		} catch (NumberFormatException e) {
			return;
		}

		// Example with mix 0 and 65 kg: the share is 65 / 6.5 = 10, giving 5 kg cement, 5 kg lime,
		// 50 kg sand and 5 kg water.
		double part = qte / total;
		double cement = part * cementRatio;
		double lime = part * limeRatio;
		double sand = part * sandRatio;
		double water = part * waterRatio;
		double cimentl;
		double chauxl;
		double sablel;

	    ciment.setText( Math.round(cement) + " " + this.kgUnit);
	    // Kilograms become litres by dividing by a factor for each material: 5 kg of cement / 1.2
	    // = 4.17, shown as 4 litres. Lime uses 0.8 and sand 1.44.
	    cimentl = cement/1.2;
	    ciment2.setText( Math.round(cimentl) + " "+ this.litreUnit);
	    
	    // Mix positions 8 and 9 swap the cement label for another string. All other mixes use
	    // mortier5, the same label as the email's cement line.
	    if (spinner2.getSelectedItemPosition()==8) {
	    	quel_type_ciment.setText(getResources().getString(R.string.ciment_fondu));    
	    }
	    else if (spinner2.getSelectedItemPosition()==9) {
	    	quel_type_ciment.setText(getResources().getString(R.string.ciment_prompt));    
	    }
	    else
	    {
	    	quel_type_ciment.setText(getResources().getString(R.string.mortier5));    	
	    }
	   
	    chaux.setText( Math.round(lime) + " " + this.kgUnit);
	    chauxl = lime/0.8;
	    chaux2.setText( Math.round(chauxl) + " " + this.litreUnit);
	    
	    sable.setText( Math.round(sand) + " " + this.kgUnit);
	    sablel = sand/1.44;
	    sable2.setText( Math.round(sablel) + " " + this.litreUnit);
	       
	    eau.setText( Math.round(water) + " " + this.kgUnit);
	    // No factor is applied to water, so both units show the same number.
	    eau2.setText( Math.round(water) + " " + this.litreUnit);
	    
		}


		public void calcule_volume(){
			double qte;
			try {
				// Same parsing rule as in calcule_kg: a comma becomes a dot, and text that won't
				// parse leaves the results unchanged.
				qte =  Double.parseDouble(quantite.getText().toString().replace(",", "."));
			} catch (NumberFormatException e) {
				return;
			}

			// The volume becomes a mass at 2200 kg per cubic metre and is then split as in
			// calcule_kg. Example: 1 m³ of mix 3 (sum 6.0) gives a share of 366.7, so 367 kg of
			// cement, or 306 litres after dividing by 1.2.
			double densite=2200;
			double part = (qte*densite)/ total;
			double cement = part * cementRatio;
			double lime = part * limeRatio;
			double sand = part * sandRatio;
			double water = part * waterRatio;
			double cimentl;
			double chauxl;
			double sablel;

		    ciment.setText( Math.round(cement) + " " + this.kgUnit);
		    cimentl = cement/1.2;
		    ciment2.setText( Math.round(cimentl) +" "+ this.litreUnit);

		    if (spinner2.getSelectedItemPosition()==8) {
		    	quel_type_ciment.setText(getResources().getString(R.string.ciment_fondu));    
		    }
		    else if (spinner2.getSelectedItemPosition()==9) {
		    	quel_type_ciment.setText(getResources().getString(R.string.ciment_prompt));    
		    }
		    else
		    {
		    	quel_type_ciment.setText(getResources().getString(R.string.mortier5));    	
		    }
		    
		    chaux.setText( Math.round(lime) + " " + this.kgUnit);
		    chauxl = lime/0.8;
		    chaux2.setText( Math.round(chauxl) + " " + this.litreUnit);

		    sable.setText( Math.round(sand) + " " + this.kgUnit);
		    sablel = sand/1.44;
		    sable2.setText( Math.round(sablel) + " " +this.litreUnit);


		    eau.setText( Math.round(water) + " " + this.kgUnit);
		    eau2.setText( Math.round(water) + " " + this.litreUnit);

		}


		public void calcule_litres(){
			double qte;
			try {
				qte =  Double.parseDouble(quantite.getText().toString().replace(",", "."));
			} catch (NumberFormatException e) {
				return;
			}

			// Here the shares are litre figures, and kilograms are found by multiplying instead of
			// dividing.
			double part = qte / total;
			double cement = part * cementRatio;
			double lime = part * limeRatio;
			double sand = part * sandRatio;
			double water = part * waterRatio;
			double cimentl;
			double chauxl;
			double sablel;


		    // Example with mix 0 and 13 litres: the share is 2, so 1 litre of cement × 2.12 shows
		    // as 2 kg, and 10 litres of sand × 1.6 gives 16 kg.
		    cimentl = 2.12 * cement;
		    ciment.setText( Math.round(cimentl) + " " + this.kgUnit);

		    ciment2.setText( Math.round(cement) + " " + this.litreUnit);

		    
		    if (spinner2.getSelectedItemPosition()==8) {
		    	quel_type_ciment.setText(getResources().getString(R.string.ciment_fondu));    
		    }
		    else if (spinner2.getSelectedItemPosition()==9) {
		    	quel_type_ciment.setText(getResources().getString(R.string.ciment_prompt));    
		    }
		    else
		    {
		    	quel_type_ciment.setText(getResources().getString(R.string.mortier5));    	
		    }
			
		    chauxl = 1.16 * lime;
		    chaux.setText( Math.round(chauxl) + " " + this.kgUnit);
		    chaux2.setText( Math.round(lime) + " " + this.litreUnit);
		    
		    sablel = 1.6 * sand;
		    sable.setText( Math.round(sablel) + " " + this.kgUnit);

		    sable2.setText( Math.round(sand) + " " + this.litreUnit);
		   
		    // Water again shows one number for both units.
		    eau.setText( Math.round(water) + " " + this.kgUnit);
		    eau2.setText( Math.round(water) + " " + this.litreUnit);

		}
		  
		private void initActionBar ()
		{
			// setStatusBarColor exists only from API 21, hence the version check.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				Window window = getWindow();
				window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
			}

			Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
			// The layout's toolbar becomes the action bar, so getSupportActionBar below returns
			// it. The null check keeps the calls from failing if no bar is set.
			setSupportActionBar(toolbar);

			if (getSupportActionBar()!=null)
			{
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				// The title is hidden; the up arrow arrives as android.R.id.home in
				// onOptionsItemSelected.
				getSupportActionBar().setDisplayShowTitleEnabled(false);
			}
		}
		
		// attache le menu au lieu de la barre titre
		@Override
		public boolean onCreateOptionsMenu(final Menu menu) {
		    // Adds the menu that holds the send item handled below; returning true makes it show.
		    getMenuInflater().inflate(R.menu.send_menu, menu);
		    return true;
		}

		// gestion des evenements du menu
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {

			int id = item.getItemId();
			switch(id){

			case android.R.id.home:
				// The up arrow acts like the back button.
				onBackPressed();
				return true;

			case  R.id.send :

				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);  

				emailIntent.setType("text/html");
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,  getResources().getString(R.string.app_name)+"\n"+getResources().getString(R.string.mortier));		

				// The body mirrors the screen: both spinners' text, the typed quantity and each
				// result view as shown now. Its figures are whatever the last calculation or reset
				// left, including blanks.
				String unite_choisie =  spinner1.getSelectedItem().toString();
				String qte =  quantite.getText().toString();
				String unite_texte =   unite.getText().toString();
				String mortier_choisi =  spinner2.getSelectedItem().toString();

				String texte_ciment = getResources().getString(R.string.mortier5);
				String texte_chaux = getResources().getString(R.string.mortier6);
				String texte_sable = getResources().getString(R.string.mortier7);
				String texte_eau = getResources().getString(R.string.mortier8);

				String ciment_kg = ciment.getText().toString();
				String chaux_kg = chaux.getText().toString();
				String sable_kg = sable.getText().toString();
				String eau_kg = eau.getText().toString();

				String ou = getResources().getString(R.string.ou);

				String ciment_litre = ciment2.getText().toString();
				String chaux_litre = chaux2.getText().toString();
				String sable_litre = sable2.getText().toString();
				String eau_litre = eau2.getText().toString();



				// Each ingredient line reads as label, kilogram text, the "or" string, then litre
				// text.
				String body = unite_choisie + " : " + qte + " " + unite_texte + "\n\n" + mortier_choisi+ "\n" + "- " + texte_ciment + " : " + ciment_kg + " " + ou + " " + ciment_litre + "\n" + "- " + texte_chaux + " : " + chaux_kg + " " + ou + " " + chaux_litre + "\n" + "- " + texte_sable + " : " + sable_kg + " " + ou + " " + sable_litre + "\n" + "- " + texte_eau + " : " + eau_kg + " " + ou + " " + eau_litre;				    
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,  body);	             

				// The chooser lets the user pick which installed app sends the message.
				startActivity(Intent.createChooser(emailIntent, "Send Email"));

				return true;

			default: 
				return super.onOptionsItemSelected(item);
			}
		}		

		public void banner() {

			// Initialise Admob
			AdView adView = (AdView) findViewById(R.id.adView);
			// A request with default settings, loaded once into the layout's AdView at the end of
			// onCreate.
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
	 
	 @Override
	 public void onBackPressed() {

	     // Only runs the default back handling; the up arrow also ends here.
	     super.onBackPressed();
		 }

		 
	}
