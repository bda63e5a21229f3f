/*
 * Computes the volume of a shape picked from a spinner and shows it in metres cubed while the user
 * types. onCreate binds the views, then the spinner listener shows only the inputs and labels the
 * chosen shape needs. Three TextWatchers call calculs() on each edit that parses as a number.
 * calculs() reads the spinner position and hands off to one calcule_ method, which reads the
 * EditTexts and writes the result into the volume TextView. The send menu item reads those fields
 * and the shown result back into an email intent, and a button clears everything.
 */
package com.ss.contructioncalculator;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import java.math.BigDecimal;

/**
 * Results are never held in fields: each calculation reads the EditTexts at the moment it runs,
 * and the send menu reads the result back from the volume view's text.
 */
public class volume extends AppCompatActivity implements View.OnClickListener 
{
	/**
	 * Labels above the three inputs. The spinner listener swaps their text per shape, so cote1 may
	 * read side, radius, length or a prism label.
	 */
	TextView cote1,cote2,cote3;			
	/**
	 * Unit marks beside each input; each is shown only while its matching input is visible.
	 */
	TextView exponent1,exponent2,exponent3;	
	/**
	 * Application object cast in onCreate; used only to call adShow() when the reset button is
	 * pressed.
	 */
	MyApplication application;						
	/**
	 * Result view: every calcule_ method writes here, and the send menu copies its current text
	 * into the email.
	 */
	TextView volume;
	TextView type_forme;						
	/**
	 * largeur is the one input every shape uses: it holds the side of the cube and the octagon and
	 * the radius of the cylinder and the cone. longeur is used only by the box and the triangular
	 * prism.
	 */
	EditText hauteur,longeur,largeur;			
	/**
	 * Position 0 shows no inputs; positions 1 to 6 are cube, box, cylinder, octagon prism,
	 * triangular prism and cone, in that order in every position check in this class.
	 */
	Spinner spinner1;								
	Button nouveau;								
	/**
	 * Picture of the chosen shape; resource 0 clears it.
	 */
	ImageView img;									
	

	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or every lookup returns null.
		setContentView(R.layout.volume);		
		
		application = (MyApplication) getApplication();

		// Needs the toolbar from the layout just inflated.
		initActionBar();

		nouveau = (Button) findViewById(R.id.button1);
		// The activity itself is the click listener; onClick compares the clicked view with
		// nouveau.
		nouveau.setOnClickListener(this);
		
		largeur = (EditText) findViewById(R.id.editText1);
		longeur = (EditText) findViewById(R.id.editText2);
		hauteur = (EditText) findViewById(R.id.editText3);

		img=(ImageView) findViewById(R.id.imageView1);
		volume=(TextView)findViewById(R.id.textView18);
		type_forme=(TextView)findViewById(R.id.textView6);
		
		cote1=(TextView)findViewById(R.id.textView4);
		cote2=(TextView)findViewById(R.id.textView1);
		cote3=(TextView)findViewById(R.id.textView9);
		
		exponent1=(TextView)findViewById(R.id.textView52);
		exponent2=(TextView)findViewById(R.id.textView53);
		exponent3=(TextView)findViewById(R.id.textView54);
		
