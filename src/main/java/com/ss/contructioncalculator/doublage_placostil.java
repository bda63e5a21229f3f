/*
 * Estimates wall-lining materials from a length and a height typed in by the user: the area is
 * their product, and each quantity is the area scaled by a fixed factor, cut to a whole number and
 * raised by one. The spinner position sets selection_plaque, which picks one of four formula
 * methods: calcule60, calcule120, calcule120_bis or calcule300. The text watchers and the checkbox
 * call that same method again, so the results follow every edit. The reset button clears
 * everything, and the send menu item shares the current inputs and results through an ACTION_SEND
 * intent.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class doublage_placostil extends AppCompatActivity implements View.OnClickListener{
	
	EditText hauteur, longeur;
    Spinner spinner1 ;
    /**
     * Shared selector for the formula: 0 means none, and 1 to 4 pick calcule120_bis, calcule60,
     * calcule120 or calcule300. The spinner listener writes it, the reset button sets it back to
     * 0, and the watchers and the checkbox read it before they recompute.
     */
    int selection_plaque = 0;
    /**
     * Result views that the calcule methods overwrite on each run. Each one holds a count followed
     * by a unit label, and the send action copies that text as it stands.
     */
    TextView surface, nbplaque, nbrail, nbmontant, enduit, enduit2, nbvis, bandejoint, rouleauiso;
    /**
     * When checked, the stud count is doubled. Toggling it recomputes the results at once.
     */
    CheckBox check;
    Button Buton;
    
    MyApplication application;


    @Override
	@SuppressLint("ResourceType") 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doublage_placostil);
		
		// Kept in a field but not used by any code in this class.
		application = (MyApplication)getApplication();

        // color the status bar and set up the toolbar
        initActionBar();


		// Reset button. onClick clears the inputs, the results and the formula choice.
		Buton = (Button)findViewById(R.id.Button01);
		Buton.setOnClickListener(this);
		
		hauteur = (EditText)findViewById(R.id.edithauteur);
		longeur = (EditText)findViewById(R.id.editlongeur);
		surface = (TextView)findViewById(R.id.textView24);
		nbplaque = (TextView)findViewById(R.id.textView11);
		nbrail = (TextView)findViewById(R.id.textView12);
		nbmontant = (TextView)findViewById(R.id.textView13);
		nbvis = (TextView)findViewById(R.id.textView14);
		bandejoint = (TextView)findViewById(R.id.textView15);
		enduit = (TextView)findViewById(R.id.textView16);
		enduit2 = (TextView)findViewById(R.id.textView17);
		rouleauiso = (TextView)findViewById(R.id.textView22);
	    check = (CheckBox)findViewById(R.id.checkBox2);


		setUpFocus();
		
		// The entries come from the R.array.type_de_plaque resource. The selected entry's text is
		// also reused as the plate label in the shared message.
		spinner1 = (Spinner)findViewById(R.id.spinner1);
		
		// Create an ArrayAdapter using the string array and a default spinner layout
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.type_de_plaque, android.R.layout.simple_spinner_item);
		// Specify the layout to use when the list of choices appears
		adapter.setDropDownViewResource(R.layout.spinner_item);
		// Apply the adapter to the spinner
		spinner1.setAdapter(adapter);
	    
		// Each time the user picks an entry, this records the choice and computes at once, so the
		// user does not have to retype a dimension.
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
	    private boolean selectionControl = true;

			@Override
			public void onItemSelected(AdapterView<?> parent, View arg1,
					int position, long arg3) {

				
				// Spinner positions are not in formula order: 1 runs calcule120_bis, 2 runs
				// calcule60, 3 runs calcule120 and 4 runs calcule300. Position 0 sets
				// selection_plaque back to 0 and computes nothing.
				selection_plaque = 0;
				if (position == 1) {
					selection_plaque = 1;
					// Only computes when both dimensions hold text. Text that cannot be parsed is
					// also rejected inside each calcule method.
					if(longeur.length()>0 && hauteur.length()>0){
						calcule120_bis();
					}
				}
				if (position == 2) {
					selection_plaque = 2;
					if(longeur.length()>0 && hauteur.length()>0){
						calcule60();
					}
				}
				if (position == 3) {
					selection_plaque = 3;
					if(longeur.length()>0 && hauteur.length()>0){
						calcule120();
					}
				}
				if (position == 4) {
					selection_plaque = 4;
					if(longeur.length()>0 && hauteur.length()>0){
						calcule300();
					}
				}
				
			}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
					
				}});
		
		
		
		
		
		
		// Runs on every keystroke in the height field. With selection_plaque at 0, none of the
		// branches match and the results stay as they are.
		hauteur.addTextChangedListener(new TextWatcher() {
			
		    @Override
		    public void afterTextChanged(Editable s) {}
		
		    @Override
		    public void beforeTextChanged(CharSequence s, int start, int count,
		            int after) {}
		
		    @Override
		    public void onTextChanged(CharSequence s, int start, int before,
		            int count) {
		        // The null test is the guard that matters here. A CharSequence passed in is
		        // normally not a String, so the equals test against "" does not filter anything
		        // out.
		        if (s != null && !s.equals("")) {
		        	// Both fields must be filled, because each formula needs length times height.
		        	if(longeur.length()>0 && hauteur.length()>0){
		        		if (selection_plaque == 1){
		        			calcule120_bis();}
		        		if (selection_plaque == 2){
		        			calcule60();}
		        		if (selection_plaque == 3){
		        			calcule120();}
		        		if (selection_plaque == 4){
		        			calcule300();}
		        		}
		        }
		    }
		
		});
		
		     
		// Same logic as the height watcher, so editing either dimension refreshes the results.
		longeur.addTextChangedListener(new TextWatcher() {
			
		    @Override
		    public void afterTextChanged(Editable s) {}
		
		    @Override
		    public void beforeTextChanged(CharSequence s, int start, int count,
		            int after) {}
		
		    @Override
		    public void onTextChanged(CharSequence s, int start, int before,
		            int count) {
		        if (s != null && !s.equals("")) {		
		        	if(longeur.length()>0 && hauteur.length()>0){
		        		if (selection_plaque == 1){
		        			calcule120_bis();}
		        		if (selection_plaque == 2){
		        			calcule60();}
		        		if (selection_plaque == 3){
		        			calcule120();}
		        		if (selection_plaque == 4){
		        			calcule300();}
		        		}
		        }
		    }
		
		});
		
		
		
		// Recomputes when the box is toggled, so the stud line matches the checkbox state. This
		// runs even if the watchers have not fired yet.
		check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		    @Override
		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        if(longeur.length()>0 && hauteur.length()>0){
	        		if (selection_plaque == 1){
	        			calcule120_bis();}
	        		if (selection_plaque == 2){
	        			calcule60();}
	        		if (selection_plaque == 3){
	        			calcule120();}
	        		if (selection_plaque == 4){
	        			calcule300();}
	            
		        }
		    }
		});
        // Loads the ad after the layout and the listeners are set up, so a slow ad load does not
        // delay the calculator.
        banner();
			

		
	}
        private void setUpFocus(){
                longeur.setNextFocusDownId(R.id.editlongeur);
       hauteur.setNextFocusDownId(R.id.edithauteur);}
       
       
       
 	/**
 	 * Reset handler. It restores the empty state that the activity shows before any input.
 	 */
 	public void onClick(View v) {
		if(v == Buton){
			// Moving the spinner to position 0 also makes its listener set selection_plaque to 0.
			// The explicit assignment below makes that hold straight away as well.
			spinner1.setSelection(0);
			surface.setText("0 M2");
			// The height is emptied first. The watcher fired by clearing the length then sees an
			// empty height and computes nothing, so the result views blanked below stay blank.
			hauteur.setText("");
			longeur.setText("");
			nbplaque.setText("");
			nbrail.setText("");
			nbmontant.setText("");
			nbvis.setText("");
			enduit.setText("");
			enduit2.setText("");
			bandejoint.setText("");
			rouleauiso.setText("");
			selection_plaque = 0;
		}	
	}
	
	/**
	 * Formula whose plate divisor is 1.5 m² per board, and whose screw and filler factors are
	 * higher than in the other three methods. Example with length 5 and height 2.5 (area 12.5): 9
	 * boards, 4 rails, 9 studs (18 if checked), 1 box of screws, 1 roll of tape, 1 pail, 1 bag and
	 * 2 rolls of insulation.
	 */
	public void calcule60(){
		if(longeur.length()>0 && hauteur.length()>0){
		// Formats the area with exactly two decimals, so 12.5 shows as 12.50. The separator
		// follows the device's default locale.
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		  String  f = "";
		  
		  String pl = getString(R.string.Placo);
		  String rail = getString(R.string.railmetal);
		  String montant = getString(R.string.montantmetal);
		  String box = getString(R.string.Box);
		  String rlx = getString(R.string.Rlx);
		  String sc = getString(R.string.sceau);
		  String sc2 = getString(R.string.sac_ciment);

		
		double l, h;
		// A comma is turned into a dot, so "2,5" parses as 2.5. Text such as "." or "-" throws
		// here, and the method returns early with the previous results left on screen.
		try {
			l = Double.parseDouble(longeur.getText().toString().replace(",", "."));
			h = Double.parseDouble(hauteur.getText().toString().replace(",", "."));
		} catch (NumberFormatException e) {
			return;
		}
	    // Area in the unit of the inputs, shown with an "M2" suffix.
	    double s = l * h;
	    
	    
	    TextView label = (TextView)findViewById(R.id.textView3);
		label.setText(getString(R.string.surface_mur));
	    // The leading space and the suffix are part of the text, and the send action copies them
	    // as they stand.
	    surface.setText(" "+ df.format(s) + " M2");
	    

		  // Truncating and then adding one always rounds up, and even an exact multiple gets one
		  // extra. For example, 12.5/1.5 is 8.33, which gives 9, while an area of 12 gives 12/1.5
		  // = 8, which also gives 9.
		  double np = (int) (s/1.50 ) + 1 ;
	      // The one-element array and the loop below run only once. Math.round turns the
	      // whole-number double into a long, so the count prints without ".0".
	      double[] nPlaques = { (int) (np)};
	      f = pl;
	      for(int i=0; i < nPlaques.length; i++) {
	    	  nbplaque.setText(Math.round(nPlaques[i]) +" "+ f);
	    }
	      
	      // Rails use 0.9 per m² divided by 3. For 12.5: 11.25/3 is 3.75, truncated to 3, plus one
	      // gives 4.
	      double nr = (int) (s*0.9/3 ) + 1 ;
	      double[] nRails = { (int) (nr)};
	      f = rail;
	      for(int i=0; i < nRails.length; i++) {
	    	  nbrail.setText(Math.round(nRails[i]) +" "+ f);
	    }
	            
	      // The checked branch adds one before truncating and then doubles. For 12.5: 26.25/3 is
	      // 8.75, plus one is 9.75, which truncates to 9, doubled to 18.
	      if(check.isChecked()){
	    	  double mn = (int) (s*2.10/3 + 1) * 2 ;
	    	  double[] nMontants = { (int) (mn)};
	    	  f = montant;
	    	  for(int i=0; i < nMontants.length; i++) {
	    		  nbmontant.setText(Math.round(nMontants[i]) +" "+ f);
	    }
	    } else{ 
	    	// The unchecked branch truncates first and then adds one. For 12.5: 8.75 truncates to
	    	// 8, plus one gives 9.
	    	double mn = (int) (s*2.10/3 ) + 1 ;
	    	  double[] nMontants = { (int) (mn)};
   	  f = montant;
   	  for(int i=0; i < nMontants.length; i++) {
   		  nbmontant.setText(Math.round(nMontants[i]) +" "+ f);
	    }}
	      	      
	      // Screw boxes use 32 per m² divided by 1000. For 12.5 that is 0.4, so 1 box.
	      double nv = (int) (s*32/1000) + 1 ;
	      double[] nVis = {(int) (nv)};
	      f = box;
	      for(int i=0; i < nVis.length; i++) {
	    	  nbvis.setText(Math.round(nVis[i]) +" "+ f);
	    }
	               
	      // Joint tape uses 2.80 per m² divided by 150. For 12.5 that is 35/150 = 0.23, so 1 roll.
	      // The same factor appears in all four methods.
	      double nb = (int) (s*2.80/150) + 1 ;
	      double[] nBandes = { (int) (nb)};
	      f = rlx;
	      for(int i=0; i < nBandes.length; i++) {
	    	  bandejoint.setText(Math.round(nBandes[i]) + " " + f);
	    }

	      // Filler in pails at 1.42 per m² divided by 25. For 12.5 that is 17.75/25 = 0.71, so 1.
	      double npe = (int) (s*1.42/25) + 1 ;
	      double[] nPate = { (int) (npe)};
	      f = sc;
	      for(int i=0; i < nPate.length; i++) {
	    	  enduit.setText(Math.round(nPate[i]) +" "+ f);
	    }
	      	      
	      // Alternative filler in bags at 1.02 per m² divided by 25. The send text presents this
	      // line and the previous one as either-or choices.
	      double npe2 = (int) (s*1.02/25) + 1 ;
	      double[] nPate2 = { (int) (npe2)};
	      f = sc2;
	      for(int i=0; i < nPate2.length; i++) {
	    	  enduit2.setText(Math.round(nPate2[i]) +" "+ f);
	    }
	      
	      // Insulation rolls at one per 9 m². For 12.5 that is 1.38, which gives 2.
	      double norl = (int) (s/9)+1;
	      double[] nRlx = { (int) (norl)};
	      f = rlx;
	      for(int i=0; i < nRlx.length; i++) {
	    	  rouleauiso.setText(Math.round(nRlx[i])+ " " + f);
	    }
		}
	}
	