		spinner1 = (Spinner) findViewById(R.id.spinner);     
		// Shape names come from the type_volumes array, whose order must match the position checks
		// in onItemSelected, calculs and onOptionsItemSelected.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.type_volumes, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(R.layout.spinner_item);
		spinner1.setAdapter(adapter);
		spinner1.setSelection(0);
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			private boolean selectionControl = true;	
			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
			{
				// Every selection first clears the three inputs and hides all labels, marks and
				// inputs, then the matching branch re-shows only what that shape needs. Clearing
				// fires the TextWatchers, but an empty field computes nothing, so for positions 1
				// to 6 the volume view keeps its last text until a new value is computed.
				type_forme.setText(spinner1.getSelectedItem().toString());		
				largeur.setText("");
				longeur.setText("");
				hauteur.setText("");
				exponent1.setVisibility(View.INVISIBLE);
				exponent2.setVisibility(View.INVISIBLE);
				exponent3.setVisibility(View.INVISIBLE);
				
				cote1.setVisibility(View.INVISIBLE);
				cote2.setVisibility(View.INVISIBLE);
				cote3.setVisibility(View.INVISIBLE);
				largeur.setVisibility(View.INVISIBLE);
				longeur.setVisibility(View.INVISIBLE);
				hauteur.setVisibility(View.INVISIBLE);

				// Position 0 repeats the reset, also sets the result to the bare unit and clears
				// the picture.
				if (position == 0 )
				{
					largeur.setText("");
					longeur.setText("");
					hauteur.setText("");
					volume.setText(" M3");
					exponent1.setVisibility(View.INVISIBLE);
					exponent2.setVisibility(View.INVISIBLE);
					exponent3.setVisibility(View.INVISIBLE);
					cote1.setVisibility(View.INVISIBLE);
					cote2.setVisibility(View.INVISIBLE);
					cote3.setVisibility(View.INVISIBLE);
					largeur.setVisibility(View.INVISIBLE);
					longeur.setVisibility(View.INVISIBLE);
					hauteur.setVisibility(View.INVISIBLE);
					img.setImageResource(0);
				}

				// Cube: only largeur is shown, labelled as the side.
				if (position == 1 )
				{
					cote1.setText(R.string.cote);
					cote1.setVisibility(View.VISIBLE);
					cote2.setVisibility(View.INVISIBLE);
					cote3.setVisibility(View.INVISIBLE);
					exponent1.setVisibility(View.VISIBLE);
					exponent2.setVisibility(View.INVISIBLE);
					exponent3.setVisibility(View.INVISIBLE);
					largeur.setVisibility(View.VISIBLE);
					longeur.setVisibility(View.INVISIBLE);
					hauteur.setVisibility(View.INVISIBLE);
					img.setImageResource(R.drawable.cube);									//Affiche image cube
				}

				// Box: all three inputs, labelled length, width and height.
				if (position == 2 )
				{
					cote1.setText(R.string.longeur);
					cote1.setVisibility(View.VISIBLE);
					cote2.setText(R.string.largeur);
					cote2.setVisibility(View.VISIBLE);
					cote3.setText(R.string.hauteur);
					cote3.setVisibility(View.VISIBLE);
					exponent1.setVisibility(View.VISIBLE);
					exponent2.setVisibility(View.VISIBLE);
					exponent3.setVisibility(View.VISIBLE);
					largeur.setVisibility(View.VISIBLE);
					longeur.setVisibility(View.VISIBLE);
					hauteur.setVisibility(View.VISIBLE);
					img.setImageResource(R.drawable.rectangle);
				}

				// Cylinder: largeur holds the radius and hauteur the height; cote2 gets a label
				// but stays hidden.
				if (position == 3 )
				{
					cote1.setText(R.string.rayon);
					cote1.setVisibility(View.VISIBLE);
					cote2.setText(R.string.largeur);
					cote2.setVisibility(View.INVISIBLE);
					cote3.setText(R.string.hauteur);
					cote3.setVisibility(View.VISIBLE);
					exponent1.setVisibility(View.VISIBLE);
					exponent2.setVisibility(View.INVISIBLE);
					exponent3.setVisibility(View.VISIBLE);
					largeur.setVisibility(View.VISIBLE);
					longeur.setVisibility(View.INVISIBLE);
					hauteur.setVisibility(View.VISIBLE);
					img.setImageResource(R.drawable.cylindre);
				}
				
				// Octagon prism: largeur is the side of the octagon and hauteur the height.
				if (position == 4 )
				{
					cote1.setText(R.string.cote);
					cote1.setVisibility(View.VISIBLE);
					cote2.setText(R.string.largeur);
					cote2.setVisibility(View.INVISIBLE);
					cote3.setText(R.string.hauteur);
					cote3.setVisibility(View.VISIBLE);
					exponent1.setVisibility(View.VISIBLE);
					exponent2.setVisibility(View.INVISIBLE);
					exponent3.setVisibility(View.VISIBLE);
					largeur.setVisibility(View.VISIBLE);
					longeur.setVisibility(View.INVISIBLE);
					hauteur.setVisibility(View.VISIBLE);
					img.setImageResource(R.drawable.octogone);
				}
				
				// Triangular prism: three inputs with their own labels. calcule_prisme takes half
				// of largeur times longeur, then multiplies by hauteur.
				if (position == 5 )
				{
					cote1.setText(R.string.prisme_triangle_1);
					cote2.setText(R.string.prisme_triangle_2);
					cote3.setText(R.string.prisme_triangle_3);
					cote1.setVisibility(View.VISIBLE);
					cote2.setVisibility(View.VISIBLE);
					cote3.setVisibility(View.VISIBLE);
					exponent1.setVisibility(View.VISIBLE);
					exponent2.setVisibility(View.VISIBLE);
					exponent3.setVisibility(View.VISIBLE);
					largeur.setVisibility(View.VISIBLE);
					longeur.setVisibility(View.VISIBLE);
					hauteur.setVisibility(View.VISIBLE);
					img.setImageResource(R.drawable.triangle_prism);
				}
				
				// Cone: largeur holds the radius and hauteur the height, as for the cylinder.
				if (position == 6 )
				{
					cote1.setText(R.string.cone);
					cote1.setVisibility(View.VISIBLE);
					cote2.setText(R.string.largeur);
					cote2.setVisibility(View.INVISIBLE);
					cote3.setText(R.string.hauteur);
					cote3.setVisibility(View.VISIBLE);
					exponent1.setVisibility(View.VISIBLE);
					exponent2.setVisibility(View.INVISIBLE);
					exponent3.setVisibility(View.VISIBLE);
					largeur.setVisibility(View.VISIBLE);
					longeur.setVisibility(View.INVISIBLE);
					hauteur.setVisibility(View.VISIBLE);
					img.setImageResource(R.drawable.cone);
				}
			}