/**
 * Same steps as calcule60, but with 3 m² per board, 22 screws per m², and filler factors of 0.94
 * and 0.66. For an area of 12.5 it gives 5 boards; the other counts come out as in calcule60's
 * example.
 */
public void calcule120(){
	if(longeur.length()>0 && hauteur.length()>0){
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		  String  f = "";
		  
		  String pl = getString(R.string.Placo);
		  String rail = getString(R.string.railmetal);
		  String montant = getString(R.string.montantmetal);
		  String box = getString(R.string.Box);
		  String rlx = getString(R.string.Rlx);
		  String sc = getString(R.string.sceau);
		  String sc2 = getString(R.string.sac_ciment);

		
		double l, h;
		try {
			l = Double.parseDouble(longeur.getText().toString().replace(",", "."));
			h = Double.parseDouble(hauteur.getText().toString().replace(",", "."));
		} catch (NumberFormatException e) {
			return;
		}
	    double s = l * h; 
		
	    
	    TextView label = (TextView)findViewById(R.id.textView3);
		label.setText(getString(R.string.surface_mur));
	    surface.setText(" "+ df.format(s) + " M2");
	    
		  // 12.5/3 is 4.17, truncated to 4, plus one gives 5. An area of 9 gives 4, not 3.
		  double np = (int) (s/3 ) + 1 ;
	      double[] nPlaques = { (int) (np)};
	      f = pl;
	      for(int i=0; i < nPlaques.length; i++) {
	    	  nbplaque.setText(Math.round(nPlaques[i]) +" "+ f);
	    }
	      
	      double nr = (int) (s*0.9/3 ) + 1 ;
	      double[] nRails = { (int) (nr)};
	      f = rail;
	      for(int i=0; i < nRails.length; i++) {
	    	  nbrail.setText(Math.round(nRails[i]) +" "+ f);
	    }
	            
	      if(check.isChecked()){
	    	  double mn = (int) (s*2.10/3 + 1) * 2 ;
	    	  double[] nMontants = { (int) (mn)};
	    	  f = montant;
	    	  for(int i=0; i < nMontants.length; i++) {
	    		  nbmontant.setText(Math.round(nMontants[i]) +" "+ f);
	    }
	    } else{ 
	    	double mn = (int) (s*2.10/3 ) + 1 ;
	    	  double[] nMontants = { (int) (mn)};
	    	  f = montant;
	    	  for(int i=0; i < nMontants.length; i++) {
	    		  nbmontant.setText(Math.round(nMontants[i]) +" "+ f);
	    }}
	      	      
	      // 22 per m² divided by 1000. For 12.5 that is 0.275, so 1 box.
	      double nv = (int) (s*22/1000) + 1 ;
	      double[] nVis = {(int) (nv)};
	      f = box;
	      for(int i=0; i < nVis.length; i++) {
	    	  nbvis.setText(Math.round(nVis[i]) +" "+ f);
	    }
	               
	      double nb = (int) (s*2.80/150) + 1 ;
	      double[] nBandes = { (int) (nb)};
	      f = rlx;
	      for(int i=0; i < nBandes.length; i++) {
	    	  bandejoint.setText(Math.round(nBandes[i]) + " " + f);
	    }

	      // Pails at 0.94 per m² divided by 25. It takes more than 26.5 m² before this shows 2.
	      double npe = (int) (s*0.94/25) + 1 ;
	      double[] nPate = { (int) (npe)};
	      f = sc;
	      for(int i=0; i < nPate.length; i++) {
	    	  enduit.setText(Math.round(nPate[i]) +" "+ f);
	    }
	      	      
	      double npe2 = (int) (s*0.66/25) + 1 ;
	      double[] nPate2 = { (int) (npe2)};
	      f = sc2;
	      for(int i=0; i < nPate2.length; i++) {
	    	  enduit2.setText(Math.round(nPate2[i]) +" "+ f);
	    }
	      
	      double norl = (int) (s/9)+1;
	      double[] nRlx = { (int) (norl)};
	      f = rlx;
	      for(int i=0; i < nRlx.length; i++) {
	    	  rouleauiso.setText(Math.round(nRlx[i])+ " " + f);
	    }
		}	      
	}

/**
 * Same factors as calcule120, except that each board covers 2.88 m².
 */
public void calcule120_bis(){
	if(longeur.length()>0 && hauteur.length()>0){
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		  String  f = "";
		  
		  String pl = getString(R.string.Placo);
		  String rail = getString(R.string.railmetal);
		  String montant = getString(R.string.montantmetal);
		  String box = getString(R.string.Box);
		  String rlx = getString(R.string.Rlx);
		  String sc = getString(R.string.sceau);
		  String sc2 = getString(R.string.sac_ciment);

		
		double l, h;
		try {
			l = Double.parseDouble(longeur.getText().toString().replace(",", "."));
			h = Double.parseDouble(hauteur.getText().toString().replace(",", "."));
		} catch (NumberFormatException e) {
			return;
		}
	    double s = l * h;
	    
	    TextView label = (TextView)findViewById(R.id.textView3);
		label.setText(getString(R.string.surface_mur));
	    surface.setText(" "+ df.format(s) + " M2");
	    
		  // 12.5/2.88 is 4.34, truncated to 4, plus one gives 5.
		  double np = (int) (s/2.88 ) + 1 ;
	      double[] nPlaques = { (int) (np)};
	      f = pl;
	      for(int i=0; i < nPlaques.length; i++) {
	    	  // Math.ceil returns a double, so unlike the other lines this count is shown with a
	    	  // decimal part, for example "5.0".
	    	  nbplaque.setText(Math.ceil(nPlaques[i]) +" "+ f);
	    }
	      
	      double nr = (int) (s*0.9/3 ) + 1 ;
	      double[] nRails = { (int) (nr)};
	      f = rail;
	      for(int i=0; i < nRails.length; i++) {
	    	  nbrail.setText(Math.round(nRails[i]) +" "+ f);
	    }
	            
	      if(check.isChecked()){
	    	  double mn = (int) (s*2.10/3 + 1) * 2 ;
	    	  double[] nMontants = { (int) (mn)};
	    	  f = montant;
	    	  for(int i=0; i < nMontants.length; i++) {
	    		  nbmontant.setText(Math.round(nMontants[i]) +" "+ f);
	    }
	    } else{ 
	    	double mn = (int) (s*2.10/3 ) + 1 ;
	    	  double[] nMontants = { (int) (mn)};
	    	  f = montant;
	    	  for(int i=0; i < nMontants.length; i++) {
	    		  nbmontant.setText(Math.round(nMontants[i]) +" "+ f);
	    }}
	      	      
	      double nv = (int) (s*22/1000) + 1 ;
	      double[] nVis = {(int) (nv)};
	      f = box;
	      for(int i=0; i < nVis.length; i++) {
	    	  nbvis.setText(Math.round(nVis[i]) +" "+ f);
	    }
	               
	      double nb = (int) (s*2.80/150) + 1 ;
	      double[] nBandes = { (int) (nb)};
	      f = rlx;
	      for(int i=0; i < nBandes.length; i++) {
	    	  bandejoint.setText(Math.round(nBandes[i]) + " " + f);
	    }

	      double npe = (int) (s*0.94/25) + 1 ;
	      double[] nPate = { (int) (npe)};
	      f = sc;
	      for(int i=0; i < nPate.length; i++) {
	    	  enduit.setText(Math.round(nPate[i]) +" "+ f);
	    }
	      	      
	      double npe2 = (int) (s*0.66/25) + 1 ;
	      double[] nPate2 = { (int) (npe2)};
	      f = sc2;
	      for(int i=0; i < nPate2.length; i++) {
	    	  enduit2.setText(Math.round(nPate2[i]) +" "+ f);
	    }
	      
	      double norl = (int) (s/9)+1;
	      double[] nRlx = { (int) (norl)};
	      f = rlx;
	      for(int i=0; i < nRlx.length; i++) {
	    	  rouleauiso.setText(Math.round(nRlx[i])+ " " + f);
	    }
		}
}