			// Same reset as position 0, for when the adapter reports no selection.
			@Override
			public void onNothingSelected(AdapterView<?> arg0) 
			{
				largeur.setText("");
				longeur.setText("");
				hauteur.setText("");
				volume.setText(" M3");
				exponent1.setVisibility(View.INVISIBLE);
				exponent2.setVisibility(View.INVISIBLE);
				exponent3.setVisibility(View.INVISIBLE);
				cote1.setVisibility(View.INVISIBLE);
				cote2.setVisibility(View.INVISIBLE);
				cote3.setVisibility(View.INVISIBLE);
				largeur.setVisibility(View.INVISIBLE);
				longeur.setVisibility(View.INVISIBLE);
				hauteur.setVisibility(View.INVISIBLE);
				img.setImageResource(0);	
			}
						
		});


		
		// Each of the three watchers recomputes in onTextChanged, so the result follows every
		// keystroke; their before and after callbacks do nothing.
		longeur.addTextChangedListener(new TextWatcher() 
		{
			
			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) 
			{	
				String text = s.toString();
				if (text == null || text == "") 													// On test si le textview est vide
				{
					
				}
				else
				{
					// Only a non-empty field is parsed. An empty field, as after a reset or a
					// spinner change, leaves the result as it is.
					if (longeur.length() > 0) 														// On test si le textview est vide
					{
						String temp2 = longeur.getText().toString();
						// calculs() sits inside the try, so a NumberFormatException from parsing
						// another field there, such as largeur holding a lone ".", is also caught
						// here and logged under this field's text.
						try  
						{  
						  new BigDecimal(temp2);
						  calculs();
						}  
						catch(NumberFormatException n)  
						{  
							// The log tag is empty; the message names the rejected text.
							Log.i("", temp2 + " is not a number");
						}
					}
				}
							
			}

			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) 
			{
				
			}
			
			@Override
			public void afterTextChanged(final Editable s) 
			{
				
			}
		});
		
		largeur.addTextChangedListener(new TextWatcher() 
		{
			
			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) 
			{	
				String text = s.toString();
				if (text == null || text == "") 																// On test si le textview est vide
				{
					
				}
				else
				{
					if (largeur.length() > 0) 																	// On test si le textview est vide
					{
						String temp2 = largeur.getText().toString();
						try  
						{  
						  // new BigDecimal only gates the calculation: text that is not a number,
						  // such as a lone ".", throws, so nothing is computed and the text is
						  // only logged. Decimals such as "2.5" compute.
						  new BigDecimal(temp2);
						  calculs();
						}  
						catch(NumberFormatException n)  
						{  
							Log.i("", temp2 + " is not a number");
						}
				    }
				}
							
			}

			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) 
			{
				
			}
			
			@Override
			public void afterTextChanged(final Editable s) 
			{
				
			}
		});
		
		hauteur.addTextChangedListener(new TextWatcher() 
		{
			
			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) 
			{	
				String text = s.toString();
				if (text == null || text == "") 																// On test si le textview est vide
				{
					
				}
				else
				{
					if (hauteur.length() > 0) 																	// On test si le textview est vide
					{
						String temp2 = hauteur.getText().toString();
						try  
						{  
						  // Same gate as for largeur.
						  new BigDecimal(temp2);
						  calculs();
						}  
						catch(NumberFormatException n)  
						{  
							Log.i("", temp2 + " is not a number");
						}
				    }
				}
							
			}

			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) 
			{
				
			}
			
			@Override
			public void afterTextChanged(final Editable s) 
			{
				
			}
		});


		banner();
	}
	
	public void calculs()
	{
		// Defaults to 0, so with no spinner or no selected item nothing below matches and no
		// method runs.
		int position = 0;

		if (spinner1 != null && spinner1.getSelectedItem() != null)
		{
			position = spinner1.getSelectedItemPosition();
		}
		
		// Any field's watcher lands here whichever field changed. Each calcule_ method checks that
		// its own fields are non-empty and does nothing until all of them are filled.
		if (position == 1)
		{
			calcule_cube();
		}

		if (position == 2)
		{
			calcule_rectangle();
		}
		
		if (position == 3)
		{
			calcule_cylindre();
		}
		
		if (position == 4)
		{
			calcule_octogone();
		}
		
		if (position == 5)
		{
			calcule_prisme();
		}
		
		if (position == 6)
		{
			calcule_cone();
		}
	}
	
	@Override
	public void onClick(View v) 
	{
		// Clears the inputs and empties the result, unlike position 0, which leaves the bare unit.
		// Clearing fires the watchers, which compute nothing on empty text. Then adShow() is
		// called on the application object.
		if(v == nouveau)
		{
			largeur.setText("");
			longeur.setText("");
			hauteur.setText("");
			volume.setText("");
			application.adShow();
		}
	}
		
	public void calcule_cube()
    {  
		double val=0;
				
		if (largeur.length()>0) 											// On test si le textview est vide
		{
			
			BigDecimal a=new BigDecimal(largeur.getText().toString());					// On recupere la valeur du EditText
			// Side cubed: a times a as BigDecimal, then times a again as a double. Side 2.5 gives
			// 6.25, then 15.625 × 100 = 1562.5, which rounds to 1563 and shows as 15.63 M3.
			BigDecimal square=a.multiply(a);
			val =  Math.round(square.doubleValue()* a.doubleValue()* Math.pow(10,2));			// On arrondi le resultat a deux chiffres apres la virgule
			volume.setText(val/(Math.pow(10,2)) + " M3");		// on affiche le resultat dans le TextView
		}
    }
	
	public void calcule_rectangle()
    {  
		double val=0;
				
		if (longeur.length()>0 && hauteur.length()>0 && largeur.length()>0) 											// On test si le textview est vide
		{
			BigDecimal a=new BigDecimal(longeur.getText().toString());					// On recupere la valeur du EditText
			BigDecimal b=new BigDecimal(largeur.getText().toString());					// On recupere la valeur du EditText
			BigDecimal c=new BigDecimal(hauteur.getText().toString());					// On recupere la valeur du EditText
			// Height times width in BigDecimal, then times length as a double, rounded to two
			// decimals like the cube. Length 2, width 3, height 1.5 give 4.5 × 2 × 100 = 900,
			// shown as 9.0 M3 because a double prints at least one decimal.
			c=c.multiply(b);
			val =  Math.round(c.doubleValue()* a.doubleValue()* Math.pow(10,2));
			volume.setText(val/(Math.pow(10,2)) + " M3");		// on affiche le resultat dans le TextView
		}
    }
	
	public void calcule_cylindre()
    {  
		double val=0;
				
		if (largeur.length()>0 && hauteur.length()>0) 											// On test si le textview est vide
		{
			BigDecimal a=new BigDecimal(largeur.getText().toString());					// On recupere la valeur du EditText
			BigDecimal b=new BigDecimal(hauteur.getText().toString());

			// π r² h with largeur as the radius and hauteur as the height. Radius 1 and height 2
			// give 628.318… after scaling by 100, which rounds to 628 and shows as 6.28 M3.
			val =  Math.round(a.doubleValue()* a.doubleValue()* Math.PI* b.doubleValue()* Math.pow(10,2));			// On arrondi le resultat a deux chiffres apres la virgule
			volume.setText(val/(Math.pow(10,2)) + " M3");		// on affiche le resultat dans le TextView
		}
    }
	
	/**
	 * Octagonal prism: the base area, largeur squared times 2 / 0.415 (2 / tan 22.5°), times
	 * hauteur. It is printed without rounding, unlike the cube, box and cylinder.
	 */
	public void calcule_octogone()
    {  
		if (largeur.length() > 0 && hauteur.length() > 0) 											// On test si le textview est vide
		{
			BigDecimal side = new BigDecimal(largeur.getText().toString());
			// Side 1 and height 1 give 1 × 1 × 2 / 0.415 × 1 = 4.819…, printed with all the digits
			// of the double.
			double resultat = side.doubleValue() * side.doubleValue() * 2 / 0.415 * new BigDecimal(hauteur.getText().toString()).doubleValue();

			volume.setText(resultat + " M3");
		}
    }
	
	public void calcule_prisme()
    {  
		if (largeur.length()>0 && longeur.length()>0 && hauteur.length() > 0) 										// On test si le textview est vide
		{
			BigDecimal a=new BigDecimal(largeur.getText().toString());					// On recupere la valeur du EditText
			BigDecimal b=new BigDecimal(longeur.getText().toString());					// On recupere la valeur du EditText
			BigDecimal c=new BigDecimal(hauteur.getText().toString());					// On recupere la valeur du EditText
			// Half of largeur times longeur, times hauteur, with no rounding: 3, 4 and 2 give 3 ×
			// 4 / 2 × 2 = 12.0 M3.
			double val=a.doubleValue()*b.doubleValue()/2*c.doubleValue();
			volume.setText(val + " M3");
		
		}
    }
	
	public void calcule_cone()
    {  
		double val;
				
		if (largeur.length()>0 && hauteur.length()>0) 											// On test si le textview est vide
		{
			
			BigDecimal a=new BigDecimal(largeur.getText().toString());					// On recupere la valeur du EditText
			BigDecimal h=new BigDecimal(hauteur.getText().toString());
			// One third of π r² h, rounded to a whole number, not to two decimals like the
			// cylinder. The long from Math.round is widened to double, so radius 1 and height 3
			// give π, which rounds to 3 and shows as 3.0 M3.
			val =  Math.round(a.doubleValue()* a.doubleValue()* Math.PI* h.doubleValue()/3);			// On arrondi le resultat a l'unite
			volume.setText(val + " M3");		// on affiche le resultat dans le TextView
		}
    }
	
	private void initActionBar() 
	{
		// setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
		// colour.
		if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP)
		{
			Window window = this.getWindow();
			window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
		}

		// The layout's Toolbar becomes the action bar. onCreateOptionsMenu fills it with the send
		// item, and its up arrow arrives as android.R.id.home in onOptionsItemSelected.
		Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null)
		{
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			// The title is hidden; the chosen shape's name is shown in type_forme.
			getSupportActionBar().setDisplayShowTitleEnabled(false);

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.send_menu, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		switch (id)
		{
			case R.id.send:

				// Each branch below builds an ACTION_SEND intent with the same recipient and
				// subject. Its body lists the inputs that shape uses, each with the metre unit,
				// then the volume text as currently shown. Position 0 matches no branch, so
				// nothing is sent, yet the item still counts as handled.
				int position = spinner1.getSelectedItemPosition();
				if (position == 1)
				{
					Intent email = new Intent(android.content.Intent.ACTION_SEND);

					/* Fill it with Data */
					email.setType("text/html");
					email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});
					// The subject is the app name and the volume title on two lines.
					email.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + "\n" + getResources().getString(R.string.volume));

					String coteHelp = getResources().getString(R.string.cote);
					String coteHelpUnit = getResources().getString(R.string.metre);
					String VolumeHelp = getResources().getString(R.string.volume);

					String type_forme = spinner1.getSelectedItem().toString();
					String side = largeur.getText().toString();
					String volume1 = volume.getText().toString();

					// Cube body: one line for the side, a blank line, then the volume line copied
					// from the result view, unit included.
					email.putExtra(android.content.Intent.EXTRA_TEXT,  coteHelp + " " + type_forme + " : " + side+ " " +coteHelpUnit+ "\n\n" + VolumeHelp + " " + type_forme + " : " + volume1);

					/* Send it off to the Activity-Chooser */
					startActivity(Intent.createChooser(email, "Send Email"));
				}

				// Box and triangular prism share one body that lists all three inputs as width,
				// length and height, while the prism's on-screen labels use its own strings.
				if (position == 2 || position == 5)
				{
					Intent email = new Intent(android.content.Intent.ACTION_SEND);

					/* Fill it with Data */
					email.setType("text/html");
					email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});
					email.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + "\n" + getResources().getString(R.string.volume));

					String LargeurHelp = getResources().getString(R.string.largeur);
					String LongueurHelp = getResources().getString(R.string.longeur);
					String hauteurHelp = getResources().getString(R.string.hauteur);
					String coteHelpUnit = getResources().getString(R.string.metre);
					String VolumeHelp = getResources().getString(R.string.volume);

					String type_forme = spinner1.getSelectedItem().toString();
					String Largeur = largeur.getText().toString();
					String Longueur = longeur.getText().toString();
					String Hauteur = hauteur.getText().toString();
					String volume1 = volume.getText().toString();

					email.putExtra(android.content.Intent.EXTRA_TEXT,  LargeurHelp + " " + type_forme + " : " + Largeur+ " " +coteHelpUnit+ "\n" + LongueurHelp + " " + type_forme + " : " + Longueur+ " " +coteHelpUnit+ "\n" +  hauteurHelp + " " + type_forme + " : " + Hauteur+ " " +coteHelpUnit+ "\n\n" + VolumeHelp + " " + type_forme + " : " + volume1);

					/* Send it off to the Activity-Chooser */
					startActivity(Intent.createChooser(email, "Send Email"));
				}

				// Octagon prism body: the side, labelled with the cote string, and the height.
				if (position == 4)
				{
					Intent email = new Intent(android.content.Intent.ACTION_SEND);

					/* Fill it with Data */
					email.setType("text/html");
					email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});
					email.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + "\n" + getResources().getString(R.string.volume));
					String coteHelp = getResources().getString(R.string.cote);
					String hauteurHelp = getResources().getString(R.string.hauteur);
					String coteHelpUnit = getResources().getString(R.string.metre);
					String VolumeHelp = getResources().getString(R.string.volume);
					String type_forme = spinner1.getSelectedItem().toString();
					String side = largeur.getText().toString();
					String hauteur1 = hauteur.getText().toString();
					String volume1 = volume.getText().toString();

					email.putExtra(android.content.Intent.EXTRA_TEXT,  coteHelp + " " + type_forme + " : " + side+ " " +coteHelpUnit+ "\n" + hauteurHelp + " " + type_forme + " : " + hauteur1+ " " +coteHelpUnit+ "\n\n" + VolumeHelp + " " + type_forme + " : " + volume1);

					/* Send it off to the Activity-Chooser */
					startActivity(Intent.createChooser(email, "Send Email"));

				}

				// Cylinder and cone share one body, with largeur labelled as the radius.
				if (position == 3 || position == 6)
				{
					Intent email = new Intent(android.content.Intent.ACTION_SEND);

					/* Fill it with Data */
					email.setType("text/html");
					email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"emailaddress@emailaddress.com"});
					email.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + "\n" + getResources().getString(R.string.volume));

					String coteHelp = getResources().getString(R.string.rayon);
					String hauteurHelp = getResources().getString(R.string.hauteur);
					String coteHelpUnit = getResources().getString(R.string.metre);
					String VolumeHelp = getResources().getString(R.string.volume);

					String type_forme = spinner1.getSelectedItem().toString();
					String side = largeur.getText().toString();
					String hauteur1 = hauteur.getText().toString();
					String volume1 = volume.getText().toString();

					email.putExtra(android.content.Intent.EXTRA_TEXT,  coteHelp + " " + type_forme + " : " + side + " " +coteHelpUnit+ "\n" + hauteurHelp + " " + type_forme + " : " + hauteur1 + " " +coteHelpUnit+ "\n\n" + VolumeHelp + " " + type_forme + " : " + volume1);


					/* Send it off to the Activity-Chooser */
					startActivity(Intent.createChooser(email, "Send Email"));
				}

				// True marks the send item as handled whether or not an intent was started.
				return true;

			case android.R.id.home:
				// The toolbar's up arrow takes the same path as the back button.
				onBackPressed();
				return true;

			default:
				break;
		}
		// Other items fall through to the default handling.
		return super.onOptionsItemSelected(item);
	}


	public void banner() {
		// Loads a banner into the layout's AdView with a default request. It runs once, at the end
		// of onCreate, after every view is bound.
		AdView mAdView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	@Override
	public void onBackPressed()
	{

		// Only defers to the default back handling, which the up arrow also reaches.
		super.onBackPressed();
	}

}