/**
 * Same factors as calcule120, except that each board covers 3.60 m².
 */
public void calcule300(){
	if(longeur.length()>0 && hauteur.length()>0){
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		  String  f = "";
		  
		  String pl = getString(R.string.Placo);
		  String rail = getString(R.string.railmetal);
		  String montant = getString(R.string.montantmetal);
		  String box = getString(R.string.Box);
		  String rlx = getString(R.string.Rlx);
		  String sc = getString(R.string.sceau);
		  String sc2 = getString(R.string.sac_ciment);

		
		double l, h;
		try {
			l = Double.parseDouble(longeur.getText().toString().replace(",", "."));
			h = Double.parseDouble(hauteur.getText().toString().replace(",", "."));
		} catch (NumberFormatException e) {
			return;
		}
	    double s = l * h;
	    
	   
	    TextView label = (TextView)findViewById(R.id.textView3);
		label.setText(getString(R.string.surface_mur));
	    surface.setText(" "+ df.format(s) + " M2");
	    
		  // 12.5/3.6 is 3.47, truncated to 3, plus one gives 4.
		  double np = (int) (s/3.60 ) + 1 ;
	      double[] nPlaques = { (int) (np)};
	      f = pl;
	      for(int i=0; i < nPlaques.length; i++) {
	    	  nbplaque.setText(Math.ceil(nPlaques[i]) +" "+ f);
	    }
	      
	      double nr = (int) (s*0.9/3 ) + 1 ;
	      double[] nRails = { (int) (nr)};
	      f = rail;
	      for(int i=0; i < nRails.length; i++) {
	    	  nbrail.setText(Math.round(nRails[i]) +" "+ f);
	    }
	            
	      if(check.isChecked()){
	    	  double mn = (int) (s*2.10/3 + 1) * 2 ;
	    	  double[] nMontants = { (int) (mn)};
	    	  f = montant;
	    	  for(int i=0; i < nMontants.length; i++) {
	    		  nbmontant.setText(Math.round(nMontants[i]) +" "+ f);
	    }
	    } else{ 
	    	double mn = (int) (s*2.10/3 ) + 1 ;
	    	  double[] nMontants = { (int) (mn)};
	    	  f = montant;
	    	  for(int i=0; i < nMontants.length; i++) {
	    		  nbmontant.setText(Math.round(nMontants[i]) +" "+ f);
	    }}
	      	      
	      double nv = (int) (s*22/1000) + 1 ;
	      double[] nVis = {(int) (nv)};
	      f = box;
	      for(int i=0; i < nVis.length; i++) {
	    	  nbvis.setText(Math.round(nVis[i]) +" "+ f);
	    }
	               
	      double nb = (int) (s*2.80/150) + 1 ;
	      double[] nBandes = { (int) (nb)};
	      f = rlx;
	      for(int i=0; i < nBandes.length; i++) {
	    	  bandejoint.setText(Math.round(nBandes[i]) + " " + f);
	    }

	      double npe = (int) (s*0.94/25) + 1 ;
	      double[] nPate = { (int) (npe)};
	      f = sc;
	      for(int i=0; i < nPate.length; i++) {
	    	  enduit.setText(Math.round(nPate[i]) +" "+ f);
	    }
	      	      
	      double npe2 = (int) (s*0.66/25) + 1 ;
	      double[] nPate2 = { (int) (npe2)};
	      f = sc2;
	      for(int i=0; i < nPate2.length; i++) {
	    	  enduit2.setText(Math.round(nPate2[i]) +" "+ f);
	    }
	      
	      double norl = (int) (s/9)+1;
	      double[] nRlx = { (int) (norl)};
	      f = rlx;
	      for(int i=0; i < nRlx.length; i++) {
	    	  rouleauiso.setText(Math.round(nRlx[i])+ " " + f);
	    }
		}	      
	}

/**
 * Colours the status bar and installs the layout's Toolbar as the action bar, with an up arrow and
 * no title.
 */
private void initActionBar()
{
    // Window.setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
    // default colour.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
    {
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
    }
    Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    if (getSupportActionBar() != null)
    {
        // The up arrow reaches onOptionsItemSelected as android.R.id.home, which goes back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
}


/**
 * Adds the send action from R.menu.send_menu to the toolbar.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu)
{
    getMenuInflater().inflate(R.menu.send_menu, menu);
    return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item)
{
    int id = item.getItemId();

    switch (id) {
    // Up arrow: behaves the same as the system back button.
    case android.R.id.home:
        onBackPressed();
        return true;
    // Builds a plain-text summary of the inputs and the current result texts, and offers it to any
    // app that handles ACTION_SEND.
    case R.id.send:
    	Intent intent = new Intent(android.content.Intent.ACTION_SEND);

            intent.setType("text/html");

            // Pre-fills a fixed recipient address, which the receiving app may let the user
            // change.
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});

            // The subject joins the app name and this calculator's title with a newline.
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) +"\n"+ getResources().getString(R.string.doublage));
            
            String longeur_mur = getResources().getString(R.string.longeur);
            String hauteur_mur = getResources().getString(R.string.hauteur);
            // Takes the spinner's current entry text, which is the entry at position 0 if nothing
            // has been picked yet.
            String marque_plaque = spinner1.getSelectedItem().toString();
            String longeur_chiffre = longeur.getText().toString();
            String hauteur_chiffre = hauteur.getText().toString();
            String unite = getResources().getString(R.string.metre);

            // Each result view already ends with its own unit label, and a descriptive label is
            // appended after it. Empty results after a reset show up as empty lines with only a
            // label.
            intent.putExtra(android.content.Intent.EXTRA_TEXT, 
            		longeur_mur +" : "+ longeur_chiffre +" "+ unite +"\n"+
            		hauteur_mur +" : "+ hauteur_chiffre +" "+ unite +"\n\n"+
            		getResources().getString(R.string.surface) +" "+ surface.getText().toString() + "\n\n- "+
            		nbplaque.getText().toString() + " "+ marque_plaque +"\n- "+
            		nbrail.getText().toString()+ " "+ getResources().getString(R.string.railmetal) +"\n- "+
            		nbmontant.getText().toString() + " "+ getResources().getString(R.string.montantmetal) +"\n- "+
            		nbvis.getText().toString() + " "+ getResources().getString(R.string.vis) +"\n- "+
            		bandejoint.getText().toString() + " "+ getResources().getString(R.string.bande) +"\n- "+
            		rouleauiso.getText().toString() + " "+ getResources().getString(R.string.isolation) +"\n\n- "+
            		enduit.getText().toString() + " "+ getResources().getString(R.string.enduit) +"\n"+
            		getResources().getString(R.string.ou) +"\n- "+
            		enduit2.getText().toString() + " "+ getResources().getString(R.string.enduit2));

            // The chooser lists every app that can take the intent, so the user picks how the
            // message is sent.
            startActivity(Intent.createChooser(intent, "Send Email"));

            return true;
    
    default:
        return super.onOptionsItemSelected(item);
    }
}



/**
 * Requests an ad through the Google Mobile Ads SDK for the AdView in the layout, using a default
 * request.
 */
public void banner (){

	AdView mAdView = (AdView) findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();
	mAdView.loadAd(adRequest);
	
}



@Override
public void onBackPressed() {
	super.onBackPressed();
}

}
